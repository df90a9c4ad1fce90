package unnamed;

/**
 * Each invoke call goes straight to LazyValueHolder.computeValue for its owner.
 */
public class LazyInvoker implements Callback {
    public final LazyValueHolder owner;

    public LazyInvoker(LazyValueHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return LazyValueHolder.computeValue(this.owner);
    }
}
