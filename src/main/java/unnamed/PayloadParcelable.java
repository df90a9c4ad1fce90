/*
 * Parcelable holder of a PayloadInfo, a label, a description and four arrays. writeToParcel writes
 * all seven fields into one SafeParcelWriter object block, and CREATOR supplies the
 * PayloadParcelableCreator used to rebuild it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadParcelable extends AbstractSafeParcelable {
   public static final Parcelable.Creator<PayloadParcelable> CREATOR = new PayloadParcelableCreator();
   public final PayloadInfo mainInfo;
   public final String label;
   public final String description;
   public final PayloadEntry[] entries;
   public final PayloadOption[] options;
   public final String[] tags;
   public final PayloadExtra[] extras;

   public PayloadParcelable(PayloadInfo mainInfo, String label, String description, PayloadEntry[] entries, PayloadOption[] options, String[] tags, PayloadExtra[] extras) {
      this.mainInfo = mainInfo;
      this.label = label;
      this.description = description;
      this.entries = entries;
      this.options = options;
      this.tags = tags;
      this.extras = extras;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // The header position returned here must be handed back to finishObjectHeader, which closes
      // the block once all fields are written.
      int header = SafeParcelWriter.beginObjectHeader(out);
      // Field ids 1 to 7 label each value in the parcel, so changing an id or its type changes the
      // format the reading side sees. Every call passes false as its last argument.
      SafeParcelWriter.writeParcelable(out, 1, this.mainInfo, flags, false);
      SafeParcelWriter.writeString(out, 2, this.label, false);
      SafeParcelWriter.writeString(out, 3, this.description, false);
      SafeParcelWriter.writeTypedArray(out, 4, this.entries, flags, false);
      SafeParcelWriter.writeTypedArray(out, 5, this.options, flags, false);
      SafeParcelWriter.writeStringArray(out, 6, this.tags, false);
      SafeParcelWriter.writeTypedArray(out, 7, this.extras, flags, false);
      SafeParcelWriter.finishObjectHeader(out, header);
   }
}
