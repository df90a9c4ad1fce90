/*
 * Stores two floats in one long, the first in the high 32 bits and the second in the low 32, and
 * multiplies such pairs component by component.
 */
package unnamed;

public abstract class PackedFloats {
   public static final long packFloats(float val1, float val2) {
      long bits1 = Float.floatToRawIntBits(val1);
      // Masking with 0xffffffffL stops a negative int, such as the bits of -1.0f (0xBF800000),
      // from sign-extending over the high half.
      return PackedValue.fromBits(Float.floatToRawIntBits(val2) & 0xffffffffL | bits1 << 32);
   }

   public static final long multiplyPacked(long packedValue1, long packedValue2) {
      float a = Float.intBitsToFloat((int) (packedValue1 >> 32)) * Float.intBitsToFloat((int) (packedValue2 >> 32));
      float b = Float.intBitsToFloat((int) (packedValue1 & 0xffffffffL)) * Float.intBitsToFloat((int) (packedValue2 & 0xffffffffL));
      return Size2.fromPacked((long) Float.floatToRawIntBits(a) << 32 | Float.floatToRawIntBits(b) & 0xffffffffL);
   }

   public static final long multiplyPackedSwapped(long packedValue, long packedValue2) {
      return multiplyPacked(packedValue2, packedValue);
   }
}
