/*
 * Wraps the drag Start interaction that this DragInteraction refers to and exposes it through
 * getSource.
 */
package unnamed;

import androidx.compose.foundation.interaction.DragInteraction;

public final class SourceHolder implements DragInteraction {
    public final DragInteraction.Start source;

    public SourceHolder(DragInteraction.Start source) {
        this.source = source;
    }

    public final DragInteraction.Start getSource() {
        return this.source;
    }
}
