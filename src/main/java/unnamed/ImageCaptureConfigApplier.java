/*
 * Extends the base capture config step for image capture: after super.applyConfig, an
 * ImageCaptureConfig gets a new CaptureRequestOptions builder, filled by the stored
 * CaptureModeOptions only when h0() is true, while any other config goes to Checks.fail.
 */
package unnamed;

import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.i;
import androidx.camera.core.impl.z;

public final class ImageCaptureConfigApplier extends CaptureConfigApplier {

    public final CaptureModeOptions options;

    public static final ImageCaptureConfigApplier DEFAULT = new ImageCaptureConfigApplier(new CaptureModeOptions());

    public ImageCaptureConfigApplier(CaptureModeOptions options) {
        this.options = options;
    }

    @Override
    public void applyConfig(z config, i.a template) {
        super.applyConfig(config, template);

        if (config instanceof ImageCaptureConfig) {
            ImageCaptureConfig imageCaptureConfig = (ImageCaptureConfig) config;
            CaptureRequestOptions.Builder mergedOptions = new CaptureRequestOptions.Builder();
            if (imageCaptureConfig.h0()) {
                options.applyTo(imageCaptureConfig.a0(), mergedOptions);
            }
            // Runs even when h0() is false, so template.e then receives options built from an
            // untouched builder.
            template.e(mergedOptions.build());
        } else {
            Checks.fail("config is not ImageCaptureConfig");
        }
    }
}
