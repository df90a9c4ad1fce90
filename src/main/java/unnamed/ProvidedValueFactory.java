/*
 * Dagger factory whose get builds a new ProvidedValue on each call; the factory itself is one
 * shared INSTANCE, which getInstance also returns.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProvidedValueFactory implements Factory {
    public static final ProvidedValueFactory INSTANCE = new ProvidedValueFactory();

    public static final ProvidedValueFactory getInstance() {
        return INSTANCE;
    }

    public static final ProvidedValue create() {
        return new ProvidedValue();
    }

    @Override
    public ProvidedValue get() {
        return create();
    }
}
