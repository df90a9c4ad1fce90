/*
 * Splits an ADTS-style audio byte stream into frames and writes them to a track output. consume
 * drives a three-state machine: scanForSync finds the two sync bytes, readHeader collects four
 * header bytes in headerScratch and parses them, and readFrame copies the rest of the frame.
 * readFrame then emits one sample whose time comes from packetStarted and advances by one frame
 * duration per frame. bytesRead is shared by the header and frame states, and createTracks must
 * run before consume.
 */
package unnamed;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.ExtractorOutput;

public final class AdtsReader implements ElementaryStreamReader {
    private static final int STATE_FINDING_SAMPLE = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_SAMPLE = 2;
    public TrackOutput output;
    public String language;
    /**
     * Bytes of the current header or frame seen so far; it is not reset between the header and
     * frame states, so during readFrame it also counts the four header bytes.
     */
    public int bytesRead;
    public boolean formatConfigured;
    /**
     * Kept across consume calls so a sync pair split between two buffers is still found.
     */
    public boolean lastByteWasSync;
    public long frameDurationUs;
    /**
     * Whole frame length from the parsed header, including the four header bytes already written.
     */
    public int frameSize;
    public int state = STATE_FINDING_SAMPLE;
    public final ByteBufferWrapper headerScratch = new ByteBufferWrapper(4);
    public final String trackId;
    public final int sampleRate;
    public final String mimeType;
    public final AudioHeaderUtil.Header headerReader;
    public long timeUs;

    public AdtsReader(String trackId, int sampleRate, String mimeType) {
        // Byte 0 of the scratch is preset to 0xFF, the first sync byte, so only bytes 1 to 3 are
        // filled after a sync.
        headerScratch.getData()[0] = -1;
        headerReader = new AudioHeaderUtil.Header();
        // One above Long.MIN_VALUE, used as the no-time-yet marker that readFrame checks.
        timeUs = -9_223_372_036_854_775_807L;
        this.trackId = trackId;
        this.sampleRate = sampleRate;
        this.mimeType = mimeType;
    }

    public AdtsReader(String mimeType) {
        this(null, 0, mimeType);
    }

    @Override
    public void consume(ByteBufferWrapper data) {
        // createTracks must have run first, or this throws.
        Assertions.checkStateNotNull(output);
        // Each state method either advances the buffer or switches state, so the loop ends once
        // every byte is consumed.
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FINDING_SAMPLE:
                    scanForSync(data);
                    break;
                case STATE_READING_HEADER:
                    readHeader(data);
                    break;
                case STATE_READING_SAMPLE:
                    readFrame(data);
                    break;
                default:
                    Unreachable.fail();
                    return;
            }
        }
    }

    // A frame starts with 0xFF followed by a byte whose top three bits are set.
    public final void scanForSync(ByteBufferWrapper wrapper) {
        byte[] data = wrapper.getData();
        int position = wrapper.getPosition();
        int limit = wrapper.limit();
        while (position < limit) {
            int current = data[position] & 0xFF;
            boolean currentIsSync = current == 0xFF;
            // A 0xFF second byte also passes the mask, so FF FF counts as a sync pair.
            boolean shouldSkip = lastByteWasSync && (current & 0xE0) == 0xE0;
            lastByteWasSync = currentIsSync;
            if (shouldSkip) {
                wrapper.setPosition(position + 1);
                lastByteWasSync = false;
                // The second sync byte goes to scratch index 1 and bytesRead becomes 2, so
                // readHeader fills indexes 2 and 3 next.
                headerScratch.getData()[1] = data[position];
                bytesRead = 2;
                state = STATE_READING_HEADER;
                return;
            }
            position++;
        }
        wrapper.setPosition(limit);
    }

    @Override
    public void seek() {
        state = STATE_FINDING_SAMPLE;
        bytesRead = 0;
        lastByteWasSync = false;
        // Clearing the time means a new packetStarted is needed before the next frame can be
        // emitted; formatConfigured stays set, so the format is still sent only once.
        timeUs = -9_223_372_036_854_775_807L;
    }

    @Override
    public void packetFinished(boolean offsetPlaceholder) {
    }

    @Override
    public void createTracks(ExtractorOutput output, TsPayloadReader.TrackIdGenerator idGenerator) {
        // A new id must be generated before the format id and track id are read.
        idGenerator.generateNewId();
        language = idGenerator.getFormatId();
        this.output = output.track(idGenerator.getTrackId(), 1);
    }

    @Override
    public void packetStarted(long positionUs, int offset) {
        timeUs = positionUs;
    }

    public final void readFrame(ByteBufferWrapper wrapper) {
        // bytesRead is 4 on entry from readHeader, so with frameSize 100 this copies 96 more
        // bytes, possibly across several calls.
        int toRead = Math.min(wrapper.bytesLeft(), frameSize - bytesRead);
        output.sampleData(wrapper, toRead);
        bytesRead += toRead;
        if (bytesRead < frameSize) {
            return;
        }
        // Throws if no packetStarted has supplied a time since construction or seek.
        Assertions.checkState(timeUs != -9_223_372_036_854_775_807L);
        output.sampleMetadata(timeUs, 1, frameSize, 0, null);
        timeUs += frameDurationUs;
        bytesRead = 0;
        state = STATE_FINDING_SAMPLE;
    }

    public final void readHeader(ByteBufferWrapper wrapper) {
        // The header may arrive split across buffers; each call takes at most the bytes still
        // missing up to 4.
        int toRead = Math.min(wrapper.bytesLeft(), 4 - bytesRead);
        wrapper.readBytes(headerScratch.getData(), bytesRead, toRead);
        bytesRead += toRead;
        if (bytesRead < 4) {
            return;
        }
        headerScratch.setPosition(0);
        if (!headerReader.parse(headerScratch.readInt())) {
            bytesRead = 0;
            state = STATE_READING_HEADER;
            return;
        }
        frameSize = headerReader.frameSize;
        if (!formatConfigured) {
            // Example: 1024 samples per frame at 44100 Hz gives 1024000000 / 44100 = 23219
            // microseconds after integer division.
            frameDurationUs = (headerReader.samplesPerFrame * 1_000_000L) / headerReader.sampleRate;
            // The format's id comes from the value set in createTracks, its language from the
            // first constructor argument and its role flags from the second.
            TrackFormat format = new TrackFormat.Builder()
                    .setId(language)
                    .setContainerMimeType(mimeType)
                    .setSampleMimeType(headerReader.mimeType)
                    .setMaxInputSize(4096)
                    .setChannelCount(headerReader.channels)
                    .setSampleRate(headerReader.sampleRate)
                    .setLanguage(trackId)
                    .setRoleFlags(sampleRate)
                    .build();
            output.format(format);
            formatConfigured = true;
        }
        // Rewinds the scratch so the four header bytes are written as the start of the sample,
        // ahead of the frame body.
        headerScratch.setPosition(0);
        output.sampleData(headerScratch, 4);
        state = STATE_READING_SAMPLE;
    }
}
