/*
 * Extracts encoded JPEG bytes from a camera image, either through a device-specific workaround or
 * by copying the first plane directly.
 */
package unnamed;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class JpegBytesExtractor {
    public final IncorrectJpegMetadataQuirk quirk;

    public JpegBytesExtractor(Quirks quirks) {
        // The quirk is looked up once; null means the device does not need it.
        this.quirk = (IncorrectJpegMetadataQuirk) quirks.get(IncorrectJpegMetadataQuirk.class);
    }

    public byte[] getJpegBytes(ImageProxy image) {
        IncorrectJpegMetadataQuirk incorrectJpegMetadataQuirk = this.quirk;
        if (incorrectJpegMetadataQuirk != null) {
            return incorrectJpegMetadataQuirk.jpegImageToJpegByteArray(image);
        }
        // Plane 0 holds the whole JPEG stream for JPEG images.
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        // Capacity, not remaining, is used so that the full buffer is copied no matter where its
        // position was left.
        byte[] bytes = new byte[buffer.capacity()];
        ((Buffer) buffer).rewind();
        // Without the rewind above, a buffer whose position had already moved would have fewer
        // remaining bytes than the array length, and get would throw BufferUnderflowException.
        buffer.get(bytes);
        return bytes;
    }
}
