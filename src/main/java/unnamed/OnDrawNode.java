/*
 * Modifier draw node that runs a replaceable draw block and then calls refresh on the same
 * Refreshable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OnDrawNode extends androidx.compose.ui.e.c implements DrawModifierNode {
    public Function1 drawBlock;

    public OnDrawNode(Function1 function1) {
        this.drawBlock = function1;
    }

    @Override
    public void draw(Refreshable refreshable) {
        // The block runs before refresh, so refresh sees what the block drew.
        this.drawBlock.invoke(refreshable);
        refreshable.refresh();
    }

    /**
     * The new block takes effect from the next draw call.
     */
    public final void setDrawBlock(Function1 function1) {
        this.drawBlock = function1;
    }
}
