/*
 * Parcelable holder of an int and a boolean flag, written as a block with a header and field ids 1
 * and 2, and recreated by ParcelableValueCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableValue extends SafeParcelableBase {

    public final int value;
    public final boolean enabled;

    public static final Parcelable.Creator<ParcelableValue> CREATOR = new ParcelableValueCreator();


    public ParcelableValue(final int value) {
        // The one-argument form leaves enabled false.
        this(value, false);
    }

    public ParcelableValue(final int value, final boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header is opened before both fields and finished after them; ids 1 and 2 must match
        // what the creator reads back.
        int header = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.getValue());
        ParcelWriter.writeBoolean(dest, 2, this.enabled);
        ParcelWriter.finishHeader(dest, header);
    }

}
