// Stand-in for MediaPipe's ImageSegmenter (com.google.mediapipe:tasks-vision, not served): the
// segmentation graph and its model run natively, which the JVM cannot load. A segmenter is made
// only when the model asset exists, and each frame sent to it is answered on the error listener.
package com.google.mediapipe.tasks.vision.imagesegmenter;

import android.content.Context;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import java.io.IOException;
import java.io.InputStream;

public final class ImageSegmenter {
    public interface ResultListener {
        void run(ImageSegmenterResult result, MPImage input);
    }

    public interface ErrorListener {
        void onError(RuntimeException e);
    }

    private final ImageSegmenterOptions options;

    private ImageSegmenter(ImageSegmenterOptions options) {
        this.options = options;
    }

    public static ImageSegmenter createFromOptions(Context context, ImageSegmenterOptions options) {
        try (InputStream model = context.getAssets().open(options.baseOptions.modelAssetPath())) {
            return new ImageSegmenter(options);
        } catch (IOException e) {
            throw new IllegalStateException("Unable to open file at " + options.baseOptions.modelAssetPath(), e);
        }
    }

    /**
     * No running-mode or timestamp check is made here. The real segmenter throws unless it was
     * built in live-stream mode.
     */
    public void segmentAsync(MPImage image, long timestampMs) {
        if (options.errorListener != null) {
            options.errorListener.onError(new IllegalStateException("MediaPipe segmentation graph is not available"));
        }
    }

    public static final class ImageSegmenterOptions {
        final BaseOptions baseOptions;
        final ErrorListener errorListener;

        private ImageSegmenterOptions(BaseOptions baseOptions, ErrorListener errorListener) {
            this.baseOptions = baseOptions;
            this.errorListener = errorListener;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private BaseOptions baseOptions;
            private ErrorListener errorListener;

            public Builder setBaseOptions(BaseOptions baseOptions) {
                this.baseOptions = baseOptions;
                return this;
            }

            /**
             * Running mode, mask flags and result listener are dropped here. The real options keep
             * them and check that live-stream mode has a listener.
             */
            public Builder setRunningMode(RunningMode runningMode) {
                return this;
            }

            public Builder setOutputCategoryMask(boolean output) {
                return this;
            }

            public Builder setOutputConfidenceMasks(boolean output) {
                return this;
            }

            public Builder setResultListener(ResultListener listener) {
                return this;
            }

            public Builder setErrorListener(ErrorListener listener) {
                this.errorListener = listener;
                return this;
            }

            public ImageSegmenterOptions build() {
                return new ImageSegmenterOptions(baseOptions, errorListener);
            }
        }
    }
}
