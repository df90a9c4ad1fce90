package unnamed;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that creates a value from the held builder each time it runs.
 */
public class BuilderValueSupplier implements Function0 {
    public final ValueHolder.Builder builder;

    public BuilderValueSupplier(ValueHolder.Builder builder) {
        this.builder = builder;
    }

    @Override
    public Object invoke() {
        return ValueHolder.Builder.createValue(this.builder);
    }
}
