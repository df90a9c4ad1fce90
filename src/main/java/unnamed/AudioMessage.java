/*
 * Immutable audio message content holding a filename, a content source and optional audio info,
 * with value-based equality over all three fields. The three getters return the fields as stored.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AudioMessage implements MessageContent {
   public final String filename;
   public final ContentUri source;
   public final AudioInfo2 info;

   public AudioMessage(String filename, ContentUri source, AudioInfo2 info) {
      super();
      this.filename = filename;
      this.source = source;
      this.info = info;
   }

   public final String getFilename() {
      return this.filename;
   }

   public final ContentUri getSource() {
      return this.source;
   }

   public final AudioInfo2 getInfo() {
      return this.info;
   }

   @Override
   public String toString() {
      // The label printed here is "AudioMessageType", not the class name, so log output will not
      // show AudioMessage.
      return "AudioMessageType(filename=" + this.filename + ", source=" + this.source + ", info=" + this.info + ")";
   }

   @Override
   public int hashCode() {
      // Combines filename and source with the multiply-by-31 scheme, so both must be non-null
      // here. Info may be null and then adds 0.
      int result = (this.filename.hashCode() * 31 + this.source.hashCode()) * 31;
      AudioInfo2 info = this.info;
      return result + (info == null ? 0 : info.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      AudioMessage that;
      // Identity short-circuits to true. Otherwise the other object must be an AudioMessage whose
      // three fields all match by null-tolerant equality.
      if (this != other) {
         label44: {
            if (other instanceof AudioMessage) {
               that = (AudioMessage)other;
               if (Intrinsics.areEqual(this.filename, that.filename) && Intrinsics.areEqual(this.source, that.source) && Intrinsics.areEqual(this.info, that.info)) {
                  break label44;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }
}
