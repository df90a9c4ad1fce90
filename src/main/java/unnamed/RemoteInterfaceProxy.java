/*
 * Provides common plumbing for Binder client proxies. It builds request parcels stamped with the
 * interface descriptor, sends them synchronously, and returns the reply after rethrowing any
 * exception the remote side wrote into it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base class for remote interface proxies. */
public abstract class RemoteInterfaceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteInterfaceProxy(IBinder remote, String descriptor) {
        this.binder = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        try {
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(code, data, reply, 0);
                // readException rethrows an exception that the service recorded in the reply, and
                // the catch below recycles the reply before passing it on.
                reply.readException();
                // The caller owns the returned reply and must recycle it.
                return reply;
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            }
        } finally {
            // The request parcel is recycled on every path, so callers must not touch data after
            // this call.
            data.recycle();
        }
    }

    public final Parcel obtainRequestParcel() {
        Parcel data = Parcel.obtain();
        // The token lets the receiving side verify the interface descriptor before reading
        // arguments.
        data.writeInterfaceToken(descriptor);
        return data;
    }
}
