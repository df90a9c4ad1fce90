/*
 * Creates an ImageTranscoder for a given ImageFormat, with a boolean option passed along.
 */
package unnamed;

public interface ImageTranscoderFactory {
    ImageTranscoder createImageTranscoder(ImageFormat imageFormat, boolean flag);
}
