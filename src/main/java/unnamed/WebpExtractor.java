/*
 * Recognises a file by its leading bytes and otherwise forwards seek, init and read to a
 * SingleImageExtractor set up for the image/webp type. sniff only peeks, checking bytes 0 to 3 and
 * then 8 to 11, so it consumes nothing from the input.
 */
package unnamed;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

import java.io.IOException;

public final class WebpExtractor implements Extractor {
    public final ByteBufferWrapper scratch = new ByteBufferWrapper(4);
    public final SingleImageExtractor delegate = new SingleImageExtractor(-1, -1, "image/webp");

    @Override
    public void seek(long position, long timeUs) {
        this.delegate.seek(position, timeUs);
    }

    /**
     * Nothing is freed here; the delegate is not released.
     */
    @Override
    public void release() {
    }

    @Override
    public void init(ExtractorOutput output) {
        this.delegate.init(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return this.delegate.read(input, seekPosition);
    }

    // Checks for a "RIFF" header followed by the "WEBP" form type.
    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // Resets scratch to four readable bytes so that readUnsignedInt reads exactly the peeked
        // value.
        this.scratch.reset(4);
        input.peekFully(this.scratch.getData(), 0, 4);
        if (this.scratch.readUnsignedInt() != 1380533830) {
            return false;
        }
        // Skips the four bytes between the two checks, so the second peek reads bytes 8 to 11.
        input.advancePeekPosition(4);
        this.scratch.reset(4);
        input.peekFully(this.scratch.getData(), 0, 4);
        if (this.scratch.readUnsignedInt() != 1464156752) {
            return false;
        }
        return true;
    }
}
