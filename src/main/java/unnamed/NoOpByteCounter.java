/*
 * readAt ignores the source and returns the given position unchanged.
 */
package unnamed;

public class NoOpByteCounter implements PositionReader {
  @Override
  public long readAt(Source source, long position) {
    return position;
  }
}
