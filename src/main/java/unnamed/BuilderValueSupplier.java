package unnamed;

/**
 * Callback that creates a value from the held builder each time it runs.
 */
public class BuilderValueSupplier implements Callback {
    public final ValueHolder.Builder builder;

    public BuilderValueSupplier(ValueHolder.Builder builder) {
        this.builder = builder;
    }

    @Override
    public Object invoke() {
        return ValueHolder.Builder.createValue(this.builder);
    }
}
