/*
 * Formats a byte count as text through Android's Formatter, in short or full form by flag. Above
 * API level 24 it first rescales the count so each binary unit step becomes a decimal one.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

/** {@link SizeFormatter} implementation backed by {@link Formatter}. */
public final class FileSizeFormatter implements SizeFormatter {
    public final Context context;
    public final ApiLevelProvider sdkVersion;

    public FileSizeFormatter(Context context, ApiLevelProvider sdkVersion) {
        this.context = context;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public String formatSize(long sizeBytes, boolean forSmallerSize) {
        String sizeText;
        long displayedSpace;
        // Rescales each 1024 step to 1000 before formatting.
        if (sdkVersion.get() > 24 && sizeBytes >= 1024) {
            // Each step multiplies before dividing, left to right. For example, 2048 gives
            // 2048*1000/1024 = 2000, and 1048576 gives 1024000 and then 1000000. Counts under
            // 1024, or at API 24 and below, pass through unchanged.
            if (sizeBytes < 1024 * 1024) {
                displayedSpace = (sizeBytes * 1000 / 1024);
            } else if (sizeBytes < 1024 * 1024 * 1024) {
                displayedSpace = (sizeBytes * 1000 / 1024 * 1000 / 1024);
            } else {
                displayedSpace = (sizeBytes * 1000 / 1024 * 1000 / 1024 * 1000 / 1024);
            }
        } else {
            displayedSpace = sizeBytes;
        }
        if (forSmallerSize) {
            sizeText = Formatter.formatShortFileSize(context, displayedSpace);
        } else {
            sizeText = Formatter.formatFileSize(context, displayedSpace);
        }
        return sizeText;
    }
}
