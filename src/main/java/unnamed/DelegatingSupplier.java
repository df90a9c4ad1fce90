package unnamed;

/**
 * A callback whose invoke returns DelegateSource.provide applied to the fixed target.
 */
public class DelegatingSupplier implements Callback {

    public final DelegateSource target;

    public DelegatingSupplier(DelegateSource target) {
        this.target = target;
    }

    @Override
    public Object invoke()
    {
        return DelegateSource.provide(target);
    }
}
