/*
 * OutputStream that discards its data and only adds up how many bytes were written, readable
 * through getCount.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long count = 0;

    public long getCount() {
        return this.count;
    }

    @Override
    public void write(byte[] bArr, int i, int i2) {
        // The i + i2 < 0 test catches int overflow. For example, offset 1 and length
        // Integer.MAX_VALUE wrap to a negative sum that would pass the length check.
        if (i < 0 || i > bArr.length || i2 < 0 || i + i2 > bArr.length || i + i2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += (long) i2;
    }

    @Override
    public void write(byte[] bArr) {
        this.count += (long) bArr.length;
    }

    @Override
    public void write(int i) {
        this.count++;
    }
}
