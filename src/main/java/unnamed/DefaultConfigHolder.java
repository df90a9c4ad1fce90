/*
 * Exposes a single CoroutineLauncher, read from CoroutineLauncher.instance once during class
 * initialization and returned by the getter.
 */
package unnamed;

public abstract class DefaultConfigHolder {
    public static final CoroutineLauncher defaultConfig;

    static {
        CoroutineLauncher coroutineLauncher = CoroutineLauncher.instance;
        defaultConfig = coroutineLauncher;
    }

    public static final CoroutineLauncher getDefaultConfig() {
        return defaultConfig;
    }
}
