/*
 * Dagger Factory with no dependencies; get and create build a new ProvidedInstance on each call,
 * while getInstance returns the shared factory.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProvidedInstanceFactory implements Factory {
    public static final ProvidedInstanceFactory INSTANCE = new ProvidedInstanceFactory();

    public static final ProvidedInstanceFactory getInstance() {
        return INSTANCE;
    }

    public static final ProvidedInstance create() {
        return new ProvidedInstance();
    }

    @Override
    public ProvidedInstance get() {
        return create();
    }
}
