/*
 * Sample stream with no data: it reports ready, raises no error, skips nothing, and each read
 * calls p(4) on the buffer and returns -4.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public final class EmptySampleStream implements SampleStream {
    @Override
    public void maybeThrowError() {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public int skipData(long position) {
        return 0;
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags) {
        buffer.p(4);
        return -4;
    }
}
