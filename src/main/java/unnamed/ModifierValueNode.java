/*
 * Modifier node that writes its amount and enabled flag into a child's parent data. handle reuses
 * an incoming ParentData or makes a fresh one, then overwrites both fields with the node's current
 * values, which the setters can change.
 */
package unnamed;
import androidx.compose.ui.unit.Density;

import androidx.compose.ui.Modifier;

public final class ModifierValueNode extends Modifier.Node implements ActionHandler {

    public float amount;

    public boolean enabled;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setAmount(float amount) {
        this.amount = amount;
    }

    public ModifierValueNode(float amount, boolean enabled) {
        this.amount = amount;
        this.enabled = enabled;
    }

    @Override
    public ParentData handle(Density density, Object obj) {
        // Any input that is not a ParentData, including null, is replaced by a new default
        // instance, so the setters below always have a target.
        ParentData parentData = obj instanceof ParentData ? (ParentData) obj : null;
        if (parentData == null) {
            parentData = new ParentData(0.0f, false, null, null, 15, null);
        }
        parentData.setAmount(this.amount);
        parentData.setEnabled(this.enabled);
        return parentData;
    }
}
