/*
 * Holds a shared sentinel object and default options, and builds LauncherImpl instances from a
 * source and context. createLauncher and createCache construct the same type with identical
 * arguments.
 */
package unnamed;

public abstract class Providers {
    public static final Object SENTINEL = new Object();
    public static final ProviderOptions defaultOptions = new ProviderOptions() {};

    public static final Launcher createLauncher(ProviderSource source, ProviderContext context) {
        return new LauncherImpl(context, source, null, 4, null);
    }

    public static final Cache createCache(ProviderSource source, ProviderContext context) {
        return new LauncherImpl(context, source, null, 4, null);
    }

    public static final Object getSentinel() {
        return SENTINEL;
    }
}
