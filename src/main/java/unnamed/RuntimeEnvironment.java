package unnamed;

/**
 * Used for obtaining information about whether the target platform is an instance of an Android or a Robolectric test runner.
 */
public abstract class RuntimeEnvironment {
    /**
     * Null when the libcore memory class cannot be loaded.
     */
    public static final Class MEMORY_CLASS;
    public static final boolean IS_ROBOLECTRIC;

    static {
        MEMORY_CLASS = loadClassOrNull("libcore.io.Memory");
        // True only when the Robolectric class is present on the classpath.
        IS_ROBOLECTRIC = loadClassOrNull("org.robolectric.Robolectric") != null;
    }

    public static Class loadClassOrNull(String className) {
        try {
            return Class.forName(className);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Class getMemoryClass() {
        return MEMORY_CLASS;
    }

    public static boolean isAndroidRuntime() {
        // Android only if the libcore class exists and this is not a Robolectric run, since
        // Robolectric may also provide that class.
        return MEMORY_CLASS != null && !IS_ROBOLECTRIC;
    }
}
