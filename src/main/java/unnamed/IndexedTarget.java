package unnamed;

/**
 * Immutable pair of an index and a callback.
 */
public final class IndexedTarget {
   public final int index;
   public final Callback target;

   public IndexedTarget(int index, Callback target) {
      super();
      this.index = index;
      this.target = target;
   }

   public final Callback getTarget() {
      return this.target;
   }

   public final int getIndex() {
      return this.index;
   }
}
