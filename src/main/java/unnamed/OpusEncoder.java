/*
 * Contract for an Opus audio encoder that is initialised, fed 16-bit samples and then released.
 * Factory.create returns a new OggOpusEncoderImpl on each call.
 */
package unnamed;

import io.element.android.opusencoder.OggOpusEncoderImpl;

public interface OpusEncoder {
    Factory FACTORY = Factory.INSTANCE;

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        public final OpusEncoder create() {
            return new OggOpusEncoderImpl();
        }
    }

    void release();

    int encode(short[] shorts, int limit);

    int init(String encoder, OpusConfig opusConfig);

    int getBufferSize(int sampleRate);

}
