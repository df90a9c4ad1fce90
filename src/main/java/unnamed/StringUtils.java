/*
 * Copies str characters from startSrcIndex up to endSrcIndex into dst at startIndex, after a null
 * check on str.
 */
package unnamed;

public abstract class StringUtils {
    /**
     * The destination index comes before the source range, unlike String.getChars. For example,
     * copyChars("abcd", dst, 0, 1, 3) writes 'b' and 'c' into dst[0] and dst[1].
     */
    public static final void copyChars(String str, char[] dst, int startIndex, int startSrcIndex, int endSrcIndex) {
        str.getClass();
        str.getChars(startSrcIndex, endSrcIndex, dst, startIndex);
    }
}
