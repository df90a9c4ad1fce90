/*
 * Exposes the shared CoroutineLauncher.instance as a constant default value through a static
 * getter.
 */
package unnamed;

public abstract class LogScope {
    public static final CoroutineLauncher DEFAULT_VALUE = CoroutineLauncher.instance;

    public static final CoroutineLauncher getDefaultValue() {
        return DEFAULT_VALUE;
    }
}
