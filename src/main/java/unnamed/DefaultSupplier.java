package unnamed;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that creates a new default on each call.
 */
public class DefaultSupplier implements Function0 {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public Object invoke() {
        return Defaults.create();
    }
}
