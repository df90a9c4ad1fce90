/*
 * invoke ignores the constructor's scope and returns ValueFactory.create called with null.
 */
package unnamed;

public final class ProviderThunk implements ValueSupplier {

    public ProviderThunk(ProviderScope scope) {
    }

    @Override
    public final Object invoke() {
        return ValueFactory.create(null);
    }
}
