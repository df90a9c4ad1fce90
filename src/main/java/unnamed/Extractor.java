/*
 * Declares an extractor contract over ExtractorInput and ExtractorOutput: a boolean step over an
 * input, a call taking a track-output provider and two longs, SeekMap and Format accessors, and
 * release. Nested interfaces describe a fluent builder and an int-pair-to-TrackOutput lookup.
 */
package unnamed;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

import java.io.IOException;
import java.util.List;

public interface Extractor {

    public interface ExtractorBuilder {
        ExtractorBuilder setShared(Extractors.Factory param1);

        ExtractorBuilder setStrict(boolean param1);

        ExtractorBuilder setFirst(int param1);

        Format withFormat(Format param1);

        Extractor build(int param1, Format param2, boolean param3, List param4, TrackOutput param5, ExtractorOutput param6);
    }

    public interface TrackOutputProvider {
        TrackOutput track(int param1, int param2);
    }

    boolean current(ExtractorInput param1) throws IOException;

    void present(TrackOutputProvider param1, long param2, long param3);

    SeekMap getSeekMap();

    Format[] getFormats();

    void release();
}
