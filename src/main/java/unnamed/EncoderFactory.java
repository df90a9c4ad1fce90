/*
 * Declares one factory method that builds a CameraX video Encoder from an executor and an
 * EncoderConfig; the method may throw InvalidConfigException.
 */
package unnamed;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;

import androidx.camera.video.internal.encoder.InvalidConfigException;

import java.util.concurrent.Executor;

public interface EncoderFactory {
    Encoder createEncoder(Executor executor, EncoderConfig config) throws InvalidConfigException;
}
