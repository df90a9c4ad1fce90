package unnamed;

import java.util.Arrays;

public final class FixedKeyBytes extends ByteData {
    public final byte[] data;

    // The superclass gets the first 25 bytes; the full array is kept here
    public FixedKeyBytes(byte[] data) {
        // A shorter input is zero-padded to 25 bytes here. toByteArray returns the array passed
        // in, not a copy.
        super(Arrays.copyOfRange(data, 0, 25));
        this.data = data;
    }

    @Override
    public final byte[] toByteArray() {
        return this.data;
    }
}
