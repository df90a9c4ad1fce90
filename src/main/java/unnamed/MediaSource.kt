package unnamed

/**
 * The reference to a media file on the homeserver (its mxc:// uri) that timeline contents (FileInfo3,
 * TimelineImageContent), the media viewer and the voice player (PlayerControls2, VoiceFileLoader)
 * hold and compare. No file of the first commit holds it; written from its callers.
 */
data class MediaSource(private val mxcUri: String)
