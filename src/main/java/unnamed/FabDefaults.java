/*
 * Supplies a remembered FAB elevation object for Compose. Each of its four values falls back to a
 * dp default when its bit is set in defaults. A new object is built only when a value changed or
 * nothing has been remembered yet.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;

public final class FabDefaults {
    public static final FabDefaults INSTANCE = new FabDefaults();

    public final DefaultFabElevation elevation(float firstElevation, float secondElevation, float thirdElevation, float fourthElevation, ComposerApi composer, int changed, int defaults) {
        // defaults bits 1, 2, 4 and 8 select 6, 12, 8 and 8 dp for the four values.
        float first = (defaults & 1) != 0 ? DimensionUtils.getDp(6.0f) : firstElevation;
        float second = (defaults & 2) != 0 ? DimensionUtils.getDp(12.0f) : secondElevation;
        float third = (defaults & 4) != 0 ? DimensionUtils.getDp(8.0f) : thirdElevation;
        float fourth = (defaults & 8) != 0 ? DimensionUtils.getDp(8.0f) : fourthElevation;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(380403812, changed, -1,
                    "androidx.compose.material.FloatingActionButtonDefaults.elevation (FloatingActionButton.kt:238)");
        }
        // changed holds 3 bits per argument. For the first argument, with changed 0, 0^6 is 6 > 4,
        // so the composer is asked. With 4, (4&6)==4 forces invalid. With 2, neither test holds,
        // so the value counts as unchanged. The bitwise | runs all four terms, so every
        // composer.changed call happens each time.
        int invalid = (((changed & 0xe) ^ 6) > 4 && composer.changed(first) || (changed & 6) == 4 ? 1 : 0)
                | (((changed & 0x70) ^ 0x30) > 32 && composer.changed(second) || (changed & 0x30) == 32 ? 1 : 0)
                | (((changed & 0x380) ^ 0x180) > 256 && composer.changed(third) || (changed & 0x180) == 256 ? 1 : 0)
                | (((changed & 0x1c00) ^ 0xc00) > 2048 && composer.changed(fourth) || (changed & 0xc00) == 2048 ? 1 : 0);
        Object remembered = composer.rememberedValue();
        if (invalid != 0 || remembered == ComposerApi.Companion.getEmpty()) {
            DefaultFabElevationImpl created = new DefaultFabElevationImpl(first, second, third, fourth, null);
            composer.updateRememberedValue(created);
            remembered = created;
        }
        DefaultFabElevationImpl result = (DefaultFabElevationImpl) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }
}
