/*
 * Parses an AVC decoder configuration record into an immutable value object. parse reads the
 * header fields and copies every sequence and picture parameter set into initializationData
 * through readNalUnit. If at least one sequence parameter set exists, it then decodes the first
 * one for dimensions, cropping, chroma format, bit depth, aspect ratio and codec string. Each read
 * advances the shared ParsableByteArray position, so the steps must run in record order.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.util.ArrayList;
import java.util.List;

/**
 * Configuration parsed from an AVC decoder configuration record.
 */
public final class AvcConfig {

    /**
     * Parses AVC configuration from the given data.
     *
     * @param data A {@link ParsableByteArray}, whose position is set to the start of the AVC decoder
     *             configuration record data.
     * @return A parsed representation of the AVC decoder configuration record.
     * @throws ParserException If the AVC configuration data is malformed.
     */
    public static AvcConfig parse(ParsableByteArray data) throws ParserException {
        try {
            // Skips the version, profile, compatibility and level bytes.
            data.skipBytes(4);
            // The length size is stored in the low two bits, minus one, so the result is 1 to 4; a
            // byte of 0xFF gives 3 + 1 = 4.
            int nalUnitLengthFieldLength = (data.readUnsignedByte() & 0x03) + 1;
            // This IllegalStateException is not caught below, so callers see it directly rather
            // than a ParserException.
            if (nalUnitLengthFieldLength == 3) {
                // A NAL unit length field of 3 bytes is not allowed.
                throw new IllegalStateException();
            }
            // Sequence parameter sets are added first and picture parameter sets after, so index 0
            // holds the first sequence parameter set whenever one exists.
            List<byte[]> initializationData = new ArrayList<>();
            // Only the low five bits count, allowing 0 to 31 sets; the picture set count below
            // uses the whole byte, 0 to 255.
            int numSequenceParameterSets = data.readUnsignedByte() & 0x1F;
            for (int i = 0; i < numSequenceParameterSets; i++) {
                initializationData.add(readNalUnit(data));
            }
            int numPictureParameterSets = data.readUnsignedByte();
            for (int i = 0; i < numPictureParameterSets; i++) {
                initializationData.add(readNalUnit(data));
            }

            // These defaults survive when the record has no sequence parameter set: -1 for sizes,
            // crops and chroma format, 16 for the bit depth field, a ratio of 1 and a null codec
            // string.
            int width = -1;
            int height = -1;
            int cropLeftOffset = -1;
            int cropRightOffset = -1;
            int cropTopOffset = -1;
            int cropBottomOffset = -1;
            int chromaFormatIdc = -1;
            int bitDepthLumaMinus8 = 16;
            float pixelWidthHeightRatio = 1;
            String codecs = null;
            if (numSequenceParameterSets > 0) {
                byte[] sps = initializationData.get(0);
                // Parsing starts NAL_START_CODE.length bytes into the stored unit, skipping that
                // prefix, and runs to the unit's end.
                NalUnitParser.SpsData spsData = NalUnitParser.parseSps(initializationData.get(0), NalUnitParser.NAL_START_CODE.length, sps.length);
                width = spsData.width;
                height = spsData.height;
                // Left and top arrive as minus-8 values, so 8 is added back (a cropLeftMinus8 of 0
                // yields 8); right and bottom are used unchanged.
                cropLeftOffset = spsData.cropLeftMinus8 + 8;
                cropRightOffset = spsData.cropRight;
                cropTopOffset = spsData.cropTopMinus8 + 8;
                cropBottomOffset = spsData.cropBottom;
                chromaFormatIdc = spsData.chromaFormatIdc;
                bitDepthLumaMinus8 = spsData.bitDepthLumaMinus8;
                pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
                codecs = ByteUtil.buildAvcCodecString(spsData.profileIdc, spsData.constraintsFlags, spsData.levelIdc);
            }
            return new AvcConfig(
                    initializationData,
                    nalUnitLengthFieldLength,
                    width,
                    height,
                    cropLeftOffset,
                    cropTopOffset,
                    cropRightOffset,
                    cropBottomOffset,
                    chromaFormatIdc,
                    bitDepthLumaMinus8,
                    pixelWidthHeightRatio,
                    codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Only ArrayIndexOutOfBoundsException is wrapped here; any other exception from the
            // reads propagates as is.
            throw ParserException.a("Error parsing AVC config", e);
        }
    }

    /**
     * Reads a length prefix, notes where the payload starts, then skips past it so the next call
     * reads the following unit; the unit is built from the backing array at that offset. A length
     * of 16 consumes 2 + 16 bytes.
     */
    public static byte[] readNalUnit(ParsableByteArray data) {
        int length = data.readUnsignedShort();
        int offset = data.getPosition();
        data.skipBytes(length);
        return ByteUtil.buildNalUnit(data.getData(), offset, length);
    }

    /**
     * The length of the NAL unit length field in the bitstream's container, in bytes.
     */
    public final int nalUnitLengthFieldLength;

    public final List initializationData;

    public final int width;

    public final int height;

    public final int cropLeft;

    public final int cropTop;

    public final int cropRight;

    public final int cropBottom;

    public final int chromaFormat;

    public final int bitDepth;

    public final float pixelAspectRatio;

    public final String codecs;

    public AvcConfig(
            List initializationData,
            int nalUnitLengthFieldLength,
            int width,
            int height,
            int cropLeft,
            int cropTop,
            int cropRight,
            int cropBottom,
            int chromaFormat,
            int bitDepth,
            float pixelAspectRatio,
            String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.cropRight = cropRight;
        this.cropBottom = cropBottom;
        this.chromaFormat = chromaFormat;
        this.bitDepth = bitDepth;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecs = codecs;
    }

}
