/*
 * Rebuilds a ParcelRecord from a parcel by reading tagged fields until a position limit. The
 * values then go to the constructor in the order of ids 2, 3, 4, 5 and 6. newArray supplies the
 * typed array that Parcelable creators are asked for.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        // Fields that never appear keep 0.
        int field6 = 0;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        long field5 = 0L;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.n(parcel);
            // Ids 2, 3, 4 and 6 fill int values and id 5 a long. A repeated id overwrites the
            // earlier value, and any other id goes to the default branch so reading can go on.
            switch (SafeParcelReader.k(header)) {
                default: {
                    SafeParcelReader.s(parcel, header);
                    break;
                }
                case 6: {
                    field6 = SafeParcelReader.p(parcel, header);
                    break;
                }
                case 5: {
                    field5 = SafeParcelReader.q(parcel, header);
                    break;
                }
                case 4: {
                    field4 = SafeParcelReader.p(parcel, header);
                    break;
                }
                case 3: {
                    field3 = SafeParcelReader.p(parcel, header);
                    break;
                }
                case 2: {
                    field2 = SafeParcelReader.p(parcel, header);
                    break;
                }
            }
        }
        SafeParcelReader.j(parcel, end);
        return new ParcelRecord(field2, field3, field4, field5, field6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelRecord[size];
    }
}
