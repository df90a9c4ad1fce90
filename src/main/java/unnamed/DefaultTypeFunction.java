/*
 * Singleton one-argument function that maps any index to null; LazyItem.getType returns it when an
 * item does not supply its own content-type function.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DefaultTypeFunction extends Lambda implements Function1 {
    public static final DefaultTypeFunction INSTANCE = new DefaultTypeFunction();

    public DefaultTypeFunction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        // Unboxes the argument through Number, so anything that is not a Number throws
        // ClassCastException.
        return invoke(((Number) o).intValue());
    }

    public final Void invoke(int i) {
        return null;
    }
}
