/*
 * Wraps a container-specific extractor so one instance can be reused across reads. The Factory
 * chooses that inner extractor from the container MIME type, and TrackExtractor acts as its output
 * sink. Each track the inner extractor declares through track() becomes a TrackOutputProxy, keyed
 * by id, that forwards data to whatever output the current listener supplies, or discards it. The
 * first init attaches this sink, and later inits seek back and rebind every proxy. endTracks fixes
 * the format list, after which no new track id may be added.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class TrackExtractor implements ExtractorSink, Extractor {
    public static final Factory FACTORY = new Factory();
    /**
     * One holder is shared by all sniff calls, and only the read's return code is inspected.
     */
    public static final SeekPosition SNIFF_HOLDER = new SeekPosition();
    /**
     * Only proxies of this track type receive overrideFormat; all other types get null.
     */
    public final int overrideTrackType;
    public final ContainerExtractor extractor;

    /**
     * Stays null until endTracks runs, and track() refuses new ids once it is set.
     */
    public TrackFormat[] formats;
    /**
     * End time from the latest init, handed to proxies created afterwards.
     */
    public long endTimeUs;
    /**
     * Separates the first init, which attaches this sink to the inner extractor, from later ones,
     * which only seek and rebind.
     */
    public boolean initialized;

    /**
     * Whatever the inner extractor last reported; getSeekMap returns it only if it is a
     * ChunkIndexMap.
     */
    public SeekInfo seekMap;

    public final TrackFormat overrideFormat;
    public final SparseArray<TrackOutputProxy> trackOutputs;

    public Extractor.TrackOutputProvider trackListener;

    public static final class Factory implements Extractor.ExtractorBuilder {
        /**
         * When on, text tracks get a subtitle extractor and supported formats are rewritten as
         * cues; when off, build returns null for text.
         */
        public boolean cueMode;
        /**
         * Set by setMaxCount and turned into MP4 extractor flags through flagsForCodecs.
         */
        public int flags;
        public CueParser.Factory subtitleParserFactory = new DefaultCueParserFactory();

        @Override
        public Factory setMaxCount(int maxCount) {
            this.flags = maxCount;
            return this;
        }

        @Override
        public Factory setFlag(boolean enabled) {
            this.cueMode = enabled;
            return this;
        }

        @Override
        public Factory setInterfaceFactory(CueParser.Factory selectionFlags) {
            this.subtitleParserFactory = (CueParser.Factory) Checks.checkNotNull(selectionFlags);
            return this;
        }

        @Override
        public Extractor build(int trackType, TrackFormat name, boolean id, List index, SampleOutput delegate, PlayerInfo audioDescription) {
            ContainerExtractor createdExtractor;
            String mimeType = name.containerMimeType;
            if (MimeTypeUtils.isText(mimeType)) {
                if (!this.cueMode) {
                    return null;
                }
                createdExtractor = new SubtitleTrackExtractor(this.subtitleParserFactory.create(name), name);
            } else if (MimeTypeUtils.isMatroska(mimeType)) {
                createdExtractor = new MatroskaTrackExtractor(this.subtitleParserFactory, !this.cueMode ? 3 : 1);
            } else if (Objects.equals(mimeType, "image/jpeg")) {
                createdExtractor = new JpegTrackExtractor(1);
            } else if (Objects.equals(mimeType, "image/png")) {
                createdExtractor = new PngTrackExtractor();
            } else {
                // Without cue mode, 32 is ORed in, and id adds 4; for example, a flagsForCodecs
                // result of 0 with cueMode false and id true gives 0|32|4 = 36.
                int codecFlags = this.cueMode ? FragmentedMp4TrackExtractor.flagsForCodecs(this.flags) : FragmentedMp4TrackExtractor.flagsForCodecs(this.flags) | 32;
                createdExtractor = new FragmentedMp4TrackExtractor(this.subtitleParserFactory, id ? codecFlags | 4 : codecFlags, null, null, index, delegate);
            }
            return new TrackExtractor(createdExtractor, trackType, name);
        }

        @Override
        public TrackFormat withFormat(TrackFormat format) {
            // Rewrites only in cue mode and only for formats the parser supports. The old sample
            // MIME type moves into codecs, so "text/vtt" with null codecs becomes codecs
            // "text/vtt".
            if (this.cueMode && this.subtitleParserFactory.supportsFormat(format)) {
                return format.buildUpon().setSampleMimeType("application/x-media3-cues").setCueReplacementBehavior(this.subtitleParserFactory.getCueBehavior(format)).setCodecs(format.sampleMimeType + (format.codecs != null ? " " + format.codecs : "")).setSubsampleOffsetUs(Long.MAX_VALUE).build();
            }
            return format;
        }
    }

    public TrackExtractor(ContainerExtractor extractor, int overrideTrackType, TrackFormat overrideFormat) {
        this.extractor = extractor;
        this.overrideTrackType = overrideTrackType;
        this.overrideFormat = overrideFormat;
        this.trackOutputs = new SparseArray<>();
    }

    @Override
    public SampleOutput track(int id, int type) {
        TrackOutputProxy proxy = this.trackOutputs.get(id);
        if (proxy == null) {
            // New tracks are allowed only before endTracks has fixed the format list.
            Checks.checkState(this.formats == null);
            proxy = new TrackOutputProxy(id, type, type == this.overrideTrackType ? this.overrideFormat : null);
            // A proxy created after init is bound to the current listener at once.
            proxy.setOutputListener(this.trackListener, this.endTimeUs);
            this.trackOutputs.put(id, proxy);
        }
        return proxy;
    }

    @Override
    public void init(Extractor.TrackOutputProvider outputListener, long startTimeUs, long endTimeUs) {
        TrackOutputProxy valueAt;
        this.trackListener = outputListener;
        this.endTimeUs = endTimeUs;
        // On the first call, a seek happens only when startTimeUs is not -9223372036854775807.
        if (!this.initialized) {
            this.extractor.init(this);
            if (startTimeUs != -9223372036854775807L) {
                this.extractor.seek(0L, startTimeUs);
            }
            this.initialized = true;
            return;
        }
        ContainerExtractor extractor = this.extractor;
        // On reuse the extractor always seeks, to time 0 when startTimeUs is that value.
        if (startTimeUs == -9223372036854775807L) {
            startTimeUs = 0;
        }
        extractor.seek(0L, startTimeUs);
        // Existing proxies switch to the new listener, and a null listener sends them to discard.
        for (int i = 0; i < this.trackOutputs.size(); i++) {
            valueAt = this.trackOutputs.valueAt(i);
            valueAt.setOutputListener(outputListener, endTimeUs);
        }
    }

    @Override
    public ChunkIndexMap getSeekMap() {
        SeekInfo extractorOutput = this.seekMap;
        if (extractorOutput instanceof ChunkIndexMap) {
            return (ChunkIndexMap) extractorOutput;
        }
        return null;
    }

    @Override
    public TrackFormat[] getSampleFormats() {
        return this.formats;
    }

    @Override
    public void setSeekMap(SeekInfo seekMap) {
        this.seekMap = seekMap;
    }

    @Override
    public void endTracks() {
        // Every proxy must have received a format by now, or checkStateNotNull fails; entries
        // follow SparseArray order, which is ascending id.
        TrackFormat[] sampleFormats = new TrackFormat[this.trackOutputs.size()];
        for (int i = 0; i < this.trackOutputs.size(); i++) {
            TrackOutputProxy proxyValueAt = this.trackOutputs.valueAt(i);
            sampleFormats[i] = (TrackFormat) Checks.checkStateNotNull(proxyValueAt.format);
        }
        this.formats = sampleFormats;
    }

    @Override
    public void release() {
        this.extractor.release();
    }

    @Override
    public boolean sniff(InputSource input) throws IOException {
        // A result of 1 fails the state check, and only 0 counts as the input being recognized.
        int result = this.extractor.read(input, SNIFF_HOLDER);
        Checks.checkState(result != 1);
        return result == 0;
    }

    public static final class TrackOutputProxy implements SampleOutput {
        /**
         * Latest format after overrides, replayed whenever a new output is bound.
         */
        public TrackFormat format;
        /**
         * Receives data while no listener is set or after a sample reaches endTimeUs.
         */
        public final DiscardingOutput discardOutput;
        public SampleOutput output;
        public final int trackId;
        public final int trackType;
        public final TrackFormat overrideFormat;
        public long endTimeUs;

        public TrackOutputProxy(int trackId, int trackType, TrackFormat overrideFormat) {
            this.trackId = trackId;
            this.trackType = trackType;
            this.overrideFormat = overrideFormat;
            this.discardOutput = new DiscardingOutput();
        }

        @Override
        public void setFormat(TrackFormat format) {
            TrackFormat overrideFormat = this.overrideFormat;
            if (overrideFormat != null) {
                // Values from overrideFormat are merged into the incoming format before it is
                // stored and forwarded.
                format = format.withOverrides(overrideFormat);
            }
            this.format = format;
            ((SampleOutput) MediaUtil.castNonNull(this.output)).setFormat(this.format);
        }

        public void setOutputListener(Extractor.TrackOutputProvider listener, long endTimeUs) {
            // A null listener leaves endTimeUs unchanged and routes everything to discard.
            if (listener == null) {
                this.output = this.discardOutput;
                return;
            }
            this.endTimeUs = endTimeUs;
            SampleOutput trackOutput = listener.createTrackOutput(this.trackId, this.trackType);
            this.output = trackOutput;
            TrackFormat currentFormat = this.format;
            // Replays a format already received so that the new output does not miss it.
            if (currentFormat != null) {
                trackOutput.setFormat(currentFormat);
            }
        }

        @Override
        public int sampleDataFromInput(ByteReader input, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException {
            return ((SampleOutput) MediaUtil.castNonNull(this.output)).writeInput(input, length, allowEndOfInput);
        }

        @Override
        public void sendData(ByteBufferWrapper sampleBuffer, int length, int sampleDataPart) {
            ((SampleOutput) MediaUtil.castNonNull(this.output)).writeData(sampleBuffer, length);
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, SampleOutput.CryptoData cryptoData) {
            long end = this.endTimeUs;
            // Once a sample's time reaches end, this sample and every later one go to discard
            // until setOutputListener runs again; for example, with end 5000000 a sample at
            // 5000000 is discarded.
            if (end != -9223372036854775807L && timeUs >= end) {
                this.output = this.discardOutput;
            }
            ((SampleOutput) MediaUtil.castNonNull(this.output)).sampleMetadata(timeUs, flags, size, offset, cryptoData);
        }
    }
}
