/*
 * Dagger factory that is itself a shared singleton but returns a new dependency instance on every
 * get call.
 */
package unnamed;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory {
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public static final SingletonProvider create() {
        return INSTANCE;
    }

    public static final ProvidedDependency newInstance() {
        return new ProvidedDependency();
    }

    @Override
    public ProvidedDependency get() {
        return newInstance();
    }
}
