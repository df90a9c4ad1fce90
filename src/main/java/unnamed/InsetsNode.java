/*
 * Exposes a named Insets value through IntrinsicSizing. The value is held in a state object from
 * Deferred2.mutableStateOf, so after setInsets every getter and intrinsic reads the new insets.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsNode implements IntrinsicSizing {
    public final String name;
    public final PlaybackStateFlow insetsState;

    public InsetsNode(Insets initialInsets, String name) {
        this.name = name;
        this.insetsState = Deferred2.mutableStateOf(initialInsets, null, 2, null);
    }

    /**
     * Each intrinsic returns one side of the current insets: max width is left, min width is
     * right, min height is top and max height is bottom.
     */
    @Override
    public int maxIntrinsicWidth(Density density, LayoutDirection direction) {
        return getInsets().getLeft();
    }

    public final Insets getInsets() {
        return (Insets) this.insetsState.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof InsetsNode)) return false;
        // Equality compares only the insets current at call time, ignoring name, so the result can
        // change after setInsets.
        return Intrinsics.areEqual(getInsets(), ((InsetsNode) obj).getInsets());
    }

    public final void setInsets(Insets insets) {
        this.insetsState.setValue(insets);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        // Insets are read once, so all four sides come from one value; name "x" with sides 1, 2,
        // 3, 4 gives x(left=1, top=2, right=3, bottom=4).
        Insets insets = getInsets();
        return this.name + "(left=" + insets.getLeft() + ", top=" + insets.getTop() + ", right=" + insets.getRight() + ", bottom=" + insets.getBottom() + ')';
    }

    @Override
    public int minIntrinsicHeight(Density density) {
        return getInsets().getTop();
    }

    @Override
    public int minIntrinsicWidth(Density density, LayoutDirection direction) {
        return getInsets().getRight();
    }

    @Override
    public int maxIntrinsicHeight(Density density) {
        return getInsets().getBottom();
    }
}
