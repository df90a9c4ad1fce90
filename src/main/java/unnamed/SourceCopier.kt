package unnamed

import java.io.OutputStream

public suspend fun ReadableByteSource.copyTo(out: OutputStream, limit: Long = Long.MAX_VALUE): Long {
  require(limit >= 0L) { "Limit shouldn't be negative: $limit" }
  var copied = 0L
  while (!isFinished && copied < limit) {
    // Suspend until more data arrives once the buffered bytes are used up
    if (bufferSource.exhausted()) {
      awaitData()
    }
    // Read the size before writing, because writing may consume the buffered bytes.
    val count = minOf(bufferSource.buffer.size, limit - copied)
    bufferSource.buffer.writeAllTo(out, count)
    copied += count
  }
  return copied
}
