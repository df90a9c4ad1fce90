/*
 * Contract for image transcoders. canTranscode tells whether an image with given decode and
 * transcode options can be handled. transcode writes the result to the output stream in the
 * requested format, quality and color space and returns a TranscodeResult. canEncode and canResize
 * report per-format support, and getIdentifier returns a name.
 */
package unnamed;

import android.graphics.ColorSpace;

import java.io.OutputStream;

/**
 * Allows transcoding images.
 */
public interface ImageTranscoder {

  public boolean canTranscode(
      EncodedImageHolder encodedImage,
      DecodeOptions decodeOptions,
      TranscodeOptions transcodeOptions);

  public TranscodeResult transcode(
      EncodedImageHolder encodedImage,
      OutputStream outputStream,
      DecodeOptions decodeOptions,
      TranscodeOptions transcodeOptions,
      ImageFormat outputFormat,
      Integer jpegQuality,
      ColorSpace outputColorSpace);

  public boolean canEncode(ImageFormat imageFormat);

  public boolean canResize(ImageFormat imageFormat);

  public String getIdentifier();
}
