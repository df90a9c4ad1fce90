/*
 * Small image helpers: an Animatable2 callback adapter, a check for the hardware bitmap config,
 * and a size resolver.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public abstract class ImageUtils {
    /**
     * callback runs on animation start and callback2 runs on end. Either may be null, and the
     * drawable argument is ignored.
     */
    public static final Animatable2.AnimationCallback animationCallback(Function0 callback, Function0 callback2) {
        return new Animatable2.AnimationCallback() {
            @Override
            public void onAnimationStart(Drawable drawable) {
                Function0 onStart = callback;
                if (onStart != null) {
                    onStart.invoke();
                }
            }

            @Override
            public void onAnimationEnd(Drawable drawable) {
                Function0 onEnd = callback2;
                if (onEnd != null) {
                    onEnd.invoke();
                }
            }
        };
    }

    public static final boolean isHardware(Bitmap.Config config) {
        // Compares by reference, which is enough because Bitmap.Config values are enum constants.
        return config == Bitmap.Config.HARDWARE;
    }

    /**
     * A Pixels dimension returns its px directly. Any other dimension gives Integer.MIN_VALUE for
     * FILL and Integer.MAX_VALUE for FIT, and any other mode goes to Errors.unreachable.
     */
    public static final int resolveScaleSize(SizeDimension dimension, ScaleMode scaleMode) {
        if (dimension instanceof SizeDimension.Pixels) {
            return ((SizeDimension.Pixels) dimension).px;
        }
        switch (scaleMode) {
            case FILL:
                return Integer.MIN_VALUE;
            case FIT:
                return Integer.MAX_VALUE;
            default:
                Errors.unreachable();
                return 0;
        }
    }
}
