/*
 * Rebuilds an IntFieldsParcel from a Parcel by reading header-tagged fields until the end position
 * returned by SafeParcelReader.t. Field numbers 1 to 6 fill the six ints, 7 fills the boolean and
 * 8 fills the string. Any other field number is handed to SafeParcelReader.s, and the loop
 * continues.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntFieldsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        // A field that never appears in the parcel keeps its starting value: null for the text, 0
        // for the ints and false for the flag.
        String text = null;
        int int1 = 0;
        int int2 = 0;
        int int3 = 0;
        int int4 = 0;
        int int5 = 0;
        int int6 = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.n(parcel);
            // The field number comes from SafeParcelReader.k applied to the header, so the order
            // of fields in the parcel does not matter, and a repeated field keeps its last value.
            switch (SafeParcelReader.k(header)) {
                case 1:
                    int1 = SafeParcelReader.p(parcel, header);
                    break;
                case 2:
                    int2 = SafeParcelReader.p(parcel, header);
                    break;
                case 3:
                    int3 = SafeParcelReader.p(parcel, header);
                    break;
                case 4:
                    int4 = SafeParcelReader.p(parcel, header);
                    break;
                case 5:
                    int5 = SafeParcelReader.p(parcel, header);
                    break;
                case 6:
                    int6 = SafeParcelReader.p(parcel, header);
                    break;
                case 7:
                    flag = SafeParcelReader.l(parcel, header);
                    break;
                case 8:
                    text = SafeParcelReader.e(parcel, header);
                    break;
                default:
                    SafeParcelReader.s(parcel, header);
                    break;
            }
        }
        // Runs only after the loop reaches the end position, before the object is built.
        SafeParcelReader.j(parcel, end);
        return new IntFieldsParcel(int1, int2, int3, int4, int5, int6, flag, text);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntFieldsParcel[i];
    }
}
