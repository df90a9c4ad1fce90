/*
 * ASCII digit helpers and a length-trimming rule for sign-prefixed strings; the two wrappers
 * differ only in the minimum length they demand.
 */
package unnamed;

public abstract class DigitUtils {
    public static final int digitValue(char digit) {
        // '0' is 48, so '7' yields 7; non-digit characters give values outside 0 to 9.
        return digit - 48;
    }

    public static final boolean isDigit(char receiver) {
        // ':' follows '9', so this accepts exactly '0' through '9'.
        return '0' <= receiver && receiver < ':';
    }

    // Drops the characters between the sign and the last ten before the first '-'
    // when, without leading zeros, fewer than twelve characters precede that '-'.
    public static final String normalizeNumber(String receiver, int keepLeadingZeros) {
        int leadingZeros;
        // The second argument only sets this threshold: the input needs twelve more characters
        // than it, so 18 for the short form and 24 for the long one.
        if (receiver.length() >= keepLeadingZeros + 12) {
            String it = receiver;
            if (StringTrimmer.contains("+-", it.charAt(0), false, 2, null)) {
                int index = StringTrimmer.indexOf(it, '-', 1, false, 4, null);
                int matchLength = index;
                if (matchLength < 12) {
                    return receiver;
                }
                leadingZeros = 0;
                while (it.charAt(1 + leadingZeros) == '0') {
                    leadingZeros++;
                }
                if (matchLength - leadingZeros < 12) {
                    // Example: '-' at index 12 with two zeros after the sign gives 12 - 2 = 10,
                    // below 12, so trimming runs with an end of 2.
                    return StringTrimmer.removeRange(it, 1, index - 10).toString();
                }
            }
        }
        return receiver;
    }

    public static final String normalizeShortNumber(String number) {
        return normalizeNumber(number.toString(), 6);
    }

    public static final String normalizeLongNumber(String number) {
        return normalizeNumber(number.toString(), 12);
    }
}
