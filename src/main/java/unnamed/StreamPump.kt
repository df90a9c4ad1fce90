/*
 * Copies a source into a new channel from a coroutine started through ta1.l with the given
 * context, and pumpStream returns co.b(). As bytes are copied, chunkSink receives the running
 * total and the expected length.
 */
@file:JvmName("StreamPump")

package unnamed

// Copies the source into a new channel, reporting the running byte count to chunkSink.
fun pumpStream(
    source: t91,
    context: im4,
    length: Long?,
    chunkSink: emf,
): t91 {
    val co = ta1.l(wp8.a, context, true) {
        var totalBytesRead = 0L
        val array = a91.a()
        val readBuffer = array.e3()
        try {
            var bytesRead: Int
            while (!source.m()) {
                bytesRead = v91.m(source, readBuffer)
                // A read of zero or fewer bytes is skipped, and the loop ends only once source.m()
                // is true.
                if (bytesRead <= 0) continue
                ta1.h(a(), readBuffer, 0, bytesRead)
                totalBytesRead += bytesRead.toLong()
                chunkSink.a(totalBytesRead, length)
            }

            val throwable = source.j()
            ta1.c(a(), throwable)
            // A source that ends with no error and no bytes still gets one progress report of 0.
            if (throwable == null && totalBytesRead == 0L) {
                chunkSink.a(totalBytesRead, length)
            }
        } finally {
            // readBuffer is handed back through m5 even if reading throws.
            array.m5(readBuffer)
        }
    }
    return co.b()
}
