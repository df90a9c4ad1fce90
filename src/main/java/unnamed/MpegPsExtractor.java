/*
 * Demultiplexes an MPEG-2 program stream into elementary-stream readers. sniff checks the pack
 * header layout, and init supplies the output that read requires. read is called repeatedly: while
 * the input length is known, it first lets ScrDurationReader finish, then sends a seek map once,
 * then lets PsSeeker drive the input while a seek is in progress. After that, each call handles
 * one start code, skipping pack and system headers and passing each PES packet to a PesReader
 * stored per stream id. seek may reset the shared TimestampAdjuster, retargets the seeker and
 * clears each reader's PES state.
 */
package unnamed;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

import android.util.SparseArray;

import java.io.IOException;

/** Extracts data from the MPEG-2 PS bitstream. */
public final class MpegPsExtractor implements Extractor {

    /** Factory for {@link MpegPsExtractor} instances. */
    public static final ExtractorsFactory FACTORY =
            () -> new Extractor[]{new MpegPsExtractor()};

    /**
     * Shared by every PesReader, so all streams are adjusted against one base.
     */
    public final TimestampAdjuster timestampAdjuster;
    /**
     * Reused for peeked headers and whole PES packets; it grows through ensureCapacity when a
     * packet exceeds its size.
     */
    public final ByteBufferWrapper scratch;
    /**
     * Keyed by the start code's low byte. Streams with no matching reader type have no entry, and
     * their packets are skipped.
     */
    public final SparseArray<PesReader> readers;
    public final ScrDurationReader durationReader;

    /**
     * Once true, no new stream readers are created and endTracks has been sent.
     */
    public boolean foundPsm;
    public boolean foundAudio;
    public boolean foundVideo;
    /**
     * Input position at which the most recent audio or video reader was created; it sets the
     * cut-off for track discovery.
     */
    public long firstPtsPosition;

    /**
     * Set only when a duration was found; null leaves the extractor without a seeker.
     */
    public PsSeeker sniffedFormat;
    public ExtractorOutput output;
    public boolean formatSent;

    /**
     * Creates a new instance.
     *
     * @param timestampAdjuster Adjusts sample timestamps.
     */
    public MpegPsExtractor(TimestampAdjuster timestampAdjuster) {
        this.timestampAdjuster = timestampAdjuster;
        scratch = new ByteBufferWrapper(4096);
        readers = new SparseArray<>();
        durationReader = new ScrDurationReader();
    }

    /** Creates a new instance which will adjust timestamps using a new {@link TimestampAdjuster}. */
    public MpegPsExtractor() {
        this(new TimestampAdjuster(0L));
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        byte[] scratchData = new byte[14];
        // The first four bytes must equal 442 as a big-endian integer, and fixed bits in the
        // following header bytes must be set.
        input.peekFully(scratchData, 0, 14);
        if (442
                != ((scratchData[0] & 0xFF) << 24
                | (scratchData[1] & 0xFF) << 16
                | (scratchData[2] & 0xFF) << 8
                | (scratchData[3] & 0xFF))) {
            return false;
        }
        if ((scratchData[4] & 0xC4) != 0x44
                || (scratchData[6] & 0x04) != 0x04
                || (scratchData[8] & 0x04) != 0x04
                || (scratchData[9] & 0x01) != 0x01
                || (scratchData[12] & 0x03) != 0x03) {
            return false;
        }
        // The low 3 bits of byte 13 give 0 to 7 stuffing bytes to skip. The next 3-byte prefix
        // must then read as 1, that is bytes 00 00 01.
        int stuffingLength = scratchData[13] & 0x07;
        input.advancePeekPosition(stuffingLength);
        input.peekFully(scratchData, 0, 3);
        int currentStartCode =
                (scratchData[0] & 0xFF) << 16
                        | (scratchData[1] & 0xFF) << 8
                        | (scratchData[2] & 0xFF);
        return (1 == currentStartCode);
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public void seek(long position, long timeUs) {
        // The adjuster is reset to timeUs when its first sample timestamp still equals
        // -9223372036854775807, or when its last adjusted timestamp is neither that value, nor 0,
        // nor timeUs.
        boolean hasNotAdjustedTimestamp =
                timestampAdjuster.getFirstSampleTimestampUs() == -9223372036854775807L;
        if (!hasNotAdjustedTimestamp) {
            long timestampOffset = timestampAdjuster.getLastAdjustedTimestampUs();
            hasNotAdjustedTimestamp =
                    timestampOffset != -9223372036854775807L && timestampOffset != 0 && timestampOffset != timeUs;
        }
        if (hasNotAdjustedTimestamp) {
            timestampAdjuster.reset(timeUs);
        }
        if (sniffedFormat != null) {
            sniffedFormat.setTarget(timeUs);
        }
        // dtsRead is cleared in every reader, so the next DTS reaches the adjuster again, and each
        // stream reader is told to seek.
        for (int i = 0; i < readers.size(); i++) {
            readers.valueAt(i).resetPesState();
        }
    }

    @Override
    public void release() {
        // Do nothing
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        // init must have been called before read.
        StateChecks.checkNotNull(output);
        long inputLength = input.getLength();

        // With a known input length, duration scanning runs to completion first and takes over the
        // input until then.
        if (inputLength != -1 && !durationReader.isFinished()) {
            return durationReader.read(input, seekPosition);
        }
        ensureFormatSent(inputLength);

        // Let the seeker handle the input while it is seeking
        if (sniffedFormat != null && sniffedFormat.isSeeking()) {
            return sniffedFormat.seekInternal(input, seekPosition);
        }

        // Stop when fewer than 4 bytes remain before the end of the input.
        input.resetPeekPosition();
        long skipLength;
        if (inputLength != -1) {
            skipLength = inputLength - input.getPeekPosition();
        } else {
            skipLength = -1;
        }
        if (skipLength != -1 && skipLength < 4) {
            return -1;
        } else if (!input.peekFully(
                scratch.getData(), /* offset= */ 0, /* length= */ 4, /* allowEndOfInput= */ true)) {
            return -1;
        }

        scratch.setPosition(0);
        // Read big-endian: 441 ends reading, and 442 and 443 are headers to skip. Anything whose
        // upper three bytes are not 00 00 01 is skipped one byte at a time until a start code
        // lines up.
        int nextStartCode = scratch.readInt();
        if (nextStartCode == 441) {
            return -1;
        } else if (nextStartCode == 442) {
            // Peeks bytes 4 to 13 of the header, since 4 were already peeked, so position 9 of the
            // buffer is header byte 13. Example: a stuffing length of 2 skips 16 bytes.
            input.peekFully(scratch.getData(), /* offset= */ 0, /* length= */ 10);
            scratch.setPosition(9);
            int stuffingLength = scratch.readUnsignedByte() & 0x07;
            input.skipFully(stuffingLength + 14);
            return 0;
        } else if (nextStartCode == 443) {
            // Bytes 4 and 5 give the remaining length, and the skip adds the 6 bytes of start code
            // and length field. Example: length 12 skips 18.
            input.peekFully(scratch.getData(), /* offset= */ 0, /* length= */ 2);
            scratch.setPosition(0);
            input.skipFully(scratch.readUnsignedShort() + 6);
            return 0;
        } else if (((nextStartCode & ~0xFF) >> 8) != 0x000001) {
            input.skipFully(1);
            return 0;
        }

        int streamId = nextStartCode & 0xFF;
        PesReader pesReader = readers.get(streamId);
        // New streams are recognised only until foundPsm is set; readers already created keep
        // receiving packets after that.
        if (!foundPsm) {
            if (pesReader == null) {
                ElementaryStreamReader elementaryStreamReader = null;
                // Stream ids map as follows: 189 to Ac3Reader, ids 192 to 223 (mask 0xE0 equal to
                // 192) to AdtsReader, and ids 224 to 239 (mask 0xF0 equal to 224) to H262Reader.
                if (streamId == 189) {
                    elementaryStreamReader = new Ac3Reader("video/mp2p");
                    foundAudio = true;
                    firstPtsPosition = input.getPosition();
                } else if ((nextStartCode & 0xE0) == 192) {
                    elementaryStreamReader = new AdtsReader("video/mp2p");
                    foundAudio = true;
                    firstPtsPosition = input.getPosition();
                } else if ((nextStartCode & 0xF0) == 224) {
                    elementaryStreamReader = new H262Reader("video/mp2p");
                    foundVideo = true;
                    firstPtsPosition = input.getPosition();
                }

                if (elementaryStreamReader != null) {
                    TsPayloadReader.TrackIdGenerator idGenerator = new TsPayloadReader.TrackIdGenerator(streamId, 256);
                    elementaryStreamReader.init(output, idGenerator);
                    pesReader = new PesReader(elementaryStreamReader, timestampAdjuster);
                    readers.put(streamId, pesReader);
                }
            }

            // Track discovery ends once the position passes 1,048,576 bytes, or 8192 bytes past
            // the last new reader once both audio and video were seen. Example: firstPtsPosition
            // 50000 moves the cut-off to 58192.
            long remainingBytesToTargetPosition = 1024 * 1024;
            if (foundAudio && foundVideo) {
                remainingBytesToTargetPosition = firstPtsPosition + 8192;
            }

            if (input.getPosition() > remainingBytesToTargetPosition) {
                foundPsm = true;
                output.endTracks();
            }
        }

        // Again bytes 4 and 5, the PES length field; the full packet, including the 6-byte prefix,
        // is pesLength bytes.
        input.peekFully(scratch.getData(), /* offset= */ 0, /* length= */ 2);
        scratch.setPosition(0);
        int pesLength = scratch.readUnsignedShort() + 6;
        if (pesReader == null) {
            input.skipFully(pesLength);
        } else {
            scratch.ensureCapacity(pesLength);
            input.readFully(scratch.getData(), /* offset= */ 0, /* length= */ pesLength);
            // The reader sees the packet from its header flags onward, limited to this packet's
            // bytes.
            scratch.setPosition(6);
            scratch.setLimit(pesLength);
            pesReader.consumePes(scratch);

            // Restores the limit, so the buffer's full capacity is usable for the next peek.
            scratch.setLimit(scratch.capacity());
        }
        return 0;
    }

    /**
     * Runs once per extractor. It sends a PsSeeker seek map when the duration reader produced a
     * duration, otherwise an unseekable map that carries that value.
     */
    public final void ensureFormatSent(long inputLength) {
        if (!formatSent) {
            formatSent = true;
            if (durationReader.getDurationUs() != -9223372036854775807L) {
                sniffedFormat =
                        new PsSeeker(
                                durationReader.getScrTimestampUs(),
                                durationReader.getDurationUs(),
                                inputLength);
                output.seekMap(sniffedFormat.getSeekMap());
            } else {
                output.seekMap(new SeekMap.Unseekable(durationReader.getDurationUs()));
            }
        }
    }

    /**
     * Parses PES packet data and extracts samples.
     */
    public static final class PesReader {

        public final ElementaryStreamReader reader;
        public final TimestampAdjuster timestampAdjuster;
        /**
         * A 64-byte buffer for header fields; header bytes beyond 64 are read into a throwaway
         * array in consumePes.
         */
        public final BitReader headerScratch;

        public long timeUs;
        /**
         * Set after the first DTS reaches the adjuster, and cleared by resetPesState.
         */
        public boolean dtsRead;

        public boolean ptsFlag;
        public boolean dtsFlag;

        public int pesHeaderLength;

        public PesReader(ElementaryStreamReader reader, TimestampAdjuster timestampAdjuster) {
            this.reader = reader;
            this.timestampAdjuster = timestampAdjuster;
            headerScratch = new BitReader(new byte[64]);
        }

        public void consumePes(ByteBufferWrapper pesBuffer) {
            // Read the first three header bytes
            pesBuffer.readBytes(headerScratch.data, 0, 3);
            headerScratch.setPosition(0);

            parsePesHeader();
            // Read the optional header fields
            int headerBytes = Math.min(pesHeaderLength, headerScratch.data.length);
            pesBuffer.readBytes(headerScratch.data, 0, headerBytes);
            headerScratch.setPosition(0);
            parsePts();
            // Header bytes past the 64-byte scratch are read and dropped, so the stream reader
            // starts at the payload.
            int remainingHeaderBytes = pesHeaderLength - headerBytes;
            if (remainingHeaderBytes > 0) {
                pesBuffer.readBytes(new byte[remainingHeaderBytes], 0, remainingHeaderBytes);
            }
            // Each packet is handed over as one complete unit: started with the parsed time,
            // consumed, then finished.
            reader.packetStarted(timeUs, 4);
            reader.consume(pesBuffer);
            reader.packetFinished(false);
        }

        public final void parsePesHeader() {
            // Skips the first byte, reads the PTS and DTS presence flags from the top of the
            // second byte, skips its other six bits, and takes the third byte as the length of the
            // optional fields.
            headerScratch.skipBits(8);

            ptsFlag = headerScratch.readBit();
            dtsFlag = headerScratch.readBit();
            headerScratch.skipBits(6);

            pesHeaderLength = headerScratch.readBits(8);
        }

        public final void parsePts() {
            // timeUs stays 0 for packets without a PTS.
            timeUs = 0;
            if (ptsFlag) {
                // The 33-bit value is assembled from pieces of 3, 15 and 15 bits after a 4-bit
                // lead-in, skipping the single bits between them. Example: pieces 1, 0 and 2 give
                // (1 << 30) | 2 = 1073741826.
                headerScratch.skipBits(4);
                long pts = (long) headerScratch.readBits(3) << 30;
                headerScratch.skipBits(1);
                pts |= headerScratch.readBits(15) << 15;
                headerScratch.skipBits(1);
                pts |= headerScratch.readBits(15);
                headerScratch.skipBits(1);

                // The DTS field is parsed only when it is flagged and not yet seen, and its
                // adjusted value is discarded.
                if (!dtsRead && dtsFlag) {
                    headerScratch.skipBits(4);
                    long dts = (long) headerScratch.readBits(3) << 30;
                    headerScratch.skipBits(1);
                    dts |= headerScratch.readBits(15) << 15;
                    headerScratch.skipBits(1);
                    dts |= headerScratch.readBits(15);
                    headerScratch.skipBits(1);

                    // Only the first DTS is passed to the adjuster
                    timestampAdjuster.adjustTsTimestamp(dts);
                    dtsRead = true;
                }

                // The adjusted PTS becomes the packet time passed to packetStarted.
                timeUs = timestampAdjuster.adjustTsTimestamp(pts);
            }
        }

        public void resetPesState() {
            dtsRead = false;
            reader.seek();
        }
    }
}
