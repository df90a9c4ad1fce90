/*
 * Reads a little-endian flat buffer table rooted at a buffer's current position. The table exposes
 * one int field found through offset(4) and a vector of nested tables found through offset(6). A
 * zero offset reads as 0, or as null for an element.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatBufferTable extends BufferTable {
    public static FlatBufferTable getRootAs(final ByteBuffer byteBuffer) { return getRootAsWithBuffer(byteBuffer, new FlatBufferTable()); }

    public static FlatBufferTable getRootAsWithBuffer(final ByteBuffer byteBuffer, final FlatBufferTable flatBufferTable) {
        // This changes the caller's own buffer to little-endian. The root offset is relative to
        // the position: a position of 16 holding 12 places the table at 28.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return flatBufferTable.init(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
    }

    public FlatBufferTable init(final int n, final ByteBuffer byteBuffer) {
        initTable(n, byteBuffer);
        return this;
    }

    public void initTable(final int n, final ByteBuffer byteBuffer) {
        reset(n, byteBuffer);
    }

    public NestedTable getTableElement(final NestedTable element, final int n) {
        final int o = offset(6);
        if (o != 0) {
            // Each vector slot is 4 bytes, so element n starts 4 * n bytes past vector(o) and is
            // resolved through indirect. n is not bounds-checked against getTableLength.
            return element.assign(indirect(vector(o) + 4 * n), this.buffer);
        }
        return null;
    }

    public int getTableLength() {
        final int o = offset(6);
        if (o != 0) {
            return vectorLength(o);
        }
        return 0;
    }

    public int getTableValue() {
        final int o = offset(4);
        if (o != 0) {
            return this.buffer.getInt(o + this.position);
        }
        return 0;
    }
}
