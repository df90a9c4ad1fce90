/*
 * Holds one Target reference that is set, read and conditionally cleared while holding the monitor
 * of its Lock2 instance.
 */
package unnamed;
import kotlin.Unit;

public final class ReferenceHolder {
    public Target current;
    public final Lock2 lock = new Lock2();

    public final void setCurrent(Target target) {
        target.getClass();
        synchronized (this.lock) {
            this.current = target;
            Unit unit = Unit.INSTANCE;
        }
    }

    public final Target getCurrent() {
        Target target;
        synchronized (this.lock) {
            target = this.current;
        }
        return target;
    }

    /**
     * Clears the reference only if it still points to this exact object, compared by identity. A
     * caller therefore cannot erase a target that another caller has set since.
     */
    public final void clearIfCurrent(Target target) {
        target.getClass();
        synchronized (this.lock) {
            if (this.current == target) {
                this.current = null;
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
