/*
 * Static gate that reports whether a feature is on by deferring to FeatureFlags.isEnabled.
 */
package unnamed;

public abstract class FeatureGate {
    public static boolean isEnabled() {
        return FeatureFlags.isEnabled();
    }
}
