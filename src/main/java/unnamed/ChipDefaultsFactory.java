package unnamed;

/**
 * Supplies the default value for the lazyCardState local in ChipDefaults.
 */
public final class ChipDefaultsFactory extends LambdaBase implements Callback {
    public static final ChipDefaultsFactory INSTANCE = new ChipDefaultsFactory();

    public ChipDefaultsFactory() {
        super(0);
    }

    @Override
    public final LocalSettings invoke() {
        // A new LocalSettings is built on every call, so callers never share one instance.
        return new LocalSettings(0L, null, 3, null);
    }
}
