/*
 * Decorates a MediaClient by forwarding every call to the delegate. Only thumbnail and file
 * requests pass through withTelemetry, which times the delegate call and reports either a duration
 * metric or a failure counter tagged with the media kind. Upload and fetch go straight to the
 * delegate with no metrics. The delegate's Result is returned unchanged, so callers see the same
 * success or failure either way.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import ru.brirolor.talk.messenger.telemetry.Telemetry

public class MediaDownloader(
    private val delegate: MediaClient,
    private val telemetry: Telemetry,
    private val timeSource: TimeSources = TimeSources.Default,
) : MediaClient {

    override suspend fun thumbnail(
        objectId: String,
        ownerInstance: Long,
        maxEdge: Long,
        mode: ResizeMode,
        quality: ThumbnailQuality?,
        preferProgressive: Boolean,
    ): Result<ThumbnailResult> = withTelemetry(MEDIA_KIND_THUMBNAIL) {
        delegate.thumbnail(objectId, ownerInstance, maxEdge, mode, quality, preferProgressive)
    }

    override suspend fun file(
        objectId: String,
        caption: String,
        quality: ThumbnailQuality?,
        flag: Boolean,
    ): Result<String> = withTelemetry(MEDIA_KIND_FILE) {
        delegate.file(objectId, caption, quality, flag)
    }

    override suspend fun upload(
        content: Flow<*>,
        target: UploadTarget,
        name: String,
        flag: Boolean,
        options: UploadOptions,
    ): Any? = delegate.upload(content, target, name, flag, options)

    override suspend fun fetch(
        objectId: String,
        quality: ThumbnailQuality?,
        flag: Boolean,
        key: String,
    ): Any? = delegate.fetch(objectId, quality, flag, key)

    // Records the download duration on success, otherwise a failure counter tagged with the error class.
    private suspend fun <T> withTelemetry(
        mediaKind: String,
        block: suspend () -> Result<T>,
    ): Result<T> {
        // The clock starts before the delegate call, so the elapsed time covers the whole
        // suspended request.
        val clock = timeSource.start()
        // onSuccess and onFailure return the same Result, so telemetry never alters what the
        // caller receives.
        return block()
            .onSuccess {
                telemetry.timing("messenger.media.download_duration_ms", clock.elapsed(), mapOf("media_kind" to mediaKind))
            }
            .onFailure {
                // simpleName is null for anonymous classes, so the tag falls back to the literal
                // "Throwable".
                telemetry.counter(
                    "messenger.media.download_failed",
                    tags = mapOf(
                        "media_kind" to mediaKind,
                        "error_class" to (it::class.simpleName ?: "Throwable"),
                    ),
                )
            }
    }

    /**
     * These values become the media_kind tag, letting thumbnail and file metrics be split.
     */
    internal companion object {
        const val MEDIA_KIND_THUMBNAIL: String = "thumbnail"
        const val MEDIA_KIND_FILE: String = "file"
    }
}
