package unnamed;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

public class LargeJpegScanner {
    /**
     * Null when the quirk is not present. Every length is then the full array length.
     */
    public final LargeJpegImageQuirk quirk = (LargeJpegImageQuirk) Quirks.get(LargeJpegImageQuirk.class);

    private static final byte DELIMITER = (byte)0xFF;
    private static final byte START_OF_SCAN = (byte)0xDA;
    private static final byte EOI = (byte)0xD9;

    /**
     * Returns the length of the jpeg image in data.
     */
    public int computeJpegLength(final byte [] data) {
        // The data is scanned only when the quirk is present and k(data) is true. A failed scan
        // also falls back to data.length.
        if (quirk != null && quirk.k(data)) {
            int length = findEndOfImage(data);
            return  length != -1 ? length : data.length;
        }
        return data.length;
    }

    // Walks the marker segments up to the start-of-scan marker, then searches the rest of
    // the data for the end-of-image marker. Returns the offset just past that marker, or -1.
    public static int findEndOfImage(final byte[] jpeg_data) {
        int index = 2;      // skip SOI
        // Each header needs four bytes: the 0xFF delimiter, the marker byte and a big-endian
        // length.
        while (index + 4 <= jpeg_data.length) {
            byte first_byte = jpeg_data[index];
            if (first_byte != DELIMITER) {
                return -1;
            }
            byte second_byte = jpeg_data[index + 1];
            int length = jpeg_data[index + 2] & 0xFF;
            int readLength = (length << 8);
            int highLength = jpeg_data[index + 3] & 0xFF;
            readLength |= highLength;
            if (first_byte == DELIMITER && second_byte == START_OF_SCAN) {
                int newIndex = index + 2;
                // From the start-of-scan marker on, every byte pair is checked. FF D9 at offset n
                // returns n + 2.
                while (newIndex + 2 <= jpeg_data.length) {
                    byte newFirstByte = jpeg_data[newIndex];
                    byte newSecondByte = jpeg_data[newIndex + 1];
                    if (newFirstByte == DELIMITER && newSecondByte == EOI) {
                        return newIndex + 2;
                    }
                    newIndex++;
                }
                return -1;
            }
            // The length counts its own two bytes, so FF E0 00 10 at index 2 moves index to 2 + 2
            // + 16 = 20.
            index += 2;
            index += readLength;
        }
        return -1;
    }
}
