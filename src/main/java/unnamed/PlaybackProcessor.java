package unnamed;

import androidx.media3.common.audio.AudioProcessor;

public interface PlaybackProcessor {

    /**
     * Maps a position given in input terms to the processor chain's output position.
     */
    long getMappedPosition(long initialPosition);

    PlaybackParams applyParameters(PlaybackParams params);

    /**
     * Retrieves an array of audio processors.
     * @return An array of audio processors.
     */
    AudioProcessor[] getAudioProcessors();

    long getSkippedOutputFrameCount();

    /**
     * Returns whether the chain accepted the end-of-stream signal.
     */
    boolean queueEndOfStream(boolean endOfStream);
}
