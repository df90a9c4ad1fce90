/*
 * Compares two floats within a tolerance. The $default variant substitutes 1.0E-4 when bit 4 of
 * mask is set, so 1.0 and 1.00005 count as equal.
 */
package unnamed;

public abstract class FloatComparisons {
   public static final boolean isApproximatelyEqual(float a, float b, float epsilon) {
      return Math.abs(a - b) <= epsilon;
   }

   public static boolean isApproximatelyEqual$default(float a, float b, float epsilon, int mask, Object marker) {
      return isApproximatelyEqual(a, b, (mask & 4) != 0 ? 1.0E-4F : epsilon);
   }
}
