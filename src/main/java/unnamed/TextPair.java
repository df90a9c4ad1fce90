/*
 * Token made of a prefix and a suffix, printed as their concatenation and compared on both parts.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class TextPair extends Token {
   public final String prefix;
   public final String suffix;

   public TextPair(String prefix, String suffix) {
      super(null);
      this.prefix = prefix;
      this.suffix = suffix;
   }

   public String getSuffix() {
      return this.suffix;
   }

   public String getPrefix() {
      return this.prefix;
   }

   @Override
   public String toString() {
      // Concatenation loses the split: ("ab","c") and ("a","bc") both print "abc" but are unequal.
      return this.getPrefix() + this.getSuffix();
   }

   @Override
   public int hashCode() {
      // Both parts must be non-null here: the hash is the prefix hash times 31 plus the suffix
      // hash.
      return this.prefix.hashCode() * 31 + this.suffix.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      TextPair that;
      if (this != other) {
         label44: {
            if (other instanceof TextPair) {
               that = (TextPair)other;
               if (Intrinsics.areEqual(this.prefix, that.prefix) && Intrinsics.areEqual(this.suffix, that.suffix)) {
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
