package unnamed;

/**
 * Callback that creates a new default on each call.
 */
public class DefaultSupplier implements Callback {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public Object invoke() {
        return Defaults.create();
    }
}
