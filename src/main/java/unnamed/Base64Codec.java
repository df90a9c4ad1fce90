/*
 * Converts between bytes and standard Base64 text with '=' padding. encodeBase64 turns each three
 * bytes into four alphabet characters and pads a one- or two-byte tail. decodeBase64 strips
 * trailing '=' and hands the text to decodeSource, which maps each four-character group through
 * decodeTable back to up to three bytes; the table is built once in the static block.
 */
package unnamed;

public abstract class Base64Codec {
    private static final String padding = "=";
    private static final String base64Charset = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

    // Maps each character code to its index in the Base64 alphabet, or -1 when it is not part of it.
    public static final int[] decodeTable;

    public static final int[] getDecodeTable() {
        return decodeTable;
    }

    /**
     * Decodes the Base64 text read from the given source into a new buffer.
     */
    public static final MediaItem decodeSource( MediaItem source) {
        Buffer2 out = new Buffer2();
        byte[] array = new byte[4];

        while (!source.exhausted()) {
            // Fills array with up to four characters; bytesRead decides below how many bytes this
            // group yields.
            int bytesRead = ByteCursorKt.readBytes(source, array, 0, 0, 6, null);
            int chunk = 0;
            int shift = 0;

            // index and shift advance together, putting character 0 in bits 18-23 and character 3
            // in bits 0-5 of chunk.
            for(int index = 0; index < 4; ++shift) {
                byte encoded = array[index];
                chunk |= (byte) ((byte) getDecodeTable()[encoded & 0xff] & 0x3f) << (3 - shift) * 6;
                ++index;
            }

            // Each group of four characters yields up to three bytes, fewer for a short final group.
            int missing = 4 - bytesRead;
            // Writes from byteIndex 2 down to missing: four characters give three bytes, three
            // give two, two give one, and a lone character (missing 3) gives none.
            int byteIndex = 2;
            if (missing <= 2) {
                while(true) {
                    out.writeByte((byte) (chunk >> byteIndex * 8 & 0xff));

                    if (byteIndex == missing) {
                        break;
                    }
                    --byteIndex;
                }
            }
        }

        return out;
    }



    public static final byte[] decodeBase64( String source) {
        Buffer2 buffer = new Buffer2();
        // Scans back past trailing '=' so endIndex ends one past the last other character, or
        // stays -1 for empty or all-padding text. Example: "QQ==" keeps "QQ", which decodes to the
        // single byte 65.
        int startIndex = TextUtils2.lastIndex((String) source);
        int endIndex = -1;
        if (startIndex >= 0) {
            while (true) {
                if (source.charAt(startIndex) != padding.charAt(0)) {
                    endIndex = startIndex + 1;
                    break;
                }

                if (startIndex == 0) {
                    break;
                }

                --startIndex;
            }
        }

        String string;
        if (endIndex == -1) {
            string = "";
        } else {
            string = source.substring(0, endIndex);
            string.getClass();
        }

        Utf8Encoding.writeString(buffer, string, 0, 0, null, 14, null);
        return PacketBytes.toByteArray(decodeSource(buffer));
    }



    public static final String encodeBase64( byte[] source) {
        source.getClass();
        int outLength = source.length * 8 / 6;
        int lastShift = 3;
        char[] out = new char[outLength + 3];
        int i = 0;
        int out_idx = 0;

        while(true) {
            int next = i + 3;
            if (next > source.length) {
                break;
            }

            byte first = source[i];
            byte second = source[i + 1];
            i += 2;
            // Packs the three bytes big-endian into 24 bits, masking each with 0xff so a negative
            // byte does not sign-extend over the others.
            int chunk = source[i] & 0xff | ((first & 0xff) << 16 | (second & 0xff) << 8);

            int shift = 3;
            while (-1 < shift) {
                out[out_idx] = base64Charset.charAt(chunk >> shift * 6 & 0x3f);
                shift--;
                out_idx++;
            }

            i = next;
        }

        int remaining = source.length - i;
        if (remaining == 0) {
            return StringSearch.newString(out, 0, out_idx);
        }

        int chunk;
        if (remaining == 1) {
            chunk = (source[i] & 0xff) << 16;
        } else {
            int high = (source[i] & 0xff) << 16;
            chunk = (source[i + 1] & 0xff) << 8 | high;
        }

        // One leftover byte gives 2 padding characters and two leftover bytes give 1. Example:
        // byte 0x41 gives chunk 0x410000, the loop emits 'Q' and 'Q' for shifts 3 and 2, and the
        // padding makes "QQ==".
        int paddingCount = (3 - remaining) * 8 / 6;
        if (paddingCount <= 3) {
            int next;
            while (true) {
                next = out_idx + 1;
                out[out_idx] = base64Charset.charAt(chunk >> lastShift * 6 & 0x3f);
                if (lastShift == paddingCount) {
                    break;
                }
                lastShift--;
                out_idx = next;
            }
            out_idx = next;
        }

        int padded = 0;
        while (padded < paddingCount) {
            out[out_idx] = '=';
            padded++;
            out_idx++;
        }

        return StringSearch.newString(out, 0, out_idx);
    }


    static{
        int[] table = new int[256];

        for(int i = 0; i < 256; ++i) {
            table[i] = TextUtils2.indexOf(base64Charset, (char)i, 0, false, 6, null);
        }

        decodeTable = table;
    }
}
