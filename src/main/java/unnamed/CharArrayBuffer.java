/*
 * Exposes a char array as a CharSequence whose length is a movable limit rather than the array
 * length; substrings and toString are cut at that limit.
 */
package unnamed;

public final class CharArrayBuffer implements CharSequence {
    public final char[] chars;
    public int limit;

    @Override
    public final char charAt(int i) {
        return charAtIndex(i);
    }

    @Override
    public final int length() {
        return getLimit();
    }

    public CharArrayBuffer(char[] chars) {
        // Throws NullPointerException for a null array before any field is set.
        chars.getClass();
        this.chars = chars;
        this.limit = chars.length;
    }

    public final char[] getChars() {
        return this.chars;
    }

    public int getLimit() {
        return this.limit;
    }

    public void setLimit(int value) {
        this.limit = value;
    }

    public char charAtIndex(int index) {
        return this.chars[index];
    }

    public final String substringRange(int startIndex, int endIndex) {
        // The end index is clamped to the limit, so a request for (2, 99) with limit 5 returns
        // chars 2 to 4.
        return StringSearch.toStringRange(this.chars, startIndex, Math.min(endIndex, length()));
    }

    @Override
    public CharSequence subSequence(int startIndex, int endIndex) {
        return StringSearch.toStringRange(this.chars, startIndex, Math.min(endIndex, length()));
    }

    @Override
    public String toString() {
        return substringRange(0, length());
    }

    public final void setLimitClamped(int value) {
        // Caps the limit at the array length, so a request of 10 on a 6-char array gives a limit
        // of 6.
        setLimit(Math.min(this.chars.length, value));
    }
}
