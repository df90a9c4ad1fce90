package unnamed

/**
 * The reference to a media file on the homeserver (its mxc:// uri) that timeline contents (FileInfo3,
 * TimelineImageContent), the media viewer and the voice player (PlayerControls2, VoiceFileLoader)
 * hold and compare.
 */
data class MediaSource(private val mxcUri: String)
