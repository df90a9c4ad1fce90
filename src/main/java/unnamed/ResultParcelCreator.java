/*
 * Rebuilds a ResultParcel from a Parcel through SafeParcelReader calls, filling an int status code
 * from header id 1 and a boolean from header id 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.t(parcel);
        // Ids absent from the parcel leave these defaults, so a parcel with neither yields
        // ResultParcel(0, false).
        boolean constant = false;
        int statusCode = 0;
        while (parcel.dataPosition() < validate) {
            int header = SafeParcelReader.n(parcel);
            // Dispatch happens per header, so the two values may arrive in either order, and a
            // repeated id overwrites the earlier value.
            switch (SafeParcelReader.k(header)) {
                case 1:
                    statusCode = SafeParcelReader.p(parcel, header);
                    break;
                case 2:
                    constant = SafeParcelReader.l(parcel, header);
                    break;
                default:
                    SafeParcelReader.s(parcel, header);
                    break;
            }
        }
        SafeParcelReader.j(parcel, validate);
        return new ResultParcel(statusCode, constant);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResultParcel[size];
    }
}
