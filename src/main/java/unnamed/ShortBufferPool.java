/*
 * Pools direct ShortBuffers. acquire copies a source buffer's remaining shorts into the first
 * pooled buffer large enough, or into a new one, and returns it flipped for reading; release
 * clears a buffer and adds it back.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ranges.RangesKt;

public final class ShortBufferPool {
    public final List<ShortBuffer> buffers = new ArrayList<>();

    public final void release(final ShortBuffer buffer) {
        buffer.getClass();
        ((Buffer) buffer).clear();
        buffers.add(buffer);
    }

    public final ShortBuffer acquire(final ShortBuffer buffer) {
        buffer.getClass();
        // remaining() counts shorts, not bytes; the fit test below compares it with capacity,
        // which is also in shorts.
        final int sizeInBytes = buffer.remaining();
        final Iterator iterator = buffers.iterator();
        int index = 0;
        // First-fit search; index is -1 when no pooled buffer is large enough.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (((ShortBuffer) iterator.next()).capacity() >= sizeInBytes) {
                break;
            }
            index++;
        }
        final ShortBuffer pooled;

        if (index >= 0) {
            pooled = (ShortBuffer) buffers.remove(index);
        } else {
            // Allocates twice the short count in bytes, at least 1024 bytes, in the source's byte
            // order; e.g. 300 shorts gives 1024 bytes, which holds 512 shorts.
            pooled = ByteBuffer.allocateDirect(RangesKt.coerceAtLeast(sizeInBytes * 2, 1024))
                    .order(buffer.order())
                    .asShortBuffer();
        }
        // put moves the source's position to its limit; flip then limits the result to the copied
        // shorts.
        pooled.put(buffer);
        ((Buffer) pooled).flip();
        return pooled;
    }
}
