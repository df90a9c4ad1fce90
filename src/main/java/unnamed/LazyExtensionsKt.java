/*
 * Creates a Lazy in Kotlin's NONE mode, which takes no lock, so the value should be read from one
 * thread only.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyExtensionsKt {
    public static final Lazy lazyNone(Function0 initializer) {
        initializer.getClass();
        return LazyFactory.create(LazyThreadSafetyMode.NONE, initializer);
    }
}
