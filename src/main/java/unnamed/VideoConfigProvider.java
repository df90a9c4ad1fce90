/*
 * Builds the default encoder config: 720 by 1280, a bitrate of 2000000, 30 frames per second and a
 * key-frame interval of 3.0.
 */
package unnamed;

public abstract class VideoConfigProvider {
    public static VideoEncoderConfig defaultVideoConfig() {
        return VideoEncoderConfig.builder(720, 1280).setBitrate((long) 2000000).setFrameRate(30).setKeyFrameInterval(3.0f).build();
    }
}
