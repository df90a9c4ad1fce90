/*
 * Reads a big-endian table directory from a ByteBuffer to find a metadata table, then a data-map
 * record inside it, and returns a FlatBufferTable rooted at that record. findMetadata walks the
 * header and records through the sequential ByteReader, and parseMetadata runs that walk on a
 * duplicate of the buffer. Failures are logged and give null.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class MetadataReader {
    /**
     * Reads are sequential: each call consumes bytes and advances the position returned by
     * getPosition.
     */
    public interface ByteReader {
        int readInt();

        int readUnsignedShort();

        long readUnsignedInt();

        long getPosition();

        void skip(int bytes);
    }

    /**
     * Layout read here: 4 skipped bytes, a 16-bit table count, 6 skipped bytes, then 16-byte
     * records of id, 4 skipped bytes, a 32-bit offset and 4 skipped bytes. A count above 100 is
     * rejected.
     */
    public static OffsetSize findMetadata(ByteReader reader) {
        reader.skip(4);
        final int tablesCount = reader.readUnsignedShort();
        if (tablesCount > 100) {
            ErrorLog.log("Cannot read metadata.");
            return null;
        }
        reader.skip(6);
        long metaOffset = -1L;

        for (int i = 0; i < tablesCount; i++) {
            final int id = reader.readInt();
            reader.skip(4);
            long offset = reader.readUnsignedInt();
            reader.skip(4);
            // 'meta' table tag
            if (1835365473 == id) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset != -1L) {
            // skip moves relative to the current position, so this lands on the absolute
            // metaOffset; a table placed earlier gives a negative skip.
            reader.skip((int) (metaOffset - reader.getPosition()));
            // Skips 12 header bytes of the table, reads the record count, then walks 12-byte
            // records of id, offset and size.
            reader.skip(12);
            long recordsCount = reader.readUnsignedInt();

            for (int i = 0; i < recordsCount; i++) {
                int id = reader.readInt();
                long offset = reader.readUnsignedInt();
                long size = reader.readUnsignedInt();
                // 'Emji' or 'emji' data map tag
                if (1164798569 == id || 1701669481 == id) {
                    // A record's offset is relative to the table start, so a table at 1000 and a
                    // record offset of 200 give 1200.
                    return new OffsetSize(metaOffset + offset, size);
                }
            }
        }
        ErrorLog.log("Cannot read metadata.");
        return null;
    }

    public static FlatBufferTable parseMetadata(ByteBuffer buffer) {
        // The duplicate has its own position, so the caller's buffer position is left untouched
        // while the bytes are shared.
        final ByteBuffer dup = buffer.duplicate();
        final OffsetSize offsetSize = findMetadata(new ByteBufferReader(dup));
        if (offsetSize == null) {
            return null;
        }
        // The data map begins at this absolute offset, and getRootAs reads from the duplicate's
        // new position.
        final long offset = offsetSize.getOffset();
        ((Buffer) dup).position((int) offset);
        return FlatBufferTable.getRootAs(dup);
    }

    public static long toUnsignedLong(int i) {
        // Masks to an unsigned 32-bit value, so -1 becomes 4294967295.
        return i & 0xFFFFFFFFL;
    }

    public static int toUnsignedInt(short i) {
        // Masks to an unsigned 16-bit value, so -1 becomes 65535.
        return i & 0xffff;
    }

    public static class ByteBufferReader implements ByteReader {
        public final ByteBuffer buffer;

        public ByteBufferReader(ByteBuffer buffer) {
            this.buffer = buffer;
            // Forces big-endian reads whatever order the buffer had before.
            this.buffer.order(ByteOrder.BIG_ENDIAN);
        }

        @Override
        public int readInt() {
            return buffer.getInt();
        }

        @Override
        public void skip(int bytes) {
            ((Buffer) buffer).position(buffer.position() + bytes);
        }

        @Override
        public long readUnsignedInt() {
            return toUnsignedLong(buffer.getInt());
        }

        @Override
        public long getPosition() {
            return buffer.position();
        }

        @Override
        public int readUnsignedShort() {
            return toUnsignedInt(buffer.getShort());
        }
    }

    public static class OffsetSize {
        public final long offset;
        public final long size;

        public OffsetSize(long offset, long size) {
            this.offset = offset;
            this.size = size;
        }

        public long getOffset() {
            return offset;
        }
    }
}
