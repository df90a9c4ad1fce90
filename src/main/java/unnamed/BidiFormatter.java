/*
 * Wraps text so it displays with the right direction inside a left-to-right or right-to-left
 * context, as spannable text or as a plain String. A formatter holds a context direction, a flag
 * mask and a direction heuristic. The wrap methods ask the heuristic whether the text is
 * right-to-left, add embedding characters around text that runs against the context, and add marks
 * before or after it. The marks depend on the nested DirectionalityEstimator, which scans
 * Character directionality classes to find the first and last strong direction while tracking
 * embeddings. Builder takes its context from the default locale and reuses two shared instances
 * when nothing else has been set.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import java.util.Locale;

public final class BidiFormatter {
    public static final wyk DEFAULT_TEXT_DIRECTION_HEURISTIC;
    public static final BidiFormatter LTR_INSTANCE;
    public static final String LRM_STRING;
    public static final BidiFormatter RTL_INSTANCE;
    public static final String RLM_STRING;
    /**
     * Bit mask in which the bit with value 2 turns on stereo reset, the leading mark that
     * wrapCharSequenceWith can add.
     */
    public final int flags;
    public final boolean isRtlContext;
    public final wyk textDirectionHeuristic;

    static {
        // Builder.build compares its heuristic against this field by reference to decide whether
        // it can return a shared instance.
        wyk heuristic = xyk.c;
        DEFAULT_TEXT_DIRECTION_HEURISTIC = heuristic;
        // U+200E LEFT-TO-RIGHT MARK and U+200F RIGHT-TO-LEFT MARK, which getLeadingMark and
        // getTrailingMark return.
        LRM_STRING = Character.toString((char) 8206);
        RLM_STRING = Character.toString((char) 8207);
        // Built with flags 2 and the default heuristic, which is exactly what Builder.resetTo
        // sets, so an unchanged Builder returns one of these instead of allocating a new
        // formatter.
        LTR_INSTANCE = new BidiFormatter(false, 2, heuristic);
        RTL_INSTANCE = new BidiFormatter(true, 2, heuristic);
    }

    public BidiFormatter(boolean isRtlContext, int flags, wyk heuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.textDirectionHeuristic = heuristic;
    }

    /**
     * Scans the text forward as plain text, not HTML, and returns -1, 1 or 0 as
     * firstStrongDirection defines them.
     */
    public static int getEntryDirection(CharSequence charSequence) {
        return new DirectionalityEstimator(charSequence, false).firstStrongDirection();
    }

    /**
     * Scans backward from the end, so the last strong character, or the embedding that encloses
     * it, decides the result.
     */
    public static int getExitDirection(CharSequence charSequence) {
        return new DirectionalityEstimator(charSequence, false).lastStrongDirection();
    }

    /**
     * Each call creates a new Builder, so the context follows the default locale at call time and
     * the result is one of the two shared instances.
     */
    public static BidiFormatter getInstance() {
        return new Builder().build();
    }

    /**
     * True only when t6l.a returns 1 for the locale.
     */
    public static boolean isRtlLocale(Locale locale) {
        return t6l.a(locale) == 1;
    }

    public boolean isStereoReset() {
        return (this.flags & 2) != 0;
    }

    // Mark to append so that following text keeps the context direction.
    public final String getTrailingMark(CharSequence charSequence, wyk heuristic) {
        // Example in a left-to-right context: text whose last strong character is right-to-left
        // gets LRM, even when the heuristic judges the whole text left-to-right. An empty string
        // comes back only when both the heuristic and the exit direction already agree with the
        // context.
        boolean isRtl = heuristic.isRtl(charSequence, 0, charSequence.length());
        if (!this.isRtlContext && (isRtl || getExitDirection(charSequence) == 1)) {
            return LRM_STRING;
        }
        if (this.isRtlContext && (!isRtl || getExitDirection(charSequence) == -1)) {
            return RLM_STRING;
        }
        return "";
    }

    // Mark to prepend so that preceding text keeps the context direction.
    public final String getLeadingMark(CharSequence charSequence, wyk heuristic) {
        // Works like getTrailingMark but checks the entry direction instead of the exit direction,
        // which protects the text that comes before.
        boolean isRtl = heuristic.isRtl(charSequence, 0, charSequence.length());
        if (!this.isRtlContext && (isRtl || getEntryDirection(charSequence) == 1)) {
            return LRM_STRING;
        }
        if (this.isRtlContext && (!isRtl || getEntryDirection(charSequence) == -1)) {
            return RLM_STRING;
        }
        return "";
    }

    public CharSequence wrapCharSequence(CharSequence charSequence) {
        return wrapCharSequenceWith(charSequence, this.textDirectionHeuristic, true);
    }

    public CharSequence wrapCharSequenceWith(CharSequence charSequence, wyk heuristic, boolean addMarks) {
        // Null input returns null and never reaches the heuristic.
        if (charSequence == null) {
            return null;
        }
        boolean isRtl = heuristic.isRtl(charSequence, 0, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The leading mark needs both the stereo reset bit and addMarks. The heuristic given to
        // the mark method is xyk.b_4 when the text was judged right-to-left and xyk.a_4 otherwise.
        if (isStereoReset() && addMarks) {
            spannableStringBuilder.append(getLeadingMark(charSequence, isRtl ? xyk.b_4 : xyk.a_4));
        }
        // Only text that runs against the context is embedded: U+202B RIGHT-TO-LEFT EMBEDDING or
        // U+202A LEFT-TO-RIGHT EMBEDDING goes before it and U+202C POP DIRECTIONAL FORMATTING goes
        // after it. The pop must follow the text so the embedding ends with it.
        if (isRtl != this.isRtlContext) {
            spannableStringBuilder.append(isRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        // The trailing mark depends only on addMarks, not on the stereo reset bit.
        if (addMarks) {
            spannableStringBuilder.append(getTrailingMark(charSequence, isRtl ? xyk.b_4 : xyk.a_4));
        }
        return spannableStringBuilder;
    }

    public String wrapString(String text) {
        return wrapStringWith(text, this.textDirectionHeuristic, true);
    }

    public String wrapStringWith(String text, wyk heuristic, boolean addMarks) {
        if (text == null) {
            return null;
        }
        // The String goes through the spannable path, and the builder is turned back into a
        // String.
        return wrapCharSequenceWith(text, heuristic, addMarks).toString();
    }


    /**
     * Collects a context direction, a heuristic and flags, all first set by resetTo.
     */
    public static final class Builder {
        public boolean isRtlContext;
        public wyk textDirectionHeuristic;
        public int flags;

        /**
         * The context direction is fixed from the default locale when the Builder is created, not
         * when build runs.
         */
        public Builder() {
            resetTo(isRtlLocale(Locale.getDefault()));
        }

        public static BidiFormatter getInstanceFor(boolean rtl) {
            if (rtl) {
                return BidiFormatter.RTL_INSTANCE;
            }
            return BidiFormatter.LTR_INSTANCE;
        }

        public BidiFormatter build() {
            // A shared instance comes back only for flags exactly 2 and the identical default
            // heuristic object; any other combination allocates a new formatter.
            if (this.flags == 2 && this.textDirectionHeuristic == BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC) {
                return getInstanceFor(this.isRtlContext);
            }
            return new BidiFormatter(this.isRtlContext, this.flags, this.textDirectionHeuristic);
        }

        /**
         * Sets the given direction, the default heuristic and flags 2, so stereo reset is on.
         */
        public final void resetTo(boolean rtl) {
            this.isRtlContext = rtl;
            this.textDirectionHeuristic = BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC;
            this.flags = 2;
        }
    }

    /**
     * A cursor over a CharSequence: index is the scan position and lastChar is the char read last.
     * Each scan resets index first, so one estimator can run both scans in turn. In HTML mode,
     * tags and entities are read as neutral runs; every construction in this file passes false.
     */
    public static class DirectionalityEstimator {
        /**
         * Caches Character.getDirectionality for the chars U+0000 to U+06FF, 1792 entries, so
         * common text skips the library lookup.
         */
        public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];
        public int index;
        public char lastChar;
        public final boolean isHtml;
        public final int length;
        public final CharSequence text;

        static {
            for (int i = 0; i < 1792; i++) {
                DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
            }
        }

        public DirectionalityEstimator(CharSequence text, boolean isHtml) {
            this.text = text;
            this.isHtml = isHtml;
            // The length is read once, so the text must keep its length while the estimator is in
            // use.
            this.length = text.length();
        }

        public static byte getDirectionality(char c) {
            if (c < '\u0700') {
                return DIRECTIONALITY_TABLE[c];
            }
            return Character.getDirectionality(c);
        }

        /**
         * Requires index > 0. It steps back one char, or one whole code point when the char read
         * is a low surrogate.
         */
        public byte previousDirectionality() {
            this.lastChar = this.text.charAt(this.index - 1);
            // A surrogate pair is classed as one code point and returned at once, without the
            // table or the HTML checks.
            if (Character.isLowSurrogate(this.lastChar)) {
                int codePointBefore = Character.codePointBefore(this.text, this.index);
                this.index -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            this.index--;
            byte directionality = getDirectionality(this.lastChar);
            if (!this.isHtml) {
                return directionality;
            }
            // In HTML mode, a '>' or ';' read backward starts a tag or entity skip, and the skip's
            // result replaces the char's own class.
            char c = this.lastChar;
            if (c == '>') {
                return skipTagBackward();
            }
            return c == ';' ? skipEntityBackward() : directionality;
        }

        /**
         * Forward counterpart that requires index < length. An unpaired high surrogate advances
         * index by 1, because its code point is the char itself.
         */
        public byte nextDirectionality() {
            this.lastChar = this.text.charAt(this.index);
            if (Character.isHighSurrogate(this.lastChar)) {
                int codePointAt = Character.codePointAt(this.text, this.index);
                this.index += Character.charCount(codePointAt);
                return Character.getDirectionality(codePointAt);
            }
            this.index++;
            byte directionality = getDirectionality(this.lastChar);
            if (!this.isHtml) {
                return directionality;
            }
            char c = this.lastChar;
            if (c == '<') {
                return skipTagForward();
            }
            return c == '&' ? skipEntityForward() : directionality;
        }

        // Returns -1 for left-to-right, 1 for right-to-left and 0 when undetermined.
        public int firstStrongDirection() {
            // The forward pass ends when a strong char at level 0 decides the result. It also ends
            // at the first char inside an embedding that is neither a boundary neutral nor an
            // embedding control; strongLevel then records that depth.
            this.index = 0;
            int strongLevel = 0;
            int embeddingDirection = 0;
            int embeddingLevel = 0;
            while (this.index < this.length && strongLevel == 0) {
                // Classes used: 0 left-to-right; 1 and 2 right-to-left; 9 boundary neutral, which
                // is skipped; 14 and 15 left-to-right embedding or override; 16 and 17 the
                // right-to-left ones; 18 pop. Every other class takes the default branch and
                // counts as content.
                switch (nextDirectionality()) {
                    case 0:
                        if (embeddingLevel == 0) {
                            return -1;
                        }
                        break;
                    case 1:
                    case 2:
                        if (embeddingLevel == 0) {
                            return 1;
                        }
                        break;
                    case 9:
                        continue;
                    case 14:
                    case 15:
                        embeddingLevel++;
                        embeddingDirection = -1;
                        continue;
                    case 16:
                    case 17:
                        embeddingLevel++;
                        embeddingDirection = 1;
                        continue;
                    case 18:
                        embeddingLevel--;
                        embeddingDirection = 0;
                        continue;
                    default:
                        break;
                }
                strongLevel = embeddingLevel;
            }
            // No strong char at level 0 and no content inside any embedding means the direction is
            // undetermined.
            if (strongLevel == 0) {
                return 0;
            }
            // A direction that is still set means no pop followed the last embedding opened, so
            // that embedding holds the content and its direction is the answer.
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // Otherwise walk back to the initiator that opened the recorded level. Example: RLE,
            // LRE, PDF, 'x' records level 1 with the direction cleared. Going back, 'x' is passed
            // over, PDF raises the level to 2, LRE lowers it to 1, and RLE at level 1 returns 1.
            while (this.index > 0) {
                switch (previousDirectionality()) {
                    case 14:
                    case 15:
                        if (strongLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case 16:
                    case 17:
                        if (strongLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case 18:
                        embeddingLevel++;
                        break;
                }
            }
            return 0;
        }

        // Scans backwards; -1 for left-to-right, 1 for right-to-left, 0 when undetermined.
        public int lastStrongDirection() {
            // A strong char at level 0 decides at once. Inside an embedding, the first content
            // char met from the end fixes lastNonEmptyLevel, and the answer becomes the direction
            // of the initiator that opened that level.
            this.index = this.length;
            int embeddingLevel = 0;
            outer:
            while (true) {
                int lastNonEmptyLevel = embeddingLevel;
                while (this.index > 0) {
                    switch (previousDirectionality()) {
                        case 0:
                            if (embeddingLevel == 0) {
                                return -1;
                            }
                            if (lastNonEmptyLevel == 0) {
                                // Restarting the outer loop copies the current embeddingLevel into
                                // lastNonEmptyLevel, which records the depth of the last content.
                                // This happens only while nothing has been recorded yet.
                                continue outer;
                            }
                            break;
                        case 1:
                        case 2:
                            if (embeddingLevel == 0) {
                                return 1;
                            }
                            if (lastNonEmptyLevel == 0) {
                                continue outer;
                            }
                            break;
                        case 9:
                            break;
                        case 14:
                        case 15:
                            if (lastNonEmptyLevel == embeddingLevel) {
                                return -1;
                            }
                            // An initiator deeper than the recorded level closes an inner
                            // embedding as the scan moves outward.
                            embeddingLevel--;
                            break;
                        case 16:
                        case 17:
                            // Example: 'a', RLE, 'b', PDF read backward. PDF raises the level to
                            // 1, 'b' records level 1, and RLE at level 1 returns 1, so the text
                            // ends right-to-left although both letters are left-to-right.
                            if (lastNonEmptyLevel == embeddingLevel) {
                                return 1;
                            }
                            embeddingLevel--;
                            break;
                        case 18:
                            // Reading backward, a pop means the scan is entering an embedding from
                            // its end.
                            embeddingLevel++;
                            break;
                        default:
                            if (lastNonEmptyLevel == 0) {
                                continue outer;
                            }
                            break;
                    }
                }
                // Reaching the start means no strong char at level 0 and no initiator matched the
                // recorded level.
                return 0;
            }
        }

        /**
         * Called with index on the ';'. It scans back to '&', reports the entity as class 12,
         * whitespace, and leaves index on '&'. If it meets the start or another ';' first, it
         * restores index and returns 13, other neutral, for the lone ';'.
         */
        public final byte skipEntityBackward() {
            int start = this.index;
            do {
                int pos = this.index;
                if (pos <= 0) {
                    break;
                }
                CharSequence charSequence = this.text;
                int prev = pos - 1;
                this.index = prev;
                this.lastChar = charSequence.charAt(prev);
                if (this.lastChar == '&') {
                    return (byte) 12;
                }
            } while (this.lastChar != ';');
            this.index = start;
            this.lastChar = ';';
            return (byte) 13;
        }

        /**
         * Called just after '&'. It consumes up to and including ';', or to the end when there is
         * no ';', and always reports class 12.
         */
        public final byte skipEntityForward() {
            while (true) {
                int pos = this.index;
                if (pos >= this.length) {
                    return (byte) 12;
                }
                CharSequence charSequence = this.text;
                this.index = pos + 1;
                this.lastChar = charSequence.charAt(pos);
                if (this.lastChar == ';') {
                    return (byte) 12;
                }
            }
        }

        /**
         * Called with index on '>'. It scans back to '<', skipping quoted values so that '<' or
         * '>' inside quotes is ignored, and reports 12 with index on '<'.
         */
        public final byte skipTagBackward() {
            int start = this.index;
            while (true) {
                int pos = this.index;
                if (pos > 0) {
                    CharSequence charSequence = this.text;
                    int prev = pos - 1;
                    this.index = prev;
                    this.lastChar = charSequence.charAt(prev);
                    if (this.lastChar == '<') {
                        return (byte) 12;
                    }
                    // A second '>' before any '<' means this '>' does not close a tag, so it is
                    // restored and reported as 13.
                    if (this.lastChar == '>') {
                        break;
                    }
                    if (this.lastChar == '\"' || this.lastChar == '\'') {
                        char quote = this.lastChar;
                        while (true) {
                            int quotePos = this.index;
                            // An unclosed quote runs to the start, and the outer loop then treats
                            // the tag as unterminated.
                            if (quotePos <= 0) {
                                break;
                            }
                            CharSequence quoted = this.text;
                            int quotePrev = quotePos - 1;
                            this.index = quotePrev;
                            this.lastChar = quoted.charAt(quotePrev);
                            if (this.lastChar == quote) {
                                break;
                            }
                        }
                    }
                } else {
                    break;
                }
            }
            this.index = start;
            this.lastChar = '>';
            return (byte) 13;
        }

        /**
         * Called just after '<'. It scans to '>' outside quotes and reports 12 with index just
         * past it. Unlike the backward skip, a second '<' does not stop it.
         */
        public final byte skipTagForward() {
            int start = this.index;
            while (true) {
                int pos = this.index;
                if (pos < this.length) {
                    CharSequence charSequence = this.text;
                    this.index = pos + 1;
                    this.lastChar = charSequence.charAt(pos);
                    if (this.lastChar == '>') {
                        return (byte) 12;
                    }
                    if (this.lastChar == '\"' || this.lastChar == '\'') {
                        char quote = this.lastChar;
                        while (true) {
                            int quotePos = this.index;
                            if (quotePos >= this.length) {
                                break;
                            }
                            CharSequence quoted = this.text;
                            this.index = quotePos + 1;
                            this.lastChar = quoted.charAt(quotePos);
                            if (this.lastChar == quote) {
                                break;
                            }
                        }
                    }
                } else {
                    break;
                }
            }
            // With no closing '>' before the end, index returns to just after the '<', which is
            // read as other neutral, 13.
            this.index = start;
            this.lastChar = '<';
            return (byte) 13;
        }
    }
}
