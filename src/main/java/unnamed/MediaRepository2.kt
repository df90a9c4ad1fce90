/*
 * Serves media downloads, thumbnails and uploads through a MediaClient taken from clientProvider
 * for each operation. Downloads return result values unwrapped with getOrElse, the upload is
 * wrapped in try/catch, and every failure is passed to a.a and ends in null. Apart from the
 * provider, no state is kept between calls.
 */
package unnamed

import net.alvetra.trixnity.proxy.msg.exceptions.a

class MediaRepository2(
    private val clientProvider: () -> MediaClient,
) : MediaApi {

    /**
     * A fresh provider call each time. Whether this returns a new or shared client depends on the
     * provider.
     */
    private fun createClient(): MediaClient {
        return clientProvider()
    }

    override suspend fun fetchMedia(
        uri: UrlProvider,
        mimeType: String,
        fileName: String?,
        isThumbnail: Boolean,
        accessToken: String?,
    ): PlatformMedia? {
        val client = createClient()
        val url = uri.getUrl()

        // On failure, returns null from fetchMedia itself, not just from the lambda.
        val media = client.downloadMedia(url, mimeType, null, isThumbnail).getOrElse { e ->
            Log.d("Media request failed.", e)
            a.a(e)
            return null
        }

        // Only file-handle results become a platform media source. Any other result type logs a
        // warning and yields null.
        return when (media) {
            is MediaFileHandle -> {
                PlatformMedia.FilePathSource(media)
            }

            else -> {
                warn("Неподдерживаемая реализация хранения медиа. Используйте OkioPlatformMedia")
                null
            }
        }
    }

    override suspend fun loadMediaBytes(
        uri: UrlProvider,
    ): ByteArray? {
        val client = createClient()
        val url = uri.getUrl()

        val media = client.downloadBytes(
            url = url,
            fallbackMimeType = null,
        ).getOrElse { e ->
            a.a(e)
            return null
        }

        return media.collectBytes()
    }

    override suspend fun sendMedia(
        mimeType: String,
        bytes: ByteArray,
        option: MediaOptions,
    ): String? {
        return try {
            val client = createClient()
            val uploadedUrl = client.uploadFlow(
                bytes.toFlow(),
                mediaType = mimeType,
                fileName = null,
                fallbackMimeType = false,
            )

            // The URL from uploadFlow is passed to a client from a second provider call, with
            // private = true. Its mxcUrl is the result, and an Exception in either step gives
            // null.
            val uploaded = createClient().uploadContent(uploadedUrl, private = true)
            uploaded.mxcUrl

        } catch (e: Exception) {
            a.a(e)
            null
        }
    }

    override suspend fun fetchThumbnail(
        uri: UrlProvider,
        width: Long,
        height: Long,
    ): ByteArray? {
        val client = createClient()
        val url = uri.getUrl()
        // Thumbnails are requested in CROP mode on every call.
        val method = ResizeMode.CROP

        val media = client.downloadThumbnail(
            url = url,
            width = width,
            height = height,
            method = method,
        ).getOrElse { e ->
            a.a(e)
            return null
        }

        return media.collectBytes()
    }
}
