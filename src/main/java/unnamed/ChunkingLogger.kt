/*
 * Splits messages longer than maxLength into several delegate calls and, where it can, cuts at a
 * newline.
 */
package unnamed

class ChunkingLogger(
    private val maxLength: Int = 4000,
    private val minBreakIndex: Int = 3000,
    private val delegate: PlatformLogger = PlatformLogger.default(),
) : PlatformLogger {

    fun logChunked(message: String) {
        var remaining = message
        while (remaining.length > maxLength) {
            var chunk = remaining.substring(0, maxLength)
            var nextIdx = maxLength

            // Break at the last newline only if it lies far enough into the chunk
            val lastNewline = chunk.lastIndexOf('\n')
            // With the defaults, a newline at index 3500 gives a 3500-character chunk, the newline
            // is dropped, and the next piece starts at 3501. A newline at 2000 is ignored, so the
            // cut lands at 4000.
            if (lastNewline >= minBreakIndex) {
                chunk = chunk.substring(0, lastNewline)
                nextIdx = lastNewline + 1
            }

            delegate.log(chunk)
            remaining = remaining.substring(nextIdx)
        }

        // The tail is always logged, so an empty message still produces one call.
        delegate.log(remaining)
    }

    override fun log(message: String) {
        logChunked(message)
    }
}
