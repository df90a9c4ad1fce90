/*
 * Describes which frame sizes an encoder accepts, through width and height ranges and alignments.
 */
package unnamed;

import android.util.Range;
import androidx.camera.video.internal.encoder.EncoderInfo;

public interface SizeCapabilities extends EncoderInfo {
    /**
     * && binds tighter than ||, so a swapped check runs only when isSwappable is true; for
     * example, 1080x1920 passes if 1920x1080 is supported and swapping is allowed.
     */
    default boolean isSizeSupported(int width, int height) {
        return isPairSupported(width, height) || isSwappable() && isPairSupported(height, width);
    }

    boolean isSwappable();

    Range getHeightRangeFor(int width);

    int getHeightAlignment();

    boolean isPairSupported(int width, int height);

    int getWidthAlignment();

    Range getHeightRange();

    Range getWidthRangeFor(int height);

    Range getWidthRange();

    Range getAdditionalRange();
}
