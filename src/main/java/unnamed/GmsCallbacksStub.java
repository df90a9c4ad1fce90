/*
 * Decodes binder transactions for the IGmsCallbacks descriptor passed to BinderStub and forwards
 * them to the abstract callbacks. Code 1 reads an int, a binder and a Bundle; code 2 reads an int
 * and a Bundle; code 3 reads an int, a binder and a ConnectionPayload. Each case reads its fields
 * in that order and calls ParcelReader.finish before dispatching.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public abstract class GmsCallbacksStub extends BinderStub implements GmsCallbacks {
    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int i2, Parcel parcel, Parcel parcel2, int i3) {
        if (i2 == 1) {
            int iReadInt = parcel.readInt();
            IBinder iBinderReadStrongBinder = parcel.readStrongBinder();
            Bundle bundle = (Bundle) ParcelReader.readParcelable(parcel, Bundle.CREATOR);
            ParcelReader.finish(parcel);
            onServiceConnected(iReadInt, iBinderReadStrongBinder, bundle);
        } else if (i2 == 2) {
            int iReadInt2 = parcel.readInt();
            Bundle bundle2 = (Bundle) ParcelReader.readParcelable(parcel, Bundle.CREATOR);
            ParcelReader.finish(parcel);
            onBundleReceived(iReadInt2, bundle2);
        } else {
            if (i2 != 3) {
                // Unknown codes return false and write nothing to the reply.
                return false;
            }
            int iReadInt3 = parcel.readInt();
            IBinder iBinderReadStrongBinder2 = parcel.readStrongBinder();
            ConnectionPayload connectionPayload = (ConnectionPayload) ParcelReader.readParcelable(parcel, ConnectionPayload.CREATOR);
            ParcelReader.finish(parcel);
            onPayloadReceived(iReadInt3, iBinderReadStrongBinder2, connectionPayload);
        }
        // Reached only after a callback returns normally; an exception thrown by the callback
        // skips this write.
        parcel2.writeNoException();
        return true;
    }
}
