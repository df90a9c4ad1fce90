/*
 * Reads the duration, bitrate, date and display dimensions of a media Uri into fields; width,
 * height and date are inherited from MediaInfo. Each value is set only when the retriever returns
 * it, so missing keys leave the fields at their defaults. An IOException is printed and leaves
 * whatever was already set. A NumberFormatException from parsing is not caught and escapes the
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;

public class VideoMetadata extends MediaInfo {
    public int durationSeconds;
    public int bitrate;


    public VideoMetadata(Uri uri, Context context) {
        // try-with-resources closes the retriever even when parsing throws.
        try (MetadataRetriever retriever = new MetadataRetriever()) {
            retriever.setDataSource(context, uri);

            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            String date = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE);
            if (duration != null) {
                // The duration is read in milliseconds, rounded, then integer-divided, so
                // "12345.6" becomes 12346 and then 12 seconds.
                durationSeconds = Math.round(Float.parseFloat(duration)) / 1000;
            }
            if (bitrate != null) {
                this.bitrate = Integer.parseInt(bitrate);
            }
            if (date != null) {
                // Only the text before the first '.', if any, is kept, and it is then parsed as GMT.
                int dot = date.indexOf(".");
                if (dot >= 0) {
                    date = date.substring(0, dot);
                }
                // The text is suffixed with +GMT and handed to formatDate with a pattern whose
                // zone part matches that suffix.
                this.date = formatDate(date + "+GMT", "yyyyMMdd'T'HHmmss+zzz");
            }

            final String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            final String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // Dimensions are set only when both are present; rotation is read only in that case.
            if (height != null && width != null) {
                final String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                int rotate = 0;
                if (rotation != null) {
                    rotate = Integer.parseInt(rotation);
                }
                // Portrait rotations swap the stored dimensions
                boolean rotate90 = rotate == 90 || rotate == 270;
                // For example, a stored size of 1920x1080 with rotation 90 yields a width of 1080
                // and a height of 1920.
                if (rotate90) {
                    this.width = Integer.parseInt(height);
                    this.height = Integer.parseInt(width);
                } else {
                    this.width = Integer.parseInt(width);
                    this.height = Integer.parseInt(height);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getDate() {
        return date;
    }

    public int getDuration() {
        return durationSeconds;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
