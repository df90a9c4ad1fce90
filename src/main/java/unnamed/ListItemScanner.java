/*
 * Walks markdown lines within a list context. It counts consecutive lines accepted by
 * IndentMatcher, finds the next continuing line with content, and jumps a number of lines down and
 * then past blank ones. It also tests whether a position sits four columns or a tab past the list
 * prefix. Blankness means only spaces and tabs, here and in IndentMatcher.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.intellij.markdown.MarkdownParsingException;

public final class ListItemScanner {

    public static final ListItemScanner INSTANCE = new ListItemScanner();

    // Counts the lines accepted by the matcher, starting at a line start and stopping after four.
    public final int countMatchingLines(MarkdownText.MarkdownNode markdownNode, ListContext listContext) {
        // i starts at 1 and grows each time a line is accepted and a next line exists. The result
        // is therefore at most 5. For example, two accepted lines followed by a rejected one
        // return 3.
        int i = 1;
        // Only an offset of -1 is accepted; any other offset throws a MarkdownParsingException
        // with an empty message.
        if (markdownNode.getOffsetInCurrentLine() == -1) {
            Dispatcher2 dispatcher2 = Dispatcher2.INSTANCE;
            Function1<MarkdownText.MarkdownNode, Boolean> function1 = new IndentMatcher(listContext);
            MarkdownText.MarkdownNode node = markdownNode;
            while (function1.invoke(node).booleanValue()) {
                node = node.nextLinePosition();
                if (node == null || (i = i + 1) > 4) {
                    break;
                }
            }
            return i;
        }
        throw new MarkdownParsingException("");
    }

    public final MarkdownText.MarkdownNode findNonBlankLine(ListContext listContext, MarkdownText.MarkdownNode markdownNode) {
        do {
            ListContext lineContext = ListUtils2.forLine(listContext, markdownNode);
            // Returns null as soon as a line's context no longer starts with the given context or
            // fails extendsPrevious against it.
            if (!ListUtils2.startsWith(lineContext, listContext) || !ListUtils2.extendsPrevious(lineContext, listContext)) {
                return null;
            }
            if (!INSTANCE.isBlank(ListUtils2.stripPrefix(lineContext, markdownNode.getCurrentLine()))) {
                return markdownNode;
            }
            // Lines that are only spaces and tabs after the prefix are skipped; running out of
            // lines also returns null.
            markdownNode = markdownNode.nextLinePosition();
        } while (markdownNode != null);
        return null;
    }

    public final MarkdownText.MarkdownNode findNodeAt(MarkdownText.MarkdownNode markdownNode, int i) {
        MarkdownText.MarkdownNode node = markdownNode;
        int i2 = 0;
        // Every step moves one line down from the previous step, so index i lands i - 1 lines
        // below the original node.
        while (i2 < i - 1) {
            i2++;
            node = node.nextLinePosition();
            if (node == null) {
                return null;
            }
        }
        // After the jump, lines with no non-whitespace offset are skipped; null if none remains.
        // With i of 1 or less there is no jump.
        while (node.nonWhitespaceOffset() == null) {
            if ((node = node.nextLinePosition()) == null) {
                return null;
            }
        }
        return node;
    }

    // True when the position lies at least four columns past the prefix, or a tab precedes it.
    public final boolean hasExtraIndent(MarkdownText.MarkdownNode markdownNode, ListContext listContext) {
        int indent = ListUtils2.prefixLength(listContext, markdownNode.getCurrentLine());
        if (markdownNode.getOffsetInCurrentLine() >= indent + 4) {
            return true;
        }
        int offset = markdownNode.getOffsetInCurrentLine();
        // A position inside the prefix never counts as extra indent.
        if (indent > offset) {
            return false;
        }
        // Scans from the prefix end through the position itself for a tab. For example, prefix 2
        // and offset 4 with a tab at column 3 returns true.
        while (markdownNode.getCurrentLine().charAt(indent) != '\t') {
            if (indent == offset) {
                return false;
            }
            indent++;
        }
        return true;
    }

    /**
     * Only spaces and tabs count as blank; an empty sequence is blank.
     */
    public final boolean isBlank(CharSequence charSequence) {
        int i = 0;
        while (i < charSequence.length()) {
            int i2 = i + 1;
            char ch = charSequence.charAt(i);
            if (ch != ' ' && ch != '\t') {
                return false;
            }
            i = i2;
        }
        return true;
    }
}
