/*
 * Client-side binder proxy; the interface descriptor string goes to the superclass. Each method
 * gets a request parcel from obtainRequestParcel, writes its arguments in a fixed order and sends
 * them with a method-specific transaction code through transactAndRead. It then reads a single int
 * or strong binder from the reply and recycles the reply. Parcels carry no field names, so the
 * write order and codes must match what the remote implementation reads, and booleans are sent as
 * int 1 or 0. Each call declares RemoteException from the transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends RemoteInterfaceProxy implements IInterface {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Sends an empty request under code 6 and returns the single int in the reply.
     */
    public final int getVersion() throws RemoteException {
        Parcel transactAndRead = transactAndRead(6, obtainRequestParcel());
        int readInt = transactAndRead.readInt();
        transactAndRead.recycle();
        return readInt;
    }

    /**
     * Writes the wrapper as a binder interface, then the string, then the flag as 1 or 0.
     * getRemoteVersion sends the same payload and differs only in using code 5 instead of 3.
     */
    public final int getLocalVersion(ObjectWrapper contextWrapper, String str, boolean flag) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(obtainRequestParcel, contextWrapper);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeInt(flag ? 1 : 0);
        Parcel transactAndRead = transactAndRead(3, obtainRequestParcel);
        int readInt = transactAndRead.readInt();
        transactAndRead.recycle();
        return readInt;
    }

    public final int getRemoteVersion(ObjectWrapper contextWrapper, String str, boolean flag) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(obtainRequestParcel, contextWrapper);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeInt(flag ? 1 : 0);
        Parcel transactAndRead = transactAndRead(5, obtainRequestParcel);
        int readInt = transactAndRead.readInt();
        transactAndRead.recycle();
        return readInt;
    }

    /**
     * Uses the same layout as createModuleContext, which sends code 4 instead of 2. The reply's
     * strong binder is turned back into an ObjectWrapper through ObjectWrapper.Stub.asInterface.
     */
    public final ObjectWrapper loadModule(ObjectWrapper contextWrapper, String str, int i) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(obtainRequestParcel, contextWrapper);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeInt(i);
        Parcel transactAndRead = transactAndRead(2, obtainRequestParcel);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return asInterface;
    }

    /**
     * Adds a second wrapper after the int, so the remote side must read wrapper, string, int,
     * wrapper, in that order, under code 8.
     */
    public final ObjectWrapper loadModuleWithFallback(ObjectWrapper contextWrapper, String str, int i, ObjectWrapper contextWrapper2) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(obtainRequestParcel, contextWrapper);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeInt(i);
        ParcelUtils.writeInterface(obtainRequestParcel, contextWrapper2);
        Parcel transactAndRead = transactAndRead(8, obtainRequestParcel);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return asInterface;
    }

    public final ObjectWrapper createModuleContext(ObjectWrapper contextWrapper, String str, int i) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(obtainRequestParcel, contextWrapper);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeInt(i);
        Parcel transactAndRead = transactAndRead(4, obtainRequestParcel);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return asInterface;
    }

    /**
     * Unlike the other wrapper-returning calls, this writes the flag as an int and then the long
     * value, under code 7.
     */
    public final ObjectWrapper createModuleContextWithTimeout(ObjectWrapper contextWrapper, String str, boolean flag, long value) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(obtainRequestParcel, contextWrapper);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeInt(flag ? 1 : 0);
        obtainRequestParcel.writeLong(value);
        Parcel transactAndRead = transactAndRead(7, obtainRequestParcel);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return asInterface;
    }
}
