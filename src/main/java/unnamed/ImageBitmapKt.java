/*
 * Converts between the library's integer bitmap config codes and Bitmap.Config, and wraps or
 * unwraps platform Bitmap objects in AndroidImageBitmap. Both config mappings fall back to
 * ARGB_8888 for values they don't match.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class ImageBitmapKt {
    public static final Bitmap.Config toAndroidConfig(int config) {
        BitmapConfig.Companion companion = BitmapConfig.Companion;
        // Codes are tested in the order ARGB_8888, ALPHA_8, RGB_565, RGBA_F16, HARDWARE. A code
        // that matches none of them gives ARGB_8888.
        return BitmapConfig.isEqual(config, companion.getArgb8888()) ? Bitmap.Config.ARGB_8888 : BitmapConfig.isEqual(config, companion.getAlpha8()) ? Bitmap.Config.ALPHA_8 : BitmapConfig.isEqual(config, companion.getRgb565()) ? Bitmap.Config.RGB_565 : BitmapConfig.isEqual(config, companion.getRgbaF16()) ? Bitmap.Config.RGBA_F16 : BitmapConfig.isEqual(config, companion.getHardware()) ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
    }

    public static final Bitmap asAndroidBitmap(ImageBitmap imageBitmap) {
        // Only an AndroidImageBitmap carries a platform Bitmap. Any other ImageBitmap is reported
        // through ErrorReporter2, and null is returned.
        if (imageBitmap instanceof AndroidImageBitmap) {
            return ((AndroidImageBitmap) imageBitmap).getBitmap();
        }
        ErrorReporter2.report("Unable to obtain android.graphics.Bitmap");
        return null;
    }

    public static final ImageBitmap asImageBitmap(Bitmap bitmap) {
        return new AndroidImageBitmap(bitmap);
    }

    public static final ImageBitmap createBitmap(int width, int height, int config, boolean hasAlpha, BitmapAllocator bitmapAllocator) {
        toAndroidConfig(config);
        // BitmapCreator receives the integer config code, not a Bitmap.Config.
        Bitmap bitmap = BitmapCreator.create(width, height, config, hasAlpha, bitmapAllocator);
        return new AndroidImageBitmap(bitmap);
    }

    public static final int fromAndroidConfig(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return BitmapConfig.Companion.getAlpha8();
        }
        if (config == Bitmap.Config.RGB_565) {
            return BitmapConfig.Companion.getRgb565();
        }
        // ARGB_4444 has no code of its own and maps to the ARGB_8888 code. Converting back with
        // toAndroidConfig therefore gives ARGB_8888.
        if (config == Bitmap.Config.ARGB_4444) {
            return BitmapConfig.Companion.getArgb8888();
        }
        if (config == Bitmap.Config.RGBA_F16) {
            return BitmapConfig.Companion.getRgbaF16();
        }
        return config == Bitmap.Config.HARDWARE ? BitmapConfig.Companion.getHardware() : BitmapConfig.Companion.getArgb8888();
    }
}
