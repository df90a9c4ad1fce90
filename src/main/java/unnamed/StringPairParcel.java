/*
 * Parcelable holding two strings that StringPairParcelCreator reads back. writeToParcel writes a
 * header, then the first string as field 2 and the second as field 3, then closes the header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcel extends ParcelableBase {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairParcelCreator();
    public String firstValue;
    public String secondValue;

    public StringPairParcel(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // finishHeader needs the start position that beginHeader returns here, so this call must
        // come before any field is written.
        int headerStart = ParcelWriter.beginHeader(dest);
        String str = this.firstValue;
        ParcelWriter.writeString(dest, 2, str, false);
        String str2 = this.secondValue;
        ParcelWriter.writeString(dest, 3, str2, false);
        ParcelWriter.finishHeader(dest, headerStart);
    }
}
