/*
 * Assembles syntax tree nodes over a token buffer, filling the gaps between child ranges with leaf
 * nodes for the tokens that separate them. buildRuns interleaves child nodes with these gap
 * leaves, can add leading and trailing tokens, and wraps the result in one composite spanning the
 * step's range. expandUntil turns tokens into single-token ranges as the steps advance, and
 * processedUpTo keeps its position between calls.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.intellij.markdown.MarkdownParsingException;

public final class ListSpanBuilder extends TreeAssembler {
    public final TokenBuffer source;
    /**
     * Next token index that expandUntil will emit; -1 means unstarted, and the first call only
     * sets it to that step's token index.
     */
    public int processedUpTo;

    public ListSpanBuilder(NodeFactory nodeFactory, TokenBuffer tokenBuffer, AssemblerOptions assemblerOptions) {
        super(nodeFactory, assemblerOptions);
        nodeFactory.getClass();
        tokenBuffer.getClass();
        assemblerOptions.getClass();
        this.source = tokenBuffer;
        this.processedUpTo = -1;
    }

    @Override
    public TreeAssembler.NodeRange buildRuns(TreeAssembler.Step step, List list, boolean addBeforeAfterRuns) {
        step.getClass();
        list.getClass();
        NodeType node=step.getInfo().getType();
        ArrayList runs=new ArrayList(list.size());
        int start = step.getInfo().getRange().getFirst();
        int end = step.getInfo().getRange().getLast();
        if(addBeforeAfterRuns) addRunsBetween(this.source,runs,start,-1,-1);
        // Each pass appends the previous child, then leaves for the tokens after its last token up
        // to the one starting where the next child starts. The last child is added after the loop,
        // so n children give n nodes and n-1 gaps.
        for(int idx=1,size=list.size();idx<size;idx++){
            TreeAssembler.NodeRange prev=(TreeAssembler.NodeRange)list.get(idx-1);
            TreeAssembler.NodeRange next=(TreeAssembler.NodeRange)list.get(idx);
            runs.add(prev.getNode());
            addRunsBetween(this.source,runs,prev.getEnd()-1,1,this.source.new Cursor(next.getStart()).getStart());
        }
        if(!list.isEmpty()) runs.add(((TreeAssembler.NodeRange)CollectionsKt.last(list)).getNode());
        if(addBeforeAfterRuns){
            TokenBuffer buffer = this.source;
            addRunsBetween(buffer, runs, end - 1, 1, buffer.new Cursor(end).getStart());
        }
        CompositeNode built=this.getNodeBuilder().createComposite(node, runs);
        return new TreeAssembler.NodeRange(built, start, end);
    }

    @Override
    public void expandUntil(TreeAssembler.Step step, List list) {
        step.getClass();

        if(this.processedUpTo==-1) processedUpTo = step.getTokenIndex();
        // Emits one range per index from processedUpTo up to, but not including, the step's token
        // index; a lower index emits nothing.
        while(processedUpTo<step.getTokenIndex()){

            addRunAt(this.source,list,this.processedUpTo);
            this.processedUpTo++;
        }
    }

    // Walks from the given token in the given direction until the stop offset, then adds the skipped tokens in reverse.
    public final void addRunsBetween(TokenBuffer buffer, List list, int fromIndex, int direction, int stopOffset) {
        int coluna = 0;
        TokenBuffer.Cursor cursor = buffer.new Cursor(fromIndex);

        // Example: walking forward, if offsets 1 and 2 pass and the token at 3 starts at
        // stopOffset, coluna stops at 2, and neither the start token nor the stop token is added.
        while (cursor.typeAt(coluna + direction)!= null && cursor.startAt(coluna + direction) != stopOffset) {
            coluna = coluna + direction;
        }
        while (coluna != 0) {
            NodeType node=cursor.typeAt(coluna);
            node.getClass();
            list.addAll((Collection) getNodeBuilder().createLeaves(node, cursor.startAt(coluna), cursor.startAt(coluna+1)));
            coluna-=direction;
        }
    }

    public final void addRunAt(TokenBuffer buffer, List list, int index) {

        TokenBuffer.Cursor cursor = buffer.new Cursor(index);
        TokenSentinel sentinel=TokenSentinel.INSTANCE;
        if((cursor.getType() !=null)==false){
            // A position without a token type cannot become leaves, so parsing aborts here with an
            // empty message.
            throw new MarkdownParsingException("");
        }
        NodeFactory builder=getNodeBuilder();
        NodeType node=cursor.getType();
        node.getClass();
        List listRuns=(List)builder.createLeaves(node, cursor.getStart(), cursor.getEnd());
        Iterator itr=listRuns.iterator();

        while(itr.hasNext()){
            TreeNode run=(TreeNode)itr.next();
            if(list!=null) list.add(new TreeAssembler.NodeRange(run,cursor.getIndex(),cursor.getIndex()+1));
        }
    }
}
