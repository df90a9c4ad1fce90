/*
 * Describes optional metadata for a file attachment for kotlinx.serialization, mapping each
 * property to its JSON key; every field defaults to null, so missing keys decode without error.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This fixed serial name, not the class name, is what polymorphic serialization writes and
 * matches, so the class can be renamed without breaking stored data.
 */
@Serializable
@SerialName("net.alvetra.trixnity.core.model.events.m.room.FileInfo")
data class FileInfo2(
    @SerialName("filename")
    val filename: String? = null,
    @SerialName("mimetype")
    val mimeType: String? = null,
    @SerialName("size")
    val size: Long? = null,
    @SerialName("thumbnail_url")
    val thumbnailUrl: String? = null,
    @SerialName("thumbnail_file")
    val thumbnailFile: m87? = null,
    @SerialName("thumbnail_info")
    val thumbnailInfo: kbl? = null,
) {
    // The string form is labelled "FileInfo".
    override fun toString(): String {
        return "FileInfo(filename=$filename, mimeType=$mimeType, size=$size, thumbnailUrl=$thumbnailUrl, " +
            "thumbnailFile=$thumbnailFile, thumbnailInfo=$thumbnailInfo)"
    }
}
