/*
 * Zero-argument function object, shared through INSTANCE, that supplies the default for
 * ChipDefaults.lazyCardState by building a new LocalSettings on each call.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChipDefaultsFactory extends Lambda implements Function0 {
    public static final ChipDefaultsFactory INSTANCE = new ChipDefaultsFactory();

    public ChipDefaultsFactory() {
        super(0);
    }

    @Override
    public final LocalSettings invoke() {
        return new LocalSettings(0L, null, 3, null);
    }
}
