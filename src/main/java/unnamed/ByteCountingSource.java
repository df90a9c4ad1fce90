package unnamed;
import kotlin.coroutines.Continuation;

/** An {@link BufferedSource2} that keeps track of total number of bytes read from upstream. */
public final class ByteCountingSource implements BufferedSource2 {
  /** Upstream {@link BufferedSource2} to read the data from. */
  public final BufferedSource2 upstream;
  /** {@link Buffer2} filled from upstream when reading. */
  public final Buffer2 buffer;
  /** The total number of bytes read from upstream. */
  public long totalRead = 0;
  /** The size of {@link #buffer} in bytes recorded at the last update. */
  public long lastPosition = 0;

  /** Construct an instance of {@link ByteCountingSource}. */
  public ByteCountingSource(BufferedSource2 upstream) {
    if (upstream == null) {
      throw new NullPointerException();
    }
    this.upstream = upstream;
    buffer = new Buffer2();
  }

  @Override
  public Buffer2 getReadBuffer() {
    // Counts the bytes consumed since the last call, before the transfer changes the buffer size.
    updateCounts();
    long bytesWritten = buffer.transferFrom(upstream.getReadBuffer());
    lastPosition += bytesWritten;
    return buffer;
  }

  /**
   * Returns the total number of bytes read from the upstream.
   *
   * @return the total number of bytes read from the upstream.
   */
  public final long getTotalRead() {
    updateCounts();
    return totalRead;
  }

  /**
   * Bytes consumed are the drop in buffer size since the last update. For example, lastPosition
   * 100 and size now 40 add 60 to totalRead.
   */
  public final void updateCounts() {
    totalRead += lastPosition - buffer.getSize();
    lastPosition = buffer.getSize();
  }

  @Override
  public boolean isExhausted() {
    return buffer.exhausted() && upstream.isExhausted();
  }

  @Override
  public void cancel(Throwable t) {
    upstream.cancel(t);
    buffer.close();
  }

  @Override
  public Throwable getCloseCause() {
    return upstream.getCloseCause();
  }

  @Override
  public Object awaitContent(int minBytes, Continuation continuation) {
    // If enough is already buffered, the wait ends without asking upstream.
    if (getReadBuffer().getSize() < minBytes) {
      return upstream.awaitContent(minBytes, continuation);
    }
    return true;
  }
}
