package unnamed;

public final class LenientJsonReader extends AbstractJsonReader {
    public LenientJsonReader(Source source, char[] buffer) {
        super(source, buffer);
    }

    @Override
    public boolean isNextUnquoted() {
        ensureLoaded();
        int i = skipWhitespaceAndComments();
        // An index of -1 or one past the buffer means nothing is left to read, so the answer is
        // false.
        return i < getBuffer().length() && i != -1 && isUnquotedChar(getBuffer().charAt(i));
    }

    @Override
    public byte next() {
        ensureLoaded();
        CharArrayBuffer buffer = getBuffer();
        int i = skipWhitespaceAndComments();
        if (i < buffer.length() && i != -1) {
            position = i + 1;
            return Tokens.tokenOf(buffer.charAt(i));
        }
        // When no character remains, the byte 10 is returned and position is left as skipping set
        // it.
        return (byte) 10;
    }

    @Override
    public void expect(char c) {
        ensureLoaded();
        CharArrayBuffer buffer = getBuffer();
        int i = skipWhitespaceAndComments();
        // At end of input, position is set to -1 before the failure is reported. On a mismatch,
        // position has already moved past the offending character.
        if (i >= buffer.length() || i == -1) {
            position = -1;
            failUnexpected(c);
        }
        char localCharAt = buffer.charAt(i);
        int i2 = i + 1;
        position = i2;
        if (localCharAt != c) {
            failUnexpected(c);
        }
    }

    @Override
    public byte peek() {
        ensureLoaded();
        CharArrayBuffer buffer = getBuffer();
        int i = skipWhitespaceAndComments();
        if (i < buffer.length() && i != -1) {
            position = i;
            return Tokens.tokenOf(buffer.charAt(i));
        }
        return (byte) 10;
    }

    @Override
    public int skipWhitespaceAndComments() {
        // Example with buffer "  // x\n1" and position 0: indexes 0 and 1 are spaces, the //
        // comment ends with the newline at 6, skipComment returns 7, and the loop stops on '1',
        // setting position to 7.
        int current = position;
        while (true) {
            current = nextIndex(current);
            if (current == -1) {
                break;
            }
            char localCharAt = getBuffer().charAt(current);
            if (localCharAt == ' ' || localCharAt == '\n' || localCharAt == '\r' || localCharAt == '\t') {
                current++;
                continue;
            }
            // A character other than '/', or a '/' that is the last buffered character, ends
            // skipping. The token reader then sees that character.
            if (localCharAt != '/' || current + 1 >= getBuffer().length()) {
                break;
            }
            KeyedValue skipped = skipComment(current);
            current = ((Number) skipped.getKey()).intValue();
            // skipComment returns false for a slash followed by anything other than '*' or '/'.
            // Skipping then stops on the slash itself.
            if (!((Boolean) skipped.getValue()).booleanValue()) {
                break;
            }
        }
        position = current;
        return current;
    }

    // Returns the index after the comment starting at position and whether a comment was skipped
    public final KeyedValue skipComment(int position) {
        // Reading position + 1 is within the buffer because the caller checked position + 1 <
        // length before calling.
        char next = getBuffer().charAt(position + 1);
        if (next == '*') {
            int curr = position;
            int current = position + 2;
            boolean foundEnd = false;
            while (curr != -1) {
                int end = TextUtils2.indexOfString(getBuffer(), "*/", current, false, 4, null);
                if (end != -1) {
                    current = end + 2;
                    return ImageSizeUtils.pair(current, true);
                } else if (getBuffer().charAt(getBuffer().length() - 1) == '*') {
                    int refill = refillBuffer(getBuffer().length() - 1);
                    if (!foundEnd) {
                        foundEnd = true;
                        current = refill;
                        curr = refill;
                    } else {
                        curr = refill;
                        break;
                    }
                } else {
                    // Without a trailing '*', the search moves on to whatever nextIndex yields
                    // past the current buffer. A result of -1 ends the loop as EOF.
                    curr = nextIndex(getBuffer().length());
                    current = curr;
                }
            }
            // Reaching here means the input ended inside a block comment. position is set to the
            // buffer end before the failure is reported.
            this.position = getBuffer().length();
            JsonErrors.fail$default(this, "Expected end of the block comment: \"*/\", but had EOF instead", 0, null, 6, null);
            ErrorHandler.unreachable();
            return null;
        } else if (next != '/') {
            return ImageSizeUtils.pair(position, false);
        } else {
            int index = position;
            int searchFrom = position + 2;
            while (index != -1) {
                // A line comment runs through its '\n'. The returned index is just past the
                // newline, so the newline itself is never read as a token.
                int end2 = TextUtils2.indexOfChar(getBuffer(), '\n', searchFrom, false, 4, null);
                if (end2 != -1) {
                    return ImageSizeUtils.pair(end2 + 1, true);
                }
                index = nextIndex(getBuffer().length());
                searchFrom = index;
            }
            // Here the input ended inside a line comment: the index is -1, with true meaning a
            // comment was consumed.
            return ImageSizeUtils.pair(-1, true);
        }
    }

    public final int refillBuffer(int position) {
        // When more than refillThreshold characters remain after position, position is returned
        // unchanged with no reload. Otherwise ensureLoaded runs from that position. The result is
        // 0 when the kept text now starts the non-empty buffer, and -1 in any other case.
        if (getBuffer().length() - position > refillThreshold) {
            return position;
        }
        this.position = position;
        ensureLoaded();
        if (this.position == 0 && getBuffer().length() != 0) {
            return 0;
        }
        return -1;
    }
}
