/*
 * Converts a long with LongValues.toRawValue and clamps it to at least zero; the non-Impl method
 * only forwards.
 */
package unnamed;

public abstract class DimensionUtils2 {
   public static final long coerceAtLeastZero(long value) {
      return coerceAtLeastZeroImpl(value);
   }

   public static final long coerceAtLeastZeroImpl(long value) {
      return CollectionUtils.coerceAtLeast(LongValues.toRawValue(value), 0L);
   }
}
