/*
 * Adds a shadow layer to a modifier. shadow appends a ShadowGraphicsLayerElement only when the
 * elevation is positive or clipping is requested. shadowWithDefaults fills unset arguments from a
 * bit mask and then delegates to shadow.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

public abstract class ShadowKt {

    public static final Modifier shadow(final Modifier modifier, final float dpScale,
                                final Shape2 shape2d, final boolean clip,
                                final long ambientColor, final long spotColor){

        // Zero or negative elevation without clipping returns the modifier unchanged, with no
        // layer added.
        if(DPUtil.compare(dpScale, DPUtil.dp(0.0f)) > 0 || clip){
            Modifier applied = new ShadowGraphicsLayerElement(dpScale, shape2d,
                                                        clip, ambientColor,
                                                        spotColor, null);

            return modifier.then(applied);
        }
        return modifier;
    }

    // generates various default values if not supplied explicitly
    public static Modifier shadowWithDefaults(Modifier modifier,
                            float elevation, Shape2 shape2d, boolean clip,
                            long ambientColor, long spotColor,
                            int defaultsMask, Object marker){

        // Mask bits are 0x2 shape, 0x4 clip, 0x8 ambient color and 0x10 spot color; bit 0x1 is
        // never read, so elevation is always used as given.
        if((defaultsMask & 0x2) != 0){

            // default RectangleShape
            shape2d = RectangleShape.get();
        }

        if((defaultsMask & 0x4) != 0){

            // The default clip follows the elevation: 4dp gives true and 0dp gives false, so a
            // defaulted call at zero elevation returns the modifier unchanged.
            clip = DPUtil.compare(elevation,
                DPUtil.dp(0.0f)) > 0;
        }

        if((defaultsMask & 0x8) != 0){

            ambientColor = Color2.getDefault();
        }

        if((defaultsMask & 0x10) != 0){

            spotColor = Color2.getDefault();
        }

        return shadow(modifier, elevation,
                        shape2d, clip,
                        ambientColor, spotColor);
    }
}
