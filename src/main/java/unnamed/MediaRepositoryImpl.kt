/*
 * Loads, thumbnails and uploads media through MediaApi on an IO dispatcher capped at 32 parallel
 * tasks. Each call builds a fresh Session3 from the source's key and wraps the work in
 * runCatching, so errors come back as Result failures.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.withContext

class MediaRepositoryImpl(
    private val baseDir: File,
    dispatchers: DispatcherProvider,
    private val api: MediaApi
) : MediaRepository {
    private val cache = dispatchers.io.limitedParallelism(32)

    /**
     * Get the local directory for temporary media files, creating it if needed.
     */
    private val mediaDir: File
        get() {
            // The folder is checked on every read, so it is recreated if it was deleted between
            // uploads.
            val dir = File(baseDir, "temp/media")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return dir
        }

    override suspend fun loadMedia(source: MediaSource): Result<ByteArray> = withContext(cache) {
        runCatching {
            val session = source.createSession()
            // The unsigned bytes are reinterpreted as signed bytes with the same bits, so 255u
            // becomes -1.
            api.download(session).toUByteArray().toByteArray()
        }
    }

    override suspend fun loadThumbnail(source: MediaSource, width: Long, height: Long): Result<ByteArray> =
        withContext(cache) {
            runCatching {
                val session = source.createSession()
                // Converting Long to ULong keeps the bits, so a negative size such as -1 reaches
                // the API as 18446744073709551615.
                api.thumbnail(session, width.toULong(), height.toULong()).toUByteArray().toByteArray()
            }
        }

    private fun MediaSource.createSession() = Session3(key())

    override suspend fun uploadMedia(source: MediaSource, mimeType: String?, name: String, overwrite: Boolean) =
        withContext(cache) {
            runCatching {
                val session = source.createSession()
                // A null or unsupported type falls back to application/octet-stream, and a
                // supported type passes through unchanged.
                val type = mimeType?.takeIf { MimeTypeMatcher.isSupported(it) } ?: "application/octet-stream"
                UploadedMedia(api.upload(session, name, type, overwrite, mediaDir.path))
            }
        }
}
