package unnamed;

import androidx.camera.core.impl.ImageCaptureConfig;

/**
 * Contains logic for configuring {@link ImageCaptureUseCase} instances.
 */
public class ImageCaptureConfigurer {
    public final CameraProvider source;

    public ImageCaptureConfigurer(CameraProvider source) {
        this.source = source;
    }

    /**
     * Creates the configuration of a new default image capture.
     */
    public ImageCaptureConfig build() {
        ImageCaptureUseCase.Builder builder = new ImageCaptureUseCase.Builder();
        // configure must run before getUseCaseConfig, or the returned config lacks the source's
        // camera ids.
        configure(builder, this.source);
        return builder.getUseCaseConfig();
    }

    /**
     * Applies the source's settings to the given builder.
     *
     * @param builder image capture builder.
     * @param newSource source configuration.
     */
    public void configure(ImageCaptureUseCase.Builder builder, CameraProvider newSource) {
        builder.setCameraIds(newSource.getCameraIds());
        // Always enabled, whatever newSource holds.
        builder.setOptionEnabled(true);
    }
}
