/*
 * Rebuilds an hkp from a parcel in the SafeParcel layout. The reader walks each field header up to
 * the end offset, stores fields with ids 1 to 15 in locals, and passes all of them to the hkp
 * constructor. Fields absent from the parcel keep null or 0.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ikp implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end bounds the loop below and is passed to j afterwards.
        int end = SafeParcelReader.t(parcel);
        String str = null;
        String str2 = null;
        byte[] bytes = null;
        Point[] points = null;
        wjp field7 = null;
        zjp field8 = null;
        akp field9 = null;
        gkp field10 = null;
        bkp field11 = null;
        xjp field12 = null;
        tjp field13 = null;
        ujp field14 = null;
        vjp field15 = null;
        int field1 = 0;
        int field6 = 0;
        while (parcel.dataPosition() < end) {
            // The switch is on k(header), and each id from 1 to 15 fills one local. A repeated id
            // overwrites the earlier value.
            int header = SafeParcelReader.n(parcel);
            switch (SafeParcelReader.k(header)) {
                case 1:
                    field1 = SafeParcelReader.p(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.e(parcel, header);
                    break;
                case 3:
                    str2 = SafeParcelReader.e(parcel, header);
                    break;
                case 4:
                    bytes = SafeParcelReader.b(parcel, header);
                    break;
                case 5:
                    points = (Point[]) SafeParcelReader.h(parcel, header, Point.CREATOR);
                    break;
                case 6:
                    field6 = SafeParcelReader.p(parcel, header);
                    break;
                case 7:
                    field7 = (wjp) SafeParcelReader.d(parcel, header, wjp.CREATOR);
                    break;
                case 8:
                    field8 = (zjp) SafeParcelReader.d(parcel, header, zjp.CREATOR);
                    break;
                case 9:
                    field9 = (akp) SafeParcelReader.d(parcel, header, akp.CREATOR);
                    break;
                case 10:
                    field10 = (gkp) SafeParcelReader.d(parcel, header, gkp.CREATOR);
                    break;
                case 11:
                    field11 = (bkp) SafeParcelReader.d(parcel, header, bkp.CREATOR);
                    break;
                case 12:
                    field12 = (xjp) SafeParcelReader.d(parcel, header, xjp.CREATOR);
                    break;
                case 13:
                    field13 = (tjp) SafeParcelReader.d(parcel, header, tjp.CREATOR);
                    break;
                case 14:
                    field14 = (ujp) SafeParcelReader.d(parcel, header, ujp.CREATOR);
                    break;
                case 15:
                    field15 = (vjp) SafeParcelReader.d(parcel, header, vjp.CREATOR);
                    break;
                // Any other id leaves every local unchanged and goes to s with its header.
                default:
                    SafeParcelReader.s(parcel, header);
                    break;
            }
        }
        // Runs once the read position reaches end, before hkp is constructed.
        SafeParcelReader.j(parcel, end);
        // Argument order follows the field ids 1 to 15; field1 and field6 are the two int values.
        return new hkp(field1, str, str2, bytes, points, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an hkp array with i null slots, as Parcelable.Creator requires.
        return new hkp[i];
    }
}
