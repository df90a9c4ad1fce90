/*
 * Base class for client-side binder proxies. A request is started with createRequestParcel, filled
 * by the caller, then sent through transactForReply or transactForVoid. Both send over the wrapped
 * IBinder with flags 0, so the call is two-way and blocks until the reply arrives. Both recycle
 * the request parcel, so it must not be touched after the call.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlProxy implements IInterface {
    public final String descriptor;
    public final IBinder remote;

    public AidlProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Every request begins with the descriptor as interface token, and the caller writes its
     * arguments after it.
     */
    public final Parcel createRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    /**
     * The returned reply belongs to the caller, who must recycle it. The request is recycled in
     * every case. A RuntimeException, including one rethrown by readException, recycles the reply
     * before propagating.
     */
    public final Parcel transactForReply(int transactionCode, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(transactionCode, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Same as transactForReply, except the reply is only checked for a remote exception, and both
     * parcels are recycled before returning.
     */
    public final void transactForVoid(int transactionCode, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(transactionCode, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }
}
