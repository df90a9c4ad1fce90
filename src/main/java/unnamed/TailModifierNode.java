/*
 * Modifier.Node that records attachment in isAttached: the d2 override sets it and the e2 override
 * clears it. It prints as "<tail>".
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class TailModifierNode extends Modifier.Node {

    public boolean isAttached;

    public TailModifierNode() {
        this.j2(0);
    }

    @Override
    public void d2() {
        this.isAttached = true;
    }

    @Override
    public void e2() {
        this.isAttached = false;
    }

    public final boolean isAttached() {
        return this.isAttached;
    }

    /**
     * Every instance has the same fixed string form.
     */
    @Override
    public String toString() {
        return "<tail>";
    }
}
