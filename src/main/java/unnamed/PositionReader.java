/*
 * Reads a long value from a Column at a long index.
 */
package unnamed;

public interface PositionReader {
    long readAt(Column column, long index);
}
