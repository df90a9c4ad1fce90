package unnamed

import kotlin.time.Duration

/**
 * Information about an audio file.
 *
 * @param duration The length of the audio file.
 * @param size The size of the audio file.
 * @param mimetype The MIME type of the audio file.
 */
data class AudioInfo(
    val duration: Duration?,
    val size: Long?,
    val mimetype: String?,
)
