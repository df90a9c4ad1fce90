package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okio.BufferedSink
import okio.FileSystem
import okio.Path
import okio.Source
import okio.buffer

/**
 * Creates a [Flow] of chunks read from a [Source].
 *
 * Reads chunks of up to 1MB at a time from the provided [Source].  The source is created
 * lazily using [source] and is closed once it is exhausted or collection ends.
 *
 * @param dispatcher The coroutine context to use for the flow.
 * @param source A suspend function that produces an Okio [Source] to read from.
 */
fun readChunks(dispatcher: CoroutineContext, source: suspend () -> Source): Flow<ByteArray> =
    flow {
        // The source is opened inside the flow body, so each collection opens a fresh one and use
        // closes it on completion, failure or cancellation.
        source().buffer().use { source ->
            while (!source.exhausted()) {
                // Reads only what is already buffered, capped at 1_048_576 bytes; exhausted()
                // refills the buffer, so a chunk may be smaller than 1MB but never empty.
                val chunk = source.readByteArray(minOf(1_048_576L, source.buffer.size))
                // Each chunk is a new array, so collectors may keep it after the next emit.
                emit(chunk)
            }
        }
    }.flowOn(dispatcher)

/**
 * Writes all chunks collected from a [Flow] to a file.
 *
 * The path is opened for writing using [sink].  The provided [chunks] flow
 * is collected until completion, writing bytes into the file.
 *
 * @param chunks The source of byte arrays to write.
 * @param sink The [FileSystem] used to open the file for writing.
 * @param dispatcher The coroutine context to use while writing the file.
 */
suspend fun writeToFile(
    sink: FileSystem,
    path: Path,
    chunks: Flow<ByteArray>,
    dispatcher: CoroutineContext,
) {
    // Opening the file also runs on dispatcher, keeping blocking file calls off the caller's
    // context.
    withContext(dispatcher) {
        val fileSink = sink.sink(path).buffer()
        // Ownership of fileSink passes here; writeFlowTo closes it.
        writeFlowTo(chunks, fileSink, dispatcher)
    }
}

/**
 * Writes all chunks collected from a [Flow] to a [BufferedSink].
 *
 * The provided [chunks] flow is collected until completion, writing bytes into
 * [sink]. The sink is closed automatically once the flow completes.
 *
 * @param chunks The source of byte arrays to write.
 * @param sink The destination buffered sink.
 * @param dispatcher The coroutine context to use while writing.
 */
suspend fun writeFlowTo(
    chunks: Flow<ByteArray>,
    sink: BufferedSink,
    dispatcher: CoroutineContext,
) {
    withContext(dispatcher) {
        // The sink is closed even if collection throws, and closing flushes any buffered bytes.
        sink.use {
            // Collection runs on dispatcher, so upstream work without its own flowOn also runs
            // there.
            chunks.collect(SinkWriter(it))
        }
    }
}
