/*
 * Declares how list items are matched and collected, with a shared helper object for position
 * checks and space skipping.
 */
package unnamed;

import java.util.List;

public interface ItemMatcher {
    Matcher2 Companion = Matcher2.INSTANCE;

    boolean matchesNode(InlineScanner.MarkdownNode match, ListContext state);

    List collect(InlineScanner.MarkdownNode node, InlineOutput builder, BlockParserState.MatchResult match);

    static final class Matcher2 {
        public static final Matcher2 INSTANCE = new Matcher2();

        /**
         * True when the node's position equals the index that ListUtils2.indexOf gives for the
         * node's parent within state.
         */
        public final boolean matches(InlineScanner.MarkdownNode match, ListContext state) {
            return match.getPosition() == ListUtils2.indexOf(state, match.getParent());
        }

        /**
         * Default-argument bridge: when bit 2 of mask is set, start was left out and scanning
         * begins at 0.
         */
        public static int skipSpaces$default(Matcher2 matcher, CharSequence sequence, int start, int mask, Object unused) {
            if ((mask & 2) != 0) {
                start = 0;
            }
            return matcher.skipSpaces(sequence, start);
        }

        // Skips at most three spaces starting at the given index.
        public final int skipSpaces(CharSequence line, int index) {
            int count = 0;
            while (count < 3 && index < line.length() && line.charAt(index) == ' ') {
                index++;
                count++;
            }
            return index;
        }
    }
}
