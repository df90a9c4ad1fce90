/*
 * Mutable pair of flags, hidden starting false and visible starting true, each with a getter.
 */
package unnamed;

public final class FlagHolder {
    public boolean hidden;
    public boolean visible = true;

    public final boolean isHidden() {
        return this.hidden;
    }

    public final boolean isVisible() {
        return this.visible;
    }
}
