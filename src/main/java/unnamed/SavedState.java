/*
 * Parcelable snapshot of an initial HTML string and a selection Pair. writeToParcel writes the
 * string and then the Pair through Java serialization, and Creator reads them back in that same
 * order.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.Pair;

public final class SavedState implements Parcelable {

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Creator();
    public final String initialHtml;
    public final Pair selection;

    public SavedState(String str, Pair keyedValue) {
        this.initialHtml = str;
        this.selection = keyedValue;
    }

    public final String getInitialHtml() {
        return this.initialHtml;
    }

    public final Pair getSelection() {
        return this.selection;
    }

    @Override
    public final int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedState)) {
            return false;
        }
        SavedState savedState = (SavedState) obj;
        return Intrinsics.areEqual(this.initialHtml, savedState.initialHtml) && Intrinsics.areEqual(this.selection, savedState.selection);
    }

    /**
     * This calls hashCode on initialHtml and selection directly, so both must be non-null for
     * hashing, while equals accepts nulls.
     */
    public int hashCode() {
        return (this.initialHtml.hashCode() * 31) + this.selection.hashCode();
    }

    @Override
    public String toString() {
        return "SavedState(initialHtml=" + this.initialHtml + ", selection=" + this.selection + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.initialHtml);
        // Goes through Java serialization, so Pair must stay Serializable.
        parcel.writeSerializable(this.selection);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final SavedState createFromParcel(Parcel parcel) {
            // The read order must match writeToParcel. readSerializable returns an Object, so the
            // cast fails with a ClassCastException if anything other than a Pair was written.
            return new SavedState(parcel.readString(), (Pair) parcel.readSerializable());
        }

        @Override
        public final SavedState[] newArray(int i) {
            return new SavedState[i];
        }
    }
}
