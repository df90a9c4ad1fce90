/*
 * Immutable pair of an integer index and a no-argument function, exposed through two getters.
 * Nothing here invokes the function.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class IndexedTarget {
   public final int index;
   public final Function0 target;

   public IndexedTarget(int index, Function0 target) {
      super();
      this.index = index;
      this.target = target;
   }

   public final Function0 getTarget() {
      return this.target;
   }

   public final int getIndex() {
      return this.index;
   }
}
