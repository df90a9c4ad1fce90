/*
 * Interface for types that provide an androidx Lifecycle through getLifecycle.
 */
package unnamed;

public interface LifecycleHolder {
    androidx.lifecycle.Lifecycle getLifecycle();
}
