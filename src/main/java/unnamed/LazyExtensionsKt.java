package unnamed;

import kotlin.Lazy;

public abstract class LazyExtensionsKt {
    public static final Lazy lazyNone(Callback initializer) {
        // A null initializer fails here before any lazy is created.
        initializer.getClass();
        return LazyFactory.create(LazyMode.NONE, initializer);
    }
}
