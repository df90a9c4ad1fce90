/*
 * Builds an Android RenderEffect that blurs by the two given radii, either on its own or over an
 * input effect, with the edge treatment turned into a tile mode by TileModes.
 */
package unnamed;

import android.graphics.RenderEffect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RenderEffectFactory {
    @NotNull
    public static final RenderEffectFactory INSTANCE;

    static {
        INSTANCE = new RenderEffectFactory();
    }

    @NotNull
    public final RenderEffect create(@Nullable LazyRenderEffect inputEffect, float offsetX, float offsetY, int edgeTreatment) {
        RenderEffect effect;
        // When both radii are zero, a zero offset effect is returned and both inputEffect and
        // edgeTreatment are ignored; if only one radius is zero, the blur path is still taken.
        if (offsetX == 0.0F) {
            if (offsetY == 0.0F) {
                effect = RenderEffect.createOffsetEffect(0.0F, 0.0F);
                return effect;
            }
        }

        if (inputEffect == null) {
            effect = RenderEffect.createBlurEffect(
                    offsetX, offsetY, TileModes.toTileMode(edgeTreatment)
            );
        } else {
            effect = RenderEffect.createBlurEffect(
                    offsetX,
                    offsetY,
                    inputEffect.getRenderEffect(),
                    TileModes.toTileMode(edgeTreatment)
            );
        }

        return effect;
    }
}
