/*
 * Sends barcode detection requests through a Binder to a remote detector named by the interface
 * descriptor given to the superclass. Each detect call writes the image and then the options into
 * a new request parcel, transacts with its own code, and reads back an array of results.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeBarcodeDetectorProxy extends AidlProxy implements IInterface {
    public NativeBarcodeDetectorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
    }

    public final void release() throws RemoteException {
        transactForVoid(3, createRequestParcel());
    }

    public final BarcodeResult[] detectFromImage(ImageFrame image, DetectorOptions detectorOptions) throws RemoteException {
        Parcel parcel = createRequestParcel();
        // The write order must match what the remote side reads, and the transaction code selects
        // which remote method runs.
        ParcelHelper.writeImage(parcel, image);
        ParcelHelper.writeOptions(parcel, detectorOptions);
        Parcel parcel1 = transactForReply(1, parcel);
        BarcodeResult[] targetArray = parcel1.createTypedArray(BarcodeResult.CREATOR);
        // The reply parcel is recycled once the array is built, so it must not be read again.
        parcel1.recycle();
        return targetArray;
    }

    public final BarcodeResult[] detectFromImageAlt(ImageFrame image, DetectorOptions detectorOptions) throws RemoteException {
        Parcel parcel = createRequestParcel();
        ParcelHelper.writeImage(parcel, image);
        ParcelHelper.writeOptions(parcel, detectorOptions);
        Parcel parcel1 = transactForReply(2, parcel);
        BarcodeResult[] targetArray = parcel1.createTypedArray(BarcodeResult.CREATOR);
        parcel1.recycle();
        return targetArray;
    }
}
