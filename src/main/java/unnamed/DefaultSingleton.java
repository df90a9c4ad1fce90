/*
 * Provides one shared instance through a static final field; the class holds no state.
 */
package unnamed;

public final class DefaultSingleton {
    public static final DefaultSingleton instance = new DefaultSingleton();
}
