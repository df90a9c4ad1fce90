/*
 * A markdown block parser that takes the rest of a line and the lines after it as plain text,
 * recording TEXT ranges in the node collector until a nested line, a pattern match, a constraint
 * change or the end of input returns the default result.
 */
package unnamed;

import java.util.Collection;

public final class WordTokenProcessor extends BlockProcessor {
    public final NodeCollector builder;
    public final TokenPattern dictionary;

    public WordTokenProcessor(ListContext listContext, NodeCollector builder, TokenPattern dictionary, LookaheadText.MarkdownNode rootNode) {
        super(listContext, builder.getMark());
        listContext.getClass();
        builder.getClass();
        rootNode.getClass();
        this.builder = builder;
        this.dictionary = dictionary;

        // The opening line is recorded at construction, from the root node's offset to its line
        // end.
        builder.addAll((Collection)ListUtils.singletonList(
            new SequenceParser.Node(
                new OffsetRange(
                    rootNode.getOffset(),
                    rootNode.getLineEndOffset()),
                    TokenTypes.TEXT
            )
        ));
    }

    @Override
    public int getNextInterestingOffset(LookaheadText.MarkdownNode node) {
        node.getClass();
        // Returns the line end, so the next stop is the end of the current line.
        return node.getLineEndOffset();
    }

    @Override
    public boolean allowsSubBlocks() {
        // No child blocks can open inside this text block.
        return false;
    }

    @Override
    public boolean isInterestingOffset(LookaheadText.MarkdownNode node) {
        node.getClass();
        return true;
    }

    @Override
    public MarkerBlock.ProcessingResult processToken(LookaheadText.MarkdownNode node, ListContext listContext) {
        String suffix;
        node.getClass();
        listContext.getClass();

        // Positions other than offsetInLine -1 pass through without adding text.
        if (node.getOffsetInLine() != -1) {
            return MarkerBlock.ProcessingResult.Companion.getPass();
        }

        suffix = node.getNextLine();
        if (suffix == null) {
            return MarkerBlock.ProcessingResult.Companion.getDefault();
        }

        // The constraints extended from this node must still match the block's own; otherwise the
        // default result is returned.
        if (!ListUtils2.matches(getConstraints().extend(node), getConstraints())) {
            return MarkerBlock.ProcessingResult.Companion.getDefault();
        }

        // Without a pattern, nested lines end this block
        if (
                dictionary == null &&
                ListItemScanner.instance.countIndentLevels(node, getConstraints()) >= 2
            ) {
            return MarkerBlock.ProcessingResult.Companion.getDefault();
        }

        // Lines the pattern matches end this block
        if (dictionary != null && TokenPattern.findDefault(dictionary, suffix, 0, 2, null) != null) {
            return MarkerBlock.ProcessingResult.Companion.getDefault();
        }

        // A non-empty line adds a TEXT range that starts past the constraint prefix: node offset
        // 10 with prefix offset 2 starts at 13 and ends at the line end.
        if (node.getCurrentLine().length() > 0) {
            builder.addAll((Collection)ListUtils.singletonList(new SequenceParser.Node(
                new OffsetRange(node.getOffset() + 1 + ListUtils2.offsetOf(getConstraints(), node.getCurrentLine()), node.getLineEndOffset()),
                TokenTypes.TEXT
            )));
        }

        return MarkerBlock.ProcessingResult.Companion.getPass();
    }

    @Override
    public MarkerBlock.ClosingAction getDefaultAction() {
        return MarkerBlock.ClosingAction.DONE;
    }

    @Override
    public ElementType getElementType() {
        return ElementTypes.CUSTOM_BLOCK;
    }
}
