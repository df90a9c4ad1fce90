/*
 * Picks one of three fetch paths from the source's kind and wraps the result as an InputSource for
 * the image pipeline. load checks that a source is present, then dispatches, and every path goes
 * through attempt. The resized path falls back to a plain byte fetch when it yields null. Both
 * byte paths share decodeBytes, which copies the bytes into an in-memory okio buffer.
 */
package unnamed

import java.nio.ByteBuffer
import okio.Buffer
import okio.Path.Companion.toOkioPath
import timber.log.Timber

/** Loads a [MediaDataSource] through [MediaRepository] as raw bytes, a disk cache file or a resized image. */
internal class MediaDataLoader(
    private val sizeConverter: (Float) -> Number,
    private val fetcher: MediaRepository,
    private val source: MediaDataSource,
    private val options: ImageOptions,
) : TypedFactory {

    /**
     * Logs and turns a failed Result into null, so callers see a fetch failure only as a null
     * return; exceptions thrown by the block itself are not caught here.
     */
    private inline fun attempt(block: () -> Result<InputSource>): InputSource? =
        block()
            .onFailure { e ->
                Timber.e(e)
            }.getOrNull()

    private fun decodeBytes(bytes: ByteArray, options: ImageOptions): InputSource {
        val byteBuffer = ByteBuffer.wrap(bytes)
        // Rewind the wrapped bytes once they have been copied into the buffer
        val buffer = try {
            Buffer().apply { write(byteBuffer) }
        } finally {
            byteBuffer.position(0)
        }
        return InputSource(buffer.fromBufferFactory(options.context), null, DataSource.MEMORY)
    }

    override suspend fun load(): InputSource? {
        val mediaSource = source.source ?: run {
            Timber.e("MediaData source is null")
            return null
        }
        return when (val kind = source.kind) {
            is MediaDataSource.Kind.Bytes -> loadBytes(mediaSource, options)
            is MediaDataSource.Kind.Resized -> loadResized(mediaSource, kind, options) ?: loadBytes(mediaSource, options)
            is MediaDataSource.Kind.DiskFile -> loadDiskFile(mediaSource, kind)
        }
    }

    private suspend fun loadBytes(mediaSource: MediaSource, options: ImageOptions): InputSource? = attempt {
        fetcher.fetchBytes(mediaSource).map { decodeBytes(it, options) }
    }

    private suspend fun loadDiskFile(
        mediaSource: MediaSource,
        kind: MediaDataSource.Kind.DiskFile,
    ): InputSource? = attempt {
        // The snapshot is passed along with its cache file path, and the result is marked as
        // disk-backed.
        fetcher.fetchSnapshot(mediaSource, kind.key, kind.mimeType).map { snapshot ->
            InputSource(
                fromPath(DiskCacheFiles.fileOf(snapshot).toOkioPath(), diskCacheSnapshot = snapshot),
                null,
                DataSource.DISK,
            )
        }
    }

    private suspend fun loadResized(
        mediaSource: MediaSource,
        kind: MediaDataSource.Kind.Resized,
        options: ImageOptions,
    ): InputSource? = attempt {
        // Width and height are each run through sizeConverter and then PixelSizes before the
        // request.
        val w = PixelSizes.toPixels(sizeConverter(kind.width).toFloat())
        val h = PixelSizes.toPixels(sizeConverter(kind.height).toFloat())
        fetcher.fetchResized(mediaSource, w, h).map { decodeBytes(it, options) }
    }
}
