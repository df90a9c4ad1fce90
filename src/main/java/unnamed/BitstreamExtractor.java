/*
 * Extracts a stream by first probing the page header and its first body bytes to pick a Flac,
 * Vorbis or Opus reader, then forwarding reads and seeks to that reader. init must run before
 * read, which checks that output is set. The reader is chosen by sniff or by the first read and
 * kept in delegate. The first read then creates track 0, ends track declaration and initializes
 * the reader.
 */
package unnamed;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

import androidx.media3.common.ParserException;

import java.io.IOException;

/** {@link MediaExtractor} that sniffs the input to detect the bitstream type. */
public class BitstreamExtractor implements MediaExtractor {

    /** Factory for {@link BitstreamExtractor} instances. */
    public static final ExtractorFactory FACTORY = () -> new MediaExtractor[] {new BitstreamExtractor()};

    /**
     * Null until probeBitstream recognises the stream; read only probes while this is null.
     */
    public StreamReader delegate;

    public ExtractorOutput output;
    public boolean initialized;

    /**
     * Rewinds the scratch buffer so each verifier starts at byte 0, because a previous verifier
     * may have advanced it.
     */
    public static ByteBufferWrapper resetPosition(ByteBufferWrapper b) {
        b.setPosition(0);
        return b;
    }

    @Override
    public void seek(long position, long timeUs) {
        if (delegate != null) {
            delegate.seek(position, timeUs);
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        Assertions.checkStateNotNull(output);
        if (delegate == null) {
            // If sniff already chose a reader, this probe and the peek reset below are skipped.
            if (!probeBitstream(input)) {
                throw ParserException.a(
                        "Failed to determine bitstream type",
                        /* cause= */ null);
            }
            // Probing only peeked, so resetting the peek position lets the reader start from those
            // same bytes.
            input.resetPeekPosition();
        }
        if (!initialized) {
            TrackOutput track = output.track(0, 1);
            output.endTracks();
            delegate.init(output, track);
            initialized = true;
        }
        return delegate.read(input, seekPosition);
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // A successful sniff leaves delegate set as a side effect. A ParserException counts as not
        // recognised rather than as an error.
        try {
            return probeBitstream(input);
        } catch (ParserException e) {
            return false;
        }
    }

    @Override
    public void release() {}

    // Peeks the page header and the first bytes of its body to pick the matching stream reader.
    public final boolean probeBitstream(ExtractorInput input) throws IOException {
        PageHeader header = new PageHeader();
        // Proceeds only when populate succeeds and the header type has the bit with value 2 set.
        if (header.populate(input, true)
                && (header.type & 2) == 2) {
            // At most 8 bytes are peeked. A 5-byte body gives readSize 5, so the peek never goes
            // past the body.
            int readSize = Math.min(header.bodySize, 8);
            ByteBufferWrapper scratch = new ByteBufferWrapper(readSize);
            input.peekFully(scratch.getData(), 0, readSize);
            // Tried in the order Flac, Vorbis, Opus; the first verifier that accepts decides the
            // reader.
            if (FlacReader.verifyBitstreamType(resetPosition(scratch))) {
                delegate = new FlacReader();
            } else if (VorbisReader.verifyBitstreamType(resetPosition(scratch))) {
                delegate = new VorbisReader();
            } else if (OpusReader.verifyBitstreamType(resetPosition(scratch))) {
                delegate = new OpusReader();
            } else {
                return false;
            }
            return true;
        }
        return false;
    }
}
