/*
 * A singleton factory with no state whose get builds a new dwh on every call instead of handing
 * back a cached one.
 */
package unnamed;

public final class DefaultInstanceFactory implements dq7 {
    public static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();

    public static final DefaultInstanceFactory getInstance() {
        return INSTANCE;
    }

    public static final dwh newInstance() {
        return new dwh();
    }

    @Override
    public dwh get() {
        return newInstance();
    }
}
