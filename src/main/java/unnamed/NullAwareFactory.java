/*
 * Builds cache entries whose third argument flags a null value; every later argument is null or
 * false.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class NullAwareFactory extends BaseFactory {
    public NullAwareFactory(Function0 block) {
        super(block);
    }

    @Override
    public CachedEntry create(Object obj) {
        return new CachedEntry(this, obj, obj == null, null, null, null, false);
    }
}
