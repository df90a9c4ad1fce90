/*
 * Writes a g0e value to an OutputStream, choosing how by its subtype; entries is a fixed list of
 * two c59 values built once in the companion.
 */
package unnamed

import java.io.OutputStream
import kotlin.coroutines.CoroutineContext

abstract class ResultStreams {
    companion object {
        @JvmStatic
        val entries: List<c59> = listOf(c59.b(), c59.c())

        @JvmStatic
        suspend fun writeTo(content: g0e, outputStream: OutputStream, callContext: CoroutineContext) {
            // use closes the stream after any branch, including the empty g0e.b one, and also when
            // a branch throws.
            outputStream.use {
                when (content) {
                    is g0e.a -> it.write(content.e())
                    is g0e.b -> {}
                    is g0e.c -> {
                        val channel = content.e()
                        channel.b(it)
                    }

                    is g0e.d -> {
                        // The content writes into a channel that is copied to the stream.
                        wp8.m(callContext) {
                            content.e(a())
                        }.b().b(it)
                    }
                }
            }
        }
    }
}
