/*
 * Tracks a stack of open block parsers while lines of markdown input are fed in one at a time,
 * deciding for each line which open blocks continue, which close and which new ones start.
 * processLine drives each line: it calls consumeLine, then processClosings (which uses tryContinue
 * and closeBlock), then tryStartBlocks with addBlock, and finally advances the node. currentState
 * is kept in step with the context of the innermost open block, or initialState when none is open,
 * by calling updateCurrentState after each stack change. lastMatchIndex records how far the
 * current blocks have matched, so closings are only re-checked once the node reaches that
 * position. Subclasses supply the parser list, the matching scope, child-block creation and line
 * consumption.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.intellij.markdown.MarkdownParsingException;

public abstract class BlockParserState {
    /**
     * Output object that processLine passes to tryStartBlocks and addChildBlocks; its getOutput
     * value goes into each fallback BlockQuote.
     */
    public final InlineOutput blockParser;
    public final ListContext initialState;
    /**
     * Created once and shared by every fallback BlockQuote that tryStartBlocks builds, so they all
     * match against this state's parser list at call time.
     */
    public final Function2 matchFunction;
    /**
     * Set to an empty list by the constructor and not changed by any method here.
     */
    public final List matchedBlocks;
    /**
     * Stack of open blocks with the innermost last; updateCurrentState reads the last entry.
     */
    public final List openBlocks;
    public ListContext currentState;
    /**
     * Starts at -1, so the first processLine runs processClosings for any non-negative node
     * position.
     */
    public int lastMatchIndex;

    public BlockParserState(InlineOutput blockParser, ListContext initialState) {
        if (blockParser == null) {
            throw new NullPointerException("blockParser == null");
        }
        if (initialState == null) {
            throw new NullPointerException("initialState == null");
        }
        this.blockParser = blockParser;
        this.initialState = initialState;
        this.matchedBlocks = CollectionsKt.emptyList();
        this.openBlocks = new ArrayList();
        this.currentState = this.initialState;
        this.lastMatchIndex = -1;
        this.matchFunction = new MatchFunction();
    }

    /**
     * Pushes a new innermost block, and the refresh moves currentState to that block's context.
     */
    public final void addBlock(BlockParser block) {
        if (block == null) {
            throw new NullPointerException("block == null");
        }
        this.openBlocks.add(block);
        updateCurrentState();
    }

    /**
     * Closes the children above index before removing the block itself. Removing index first would
     * shift those children down, and closeBlocksFrom would then close the wrong entries. The block
     * at index stays open if canClose rejects the block action.
     */
    public final void closeBlock(int index, BlockParser blockParser, BlockParser.ContinueResult result) {
        closeBlocksFrom(index, result.getChildAction());
        if (blockParser.canClose(result.getBlockAction())) {
            this.openBlocks.remove(index);
            updateCurrentState();
        }
    }

    /**
     * A -1 answer means there is no next indent. Mapping it to Integer.MAX_VALUE stops
     * processLine's position check from re-running closings until a newly started block sets
     * lastMatchIndex again.
     */
    public final int findNextIndent(InlineScanner.MarkdownNode node) {
        BlockParser lastOrNull = (BlockParser) CollectionUtils.lastOrNull(this.openBlocks);
        int nextInt = lastOrNull != null ? lastOrNull.getNextIndent(node) : node.getDefaultIndent();
        return nextInt == -1 ? Integer.MAX_VALUE : nextInt;
    }

    /**
     * Pops from the top down to index, but not including it: with four open blocks and index 1 it
     * removes entries 3 and then 2. If a block refuses the action, a MarkdownParsingException ends
     * the loop with the stack partly popped and currentState not refreshed. NOTHING changes
     * neither the stack nor currentState.
     */
    public final void closeBlocksFrom(int index, BlockParser.ClosingAction action) {
        if (action != BlockParser.ClosingAction.NOTHING) {
            for (int i = this.openBlocks.size() - 1; i > index; i--) {
                if (!((BlockParser) this.openBlocks.get(i)).canClose(action)) {
                    throw new MarkdownParsingException("If closing action is not NOTHING, marker should be gone");
                }
                this.openBlocks.remove(i);
            }
            updateCurrentState();
        }
    }

    /**
     * Callers may only pass nodes that the default matcher accepts at the scope start; any other
     * node gets a MarkdownParsingException with an empty message.
     */
    public List tryStartBlocks(InlineScanner.MarkdownNode node, InlineOutput output) {
        if (node == null) {
            throw new NullPointerException("node == null");
        }
        if (output == null) {
            throw new NullPointerException("output == null");
        }
        if (!ItemMatcher.DEFAULT.accepts(node, getMatchingScope().getStart())) {
            throw new MarkdownParsingException("");
        }
        // Parsers are tried in list order and the first non-empty result wins, so earlier parsers
        // take priority.
        Iterator it = getBlockParsers().iterator();
        while (it.hasNext()) {
            List collect = ((ItemMatcher) it.next()).collect(node, output, getMatchingScope());
            if (!collect.isEmpty()) {
                return collect;
            }
        }
        // No parser matched. A node indented less than the scope end's indent, or one with null
        // text, starts nothing; any other node becomes a single BlockQuote opened at the scope
        // start.
        if (node.getIndent() < ListUtils2.findIndent(getMatchingScope().getEnd(), node.getLength()) || node.getText() == null) {
            return CollectionsKt.emptyList();
        }
        return ListUtils.singletonList(new BlockQuote(getMatchingScope().getStart(), output.getOutput(), this.matchFunction));
    }

    /**
     * Index -1 makes closeBlocksFrom pop every open block with the default action.
     */
    public final void closeAll() {
        closeBlocksFrom(-1, BlockParser.ClosingAction.DEFAULT);
    }

    public final List getOpenBlocks() {
        return this.openBlocks;
    }

    public final List getMatchedBlocks() {
        return this.matchedBlocks;
    }

    public final ListContext getInitialState() {
        return this.initialState;
    }

    public final ListContext getCurrentState() {
        return this.currentState;
    }

    /**
     * Any result other than NO_MATCH closes that block and everything above it. A CANCEL result
     * returns true at once, so outer blocks are not checked; processLine ignores the return value.
     */
    public final boolean processClosings(InlineScanner.MarkdownNode node) {
        int openBlockIndex = this.openBlocks.size();
        // Innermost blocks first; earlier closings may already have shrunk the stack.
        while (openBlockIndex > 0) {
            openBlockIndex--;
            if (openBlockIndex < this.openBlocks.size()) {
                BlockParser blockParser = (BlockParser) this.openBlocks.get(openBlockIndex);
                BlockParser.ContinueResult tryContinue = blockParser.tryContinue(node, getMatchingScope().getStart());
                if (!Intrinsics.areEqual(tryContinue, BlockParser.ContinueResult.NO_MATCH.toResult())) {
                    closeBlock(openBlockIndex, blockParser, tryContinue);
                    if (tryContinue.getAction() == BlockParser.ParseAction.CANCEL) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the node advanced past whatever the open and newly started blocks consumed on this
     * line.
     */
    public final InlineScanner.MarkdownNode processLine(InlineScanner.MarkdownNode node) {
        // Set when closings were checked or a block was started; lastMatchIndex is recomputed only
        // in those cases.
        boolean z;
        if (node == null) {
            throw new NullPointerException("node == null");
        }
        consumeLine(node);
        if (node.getPosition() >= this.lastMatchIndex) {
            processClosings(node);
            z = true;
        } else {
            z = false;
        }
        if (ItemMatcher.DEFAULT.accepts(node, getMatchingScope().getStart())) {
            BlockParser blockParser = (BlockParser) CollectionUtils.lastOrNull(this.openBlocks);
            // New blocks may start only at top level or under a block that accepts children.
            if (blockParser == null || blockParser.acceptsChildren()) {
                for (BlockParser blockParser2 : (List<BlockParser>) tryStartBlocks(node, this.blockParser)) {
                    addBlock(blockParser2);
                    z = true;
                }
            }
        }
        if (z) {
            this.lastMatchIndex = findNextIndent(node);
        }
        if (node.getIndent() == -1 || ItemMatcher.DEFAULT.accepts(node, getMatchingScope().getStart())) {
            // Distance from the node's indent to the scope end's indent. For example, if
            // findIndent yields 6 and the node indent is 2, the node advances 4.
            int findIndent = ListUtils2.findIndent(getMatchingScope().getEnd(), node.getLength()) - node.getIndent();
            if (findIndent > 0) {
                // Child blocks are added only for a node with a known indent whose scope end is no
                // deeper than the current state's indent.
                if (node.getIndent() != -1 && getMatchingScope().getEnd().getIndent() <= this.currentState.getIndent()) {
                    addChildBlocks(node, getMatchingScope().getEnd(), this.blockParser);
                }
                return node.advance(findIndent);
            }
        }
        // Otherwise the node jumps to lastMatchIndex: at position 7 with lastMatchIndex 10 it
        // advances 3.
        return node.advance(this.lastMatchIndex - node.getPosition());
    }

    public final void updateCurrentState() {
        ListContext newState;
        if (this.openBlocks.isEmpty()) {
            newState = this.initialState;
        } else {
            newState = ((BlockParser) CollectionsKt.last(this.openBlocks)).getContext();
        }
        this.currentState = newState;
    }

    /**
     * Parsers that tryStartBlocks tries in order and that MatchFunction scans.
     */
    public abstract List getBlockParsers();

    /**
     * Scope whose start and end contexts bound matching for the current line.
     */
    public abstract BlockParserState.MatchResult getMatchingScope();

    public abstract void addChildBlocks(InlineScanner.MarkdownNode linkStack, ListContext context, InlineOutput output);

    public abstract void consumeLine(InlineScanner.MarkdownNode node);

    /**
     * Two-argument Kotlin function handed to fallback BlockQuotes. It returns true when any
     * parser's matchesNode accepts the node in the given context, and false for an empty parser
     * list.
     */
    final class MatchFunction extends Lambda implements Function2 {
        public MatchFunction() {
            super(2);
        }

        public final Boolean matches(InlineScanner.MarkdownNode node, ListContext context) {
            if (node == null) {
                throw new NullPointerException("node == null");
            }
            if (context == null) {
                throw new NullPointerException("c == null");
            }
            List blockParsers = BlockParserState.this.getBlockParsers();
            if (!(blockParsers instanceof Collection) || !blockParsers.isEmpty()) {
                Iterator it = blockParsers.iterator();
                while (it.hasNext()) {
                    if (((ItemMatcher) it.next()).matchesNode(node, context)) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            return matches((InlineScanner.MarkdownNode) obj, (ListContext) obj2);
        }
    }

    /**
     * Holds a start context, an end context and a block list, none of them null, compared by
     * value.
     */
    public static class MatchResult {
        public final ListContext start;
        public final ListContext end;
        public final List blocks;

        public MatchResult(ListContext listContext, ListContext listContext2, List list) {
            if (listContext == null) {
                throw new NullPointerException("start == null");
            }
            if (listContext2 == null) {
                throw new NullPointerException("end == null");
            }
            if (list == null) {
                throw new NullPointerException("blocks == null");
            }
            this.start = listContext;
            this.end = listContext2;
            this.blocks = list;
        }

        public final ListContext getStart() {
            return this.start;
        }

        /**
         * Null when blocks is empty.
         */
        public final BlockParser getLastBlock() {
            return (BlockParser) CollectionUtils.lastOrNull(this.blocks);
        }

        public final ListContext getEnd() {
            return this.end;
        }

        /**
         * Returns the first BlockQuote in list order, or null if there is none.
         */
        public final BlockQuote findBlockQuote() {
            Object obj;
            Iterator it = this.blocks.iterator();
            while (true) {
                obj = null;
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((BlockParser) next) instanceof BlockQuote) {
                    obj = next;
                    break;
                }
            }
            return (BlockQuote) obj;
        }

        @Override
        public boolean equals(Object obj) {
            MatchResult matchResult = obj instanceof MatchResult ? (MatchResult) obj : null;
            if (matchResult == null) {
                return false;
            }
            if (Intrinsics.areEqual(this.start, matchResult.start) && Intrinsics.areEqual(this.end, matchResult.end) && Intrinsics.areEqual(this.blocks, matchResult.blocks)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines the three field hashes with factor 37, covering the same fields that equals
            // compares.
            return (((this.start.hashCode() * 37) + this.end.hashCode()) * 37) + this.blocks.hashCode();
        }
    }
}
