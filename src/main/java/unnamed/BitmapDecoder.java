/*
 * Decodes bitmaps from byte arrays or streams. Implementations must supply decodeBytes; the stream
 * entry points are defaults that all end in decodeWithSampleSize and decodeWithOptions. Those two
 * call each other, so an implementation has to override at least one of them for a stream decode
 * to finish.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Rect;

import java.io.InputStream;

public interface BitmapDecoder {
    Bitmap decodeBytes(byte[] data, int offset, int length, Bitmap.Config config, int inSampleSize, ColorSpace colorSpace);

    /**
     * Region, output sizes, the flag and the source stream are ignored; only stream, config,
     * sample size and color space reach the decode. A null stream or config throws
     * NullPointerException from getClass.
     */
    default Bitmap decodeWithRegion(InputStream stream, InputStream sourceStream, int inSampleSize, Bitmap.Config config, Rect rect, ColorSpace colorSpace, int outWidth, int outHeight, boolean bool) {
        stream.getClass();
        config.getClass();
        return decodeWithSampleSize(stream, config, inSampleSize, colorSpace);
    }

    default Bitmap decodeWithoutOptions(InputStream stream, InputStream sourceStream, int inSampleSize, Bitmap.Config config, Rect decodeBounds, ColorSpace colorSpace) {
        stream.getClass();
        config.getClass();
        return decodeWithSampleSize(stream, config, inSampleSize, colorSpace);
    }

    default Bitmap decodeWithOptions(InputStream stream, BitmapFactory.Options options, Rect outPadding, ColorSpace colorSpace) {
        stream.getClass();
        options.getClass();
        // A missing preferred config falls back to ARGB_8888, so the sample-size path always gets
        // a non-null config.
        Bitmap.Config config = options.inPreferredConfig;
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        return decodeWithSampleSize(stream, config, options.inSampleSize, colorSpace);
    }

    default Bitmap decodeWithSampleSize(InputStream stream, Bitmap.Config config, int inSampleSize, ColorSpace colorSpace) {
        stream.getClass();
        config.getClass();
        // Packs sample size and config into fresh options and hands them to decodeWithOptions,
        // which reads them back.
        android.graphics.BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        options.inPreferredConfig = config;
        return decodeWithOptions(stream, options, null, colorSpace);
    }
}
