/*
 * Serializable metadata for a video, with every field optional and defaulting to null, so a JSON
 * object missing any of these keys still decodes.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.alvetra.trixnity.core.model.events.m.room.VideoInfo")
data class VideoInfo(
    @SerialName("duration")
    val duration: Long? = null,
    @SerialName("h")
    val height: Int? = null,
    @SerialName("w")
    val width: Int? = null,
    @SerialName("mimetype")
    val mimeType: String? = null,
    @SerialName("size")
    val size: Long? = null,
    @SerialName("thumbnail_url")
    val thumbnailUrl: String? = null,
    @SerialName("thumbnail_file")
    val thumbnailFile: EncryptedFile? = null,
    @SerialName("thumbnail_info")
    val thumbnailInfo: ImageInfo? = null,

    @SerialName("example.user.blurhash")
    val blurhash: String? = null,
    @SerialName("filename")
    val fileName: String? = null,
)
