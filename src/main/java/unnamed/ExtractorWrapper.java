/*
 * Wraps a media3 Extractor behind ExtractorHandle so callers can sniff, initialise, rewind and
 * classify it, and recreate a fresh extractor of the same kind. Classification looks at the
 * underlying implementation. Transport stream and fragmented MP4 count as special containers,
 * while ADTS, AC-3, AC-4 and MP3 count as raw audio. recreate builds a new wrapper that carries
 * over the format, timestamp adjuster, subtitle factory and reuse flag.
 */
package unnamed;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

import java.io.IOException;

public final class ExtractorWrapper implements ExtractorHandle {
    /**
     * read needs a PositionHolder even though sniff only checks the result code, so one instance
     * is shared by every wrapper.
     */
    public static final PositionHolder placeholder = new PositionHolder();
    public final SubtitleParser.Factory factory;
    public final TimestampAdjuster bufferPool;
    public final Extractor extractor;
    public final MediaFormat dataSourceFactory;
    public final boolean reuseEnabled;

    public ExtractorWrapper(Extractor extractor,
            MediaFormat format,
            TimestampAdjuster timestampAdjuster,
            SubtitleParser.Factory factory, boolean reuseEnabled) {
        this.extractor = extractor;
        this.dataSourceFactory = format;
        this.bufferPool = timestampAdjuster;
        this.factory = factory;
        this.reuseEnabled = reuseEnabled;
    }

    @Override // unnamed.ExtractorHandle
    public boolean sniff(ExtractorInput input) throws IOException {
        // 0 is Extractor.RESULT_CONTINUE, so a seek request or end of input makes this return
        // false.
        return extractor.read(input, placeholder) == 0;
    }

    @Override // unnamed.ExtractorHandle
    public void resetPosition() {
        // Seeking to position 0 at time 0 returns the extractor to the start of the input.
        extractor.seek(0L, 0L);
    }

    @Override // unnamed.ExtractorHandle
    public void init(ExtractorOutput output) {
        extractor.init(output);
    }

    @Override // unnamed.ExtractorHandle
    public boolean isSpecialContainer() {
        Extractor underlying = extractor.getUnderlyingImplementation();
        return (underlying instanceof TsExtractor) || (underlying instanceof FragmentedMp4Extractor);
    }

    @Override // unnamed.ExtractorHandle
    public boolean isRawAudioContainer() {
        Extractor underlying = extractor.getUnderlyingImplementation();
        return (underlying instanceof AdtsExtractor) || (underlying instanceof Ac3Extractor) || (underlying instanceof Ac4Extractor) || (underlying instanceof Mp3Extractor);
    }

    @Override // unnamed.ExtractorHandle
    public ExtractorHandle recreate() {
        Extractor recreated;
        // A wrapped extractor or a special container fails these checks with
        // IllegalStateException. Only a bare extractor of the types below can be rebuilt.
        Assertions.checkState(!isSpecialContainer());
        Assertions.checkState(extractor.getUnderlyingImplementation() == extractor, "Can't recreate wrapped extractors. Outer type: " + extractor.getClass());
        Extractor current = extractor;
        if (current instanceof WebvttExtractor) {
            // WebVTT is the only type that needs constructor arguments. Its language comes from
            // the stored format, and the remaining values come from this wrapper.
            recreated = new WebvttExtractor(dataSourceFactory.language, bufferPool, factory, reuseEnabled);
        } else if (current instanceof AdtsExtractor) {
            recreated = new AdtsExtractor();
        } else if (current instanceof Ac3Extractor) {
            recreated = new Ac3Extractor();
        } else if (current instanceof Ac4Extractor) {
            recreated = new Ac4Extractor();
        } else {
            if (!(current instanceof Mp3Extractor)) {
                // Any other type goes to the failure call, and null is returned only if that call
                // returns.
                CoroutineErrors.fail("Unexpected extractor type for recreation: " + current.getClass().getSimpleName());
                return null;
            }
            recreated = new Mp3Extractor();
        }
        return new ExtractorWrapper(recreated, dataSourceFactory, bufferPool, factory, reuseEnabled);
    }
}
