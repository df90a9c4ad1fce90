/*
 * Holds one WrappedValue and derives equals and hashCode from it.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ValueWrapper implements ValueHolder {
   public final WrappedValue value;

   public ValueWrapper(WrappedValue value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ValueWrapper && Intrinsics.areEqual(this.value, ((ValueWrapper) other).value);
   }

   @Override
   public int hashCode() {
      // Equal values yield equal hashes, consistent with equals above.
      return this.value.hashCode() * 31;
   }
}
