/*
 * Exposes a ReadinessSource's isReady result through a static helper.
 */
package unnamed;

public abstract class Checks {

    public static final boolean isReady(ReadinessSource $this$isReady) {
        return $this$isReady.isReady();
    }
}
