/*
 * Parcelable holding a list of string tags and a list of typed entries. The Parcel constructor
 * reads them in the order writeToParcel writes them, tags then entries. That order must stay in
 * step, or each list would be read from the other's bytes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FragmentStateList implements Parcelable {
    /**
     * Rebuilds an instance through the Parcel constructor; newArray only allocates an array of the
     * requested length.
     */
    public static final Parcelable.Creator<FragmentStateList> CREATOR = new Parcelable.Creator<FragmentStateList>() {
        @Override
        public final FragmentStateList createFromParcel(Parcel parcel) {
            return new FragmentStateList(parcel);
        }

        @Override
        public final FragmentStateList[] newArray(int i) {
            return new FragmentStateList[i];
        }
    };
    public final List tags;
    public final List entries;

    public FragmentStateList(Parcel parcel) {
        tags = parcel.createStringArrayList();
        // Entries are rebuilt with androidx.fragment.app.b.CREATOR, so the written list must hold
        // objects of that parcelable type.
        entries = parcel.createTypedArrayList(androidx.fragment.app.b.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(tags);
        parcel.writeTypedList(entries);
    }
}
