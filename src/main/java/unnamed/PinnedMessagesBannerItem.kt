package unnamed

/**
 * One entry for the pinned messages banner.
 */
data class PinnedMessagesBannerItem(
    val eventId: EventId,
    val formatted: FormattedText,
)
