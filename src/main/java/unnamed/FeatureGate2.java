/*
 * Gates a feature on platform support: isEnabled just returns isSupported, which is false unless a
 * subclass overrides it.
 */
package unnamed;

public abstract class FeatureGate2 extends BaseFeatureGate {

    public boolean isSupported() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return isSupported();
    }
}
