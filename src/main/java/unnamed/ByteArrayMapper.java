/*
 * Singleton Mapper that returns its argument cast to byte[], so any non-array input throws
 * ClassCastException.
 */
package unnamed;

public final class ByteArrayMapper implements Mapper {
    public static final ByteArrayMapper INSTANCE = new ByteArrayMapper();

    @Override
    public final Object apply(Object value) {
        return (byte[]) value;
    }
}
