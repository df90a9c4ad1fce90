/*
 * Decodes only the crop rectangle of a JPEG packet into a Bitmap and returns a new packet around
 * it. Because the bitmap already holds just the cropped area, the new crop rect covers the whole
 * bitmap, while rotation, EXIF and capture result are kept and the crop is folded into the
 * sensor-to-buffer transform.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import androidx.camera.core.ImageCaptureException;

import java.io.IOException;
import java.util.Objects;

/**
 * Crop JPEG image.
 */
public final class JpegCropProcessor implements ImageOperation {
    public ImagePacket cropJpeg(final ImagePacket input) throws ImageCaptureException {
        final Rect rect = input.getCropRect();
        final byte[] bytes = (byte[]) input.getData();
        final Bitmap bitmap = this.decodeRegion(bytes, rect);
        final ExifData metadata = input.getExif();
        // EXIF must be present; a null throws NullPointerException before any packet is built.
        Objects.requireNonNull(metadata);
        // A crop of (100,50,400,250) yields a 300x200 bitmap, so the new crop rect is
        // (0,0,300,200).
        return ImagePacket.of(bitmap, metadata, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), input.getRotationDegrees(), CropTransforms.withCrop(input.getSensorToBufferTransform(), rect), input.getCaptureResult());
    }

    @Override
    public Object apply(Object input) throws ImageCaptureException {
        return cropJpeg((ImagePacket) input);
    }

    public final Bitmap decodeRegion(final byte[] jpegBytes, final Rect region) throws ImageCaptureException {
        BitmapRegionDecoder regionDecoder;
        try {
            regionDecoder = BitmapRegionDecoder.newInstance(jpegBytes, 0, jpegBytes.length, false);
        } catch (final IOException exception) {
            // A decoder that cannot be created surfaces as ImageCaptureException with the
            // IOException kept as cause.
            throw new ImageCaptureException(1, "Failed to decode JPEG.", exception);
        }
        return regionDecoder.decodeRegion(region, new BitmapFactory.Options());
    }
}
