/*
 * Rebuilds a ParcelableSetting from a SafeParcel-encoded Parcel. The object header gives the end
 * position, and the loop reads field headers until that point. Field 1 is a boolean, field 2 an
 * int, and any other id is skipped. A field that is absent keeps its default of false or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        int intValue = 0;
        while (parcel.dataPosition() < validate) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, validate);
        return new ParcelableSetting(flag, intValue);
    }

    @Override
    public final Object[] newArray(int i) {
        // The new array's elements all start as null.
        return new ParcelableSetting[i];
    }
}
