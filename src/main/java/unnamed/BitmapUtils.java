/*
 * Builds an Android bitmap from an integer config code and a color space wrapper, converting both
 * to platform types before the call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;

public final class BitmapUtils {
    public static final BitmapUtils INSTANCE = new BitmapUtils();


    public static final Bitmap createBitmap(int width, int height, int config, boolean hasAlpha, ComposeColorSpace colorSpace) {
        Bitmap.Config bitmapConfig = BitmapConfigs.toConfig(config);
        // The DisplayMetrics cast picks the platform overload that takes metrics, hasAlpha and a
        // color space.
        return Bitmap.createBitmap((DisplayMetrics) null, width, height, bitmapConfig, hasAlpha, ColorSpaces.toAndroid(colorSpace));
    }

}
