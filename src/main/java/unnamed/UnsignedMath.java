package unnamed;

import static kotlin.text.CharsKt.checkRadix;

public abstract class UnsignedMath
{

    /**
     * Compares two integers as if they were unsigned.
     *
     * Flipping the high bit (i.e. `x ^ 0x80000000`) turns the unsigned comparison into a signed one.
     */
    public static final int compareUnsignedInt(int x, int y)
    {
        return Objects2.compareInt(x ^ 0x80000000, y ^ 0x80000000);
    }

    /**
     * Compares two longs as if they were unsigned.
     *
     * Flipping the high bit (i.e. `x ^ 0x8000000000000000`) turns the unsigned comparison into a signed one.
     */
    public static final int compareUnsignedLong(long x, long y)
    {
        return Objects2.compareLong(x ^ 0x8000000000000000L, y ^ 0x8000000000000000L);
    }

    /**
     * Converts an unsigned long to a double.
     *
     * The value is split into its high 53 bits and its low 11 bits; both parts are exact as doubles,
     * so only the final addition rounds.
     */
    public static final double unsignedLongToDouble(long x)
    {
        // For x = -1: (2^53 - 1) * 2048 + 2047 = 2^64 - 1, which rounds to 2^64.
        return (x >>> 11) * 2048.0 + (x & 0x7ff);
    }

    public static final String toUnsignedStringRadix(long i, int radix)
    {
        // Fast path: all positive numbers are identical.
        if (i >= 0) return Long.toString(i, checkRadix(radix));

        // Divide the halved (non-negative) value by the radix and double the quotient;
        // the remainder is then below twice the radix, so one correction step suffices.
        long quotient = ((i >>> 1) / radix) << 1, remainder = i - quotient * radix;
        // For i = -1 and radix 10, the quotient is 1844674407370955160 and the remainder is 15.
        // After correction they are ...161 and 5, printed as 18446744073709551615.
        if (remainder >= radix)
        {
            remainder -= radix;
            quotient += 1;
        }

        // Merge the results together
        return Long.toString(quotient, checkRadix(radix)) + Long.toString(remainder, checkRadix(radix));
    }
}
