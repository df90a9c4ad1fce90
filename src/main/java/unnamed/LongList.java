/*
 * Growable list of long values, backed by an array whose first size slots are in use.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable buffer of long values.
 *
 * The buffer grows as needed to accommodate new elements.
 */
public final class LongList extends PrimitiveArrayBuffer {
    public long[] values;
    public int size;

    public LongList(long[] values) {
        super();
        values.getClass();
        // The given array is taken without copying and counted as full, then grown to at least 10
        // slots.
        this.values = values;
        this.size = values.length;
        ensureCapacity(10);
    }

    @Override
    public void ensureCapacity(int minCapacity) {
        long[] old = this.values;
        if (old.length < minCapacity) {
            // The new capacity is the larger of the request and twice the old length: length 3
            // asked for 10 becomes 10, and length 8 asked for 10 becomes 16.
            this.values = Arrays.copyOf(old, CollectionUtils.coerceAtLeast(minCapacity, old.length * 2));
        }
    }

    @Override
    public int size() {
        return this.size;
    }

    public final void add(long value) {
        PrimitiveArrayBuffer.ensureCapacity$default(this, 0, 1, null);
        long[] buffer = this.values;
        int size = size();
        this.size = size + 1;
        buffer[size] = value;
    }

    @Override
    public long[] toArray() {
        // Copies only the used prefix, so spare capacity is left out of the result.
        return Arrays.copyOf(this.values, size());
    }
}
