/*
 * Predicate over markdown positions. It first applies the held list context to the current line.
 * It accepts the line when that context starts with the held one and the line is blank after its
 * prefix, meaning the prefix reaches the end of the line or no later position has non-whitespace.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndentMatcher extends BaseLambda implements Function1 {
    public final ListContext listContext;

    public IndentMatcher(ListContext listContext) {
        super(1);
        this.listContext = listContext;
    }

    public final Boolean matches(MarkdownText.MarkdownNode markdownNode) {
        final ListContext lineContext = this.listContext.applyToLine(markdownNode);
        int indent = ListUtils2.prefixLength(lineContext, markdownNode.getCurrentLine());
        MarkdownText.MarkdownNode next;
        return Boolean.valueOf(ListUtils2.startsWith(lineContext, this.listContext) && (indent >= markdownNode.getCurrentLine().length() || (next = markdownNode.nextPosition(indent + 1)) == null || next.nonWhitespaceOffset() == null));
    }

    @Override
    public Object invoke(Object o) {
        return matches((MarkdownText.MarkdownNode) o);
    }
}
