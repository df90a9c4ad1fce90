package unnamed

import net.alvetra.trixnity.client.media.MediaInfo

/**
 * Thumbnail fields default to null; the media fields are required.
 */
public data class UploadResult(
    /** The mxcUrl of the uploaded media. */
    val mxcUrl: String,
    /** The info of the uploaded media. */
    val info: MediaInfo,
    /** The mxcUrl of the uploaded thumbnail. */
    val thumbnailMxcUrl: String? = null,
    /** The info of the uploaded thumbnail. */
    val thumbnailInfo: RawMediaInfo? = null,
)
