// Stand-in for MediaPipe's ImageSegmenterResult (com.google.mediapipe:tasks-vision, not served).
package com.google.mediapipe.tasks.vision.imagesegmenter;

import com.google.mediapipe.framework.image.MPImage;
import java.util.List;
import java.util.Optional;

public final class ImageSegmenterResult {
    private final Optional<List<MPImage>> confidenceMasks;

    private ImageSegmenterResult(Optional<List<MPImage>> confidenceMasks) {
        this.confidenceMasks = confidenceMasks;
    }

    /**
     * The category mask and timestamp are dropped. The real result keeps both.
     */
    public static ImageSegmenterResult create(Optional<List<MPImage>> confidenceMasks, Optional<MPImage> categoryMask, long timestampMs) {
        return new ImageSegmenterResult(confidenceMasks);
    }

    public Optional<List<MPImage>> confidenceMasks() {
        return confidenceMasks;
    }
}
