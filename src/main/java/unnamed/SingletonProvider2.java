/*
 * Dagger Factory for ProvidedService. The factory itself is a stateless singleton, but get calls
 * createInstance, so each request yields a new ProvidedService.
 */
package unnamed;

import dagger.internal.Factory;

public final class SingletonProvider2 implements Factory  {
    public static final SingletonProvider2 INSTANCE = new SingletonProvider2();

    public static final SingletonProvider2 getInstance() {
        return INSTANCE;
    }

    public static final ProvidedService createInstance() {
        return new ProvidedService();
    }

    @Override
    public ProvidedService get() {
        return createInstance();
    }
}
