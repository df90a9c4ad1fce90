/*
 * Pairs an event id with its formatted banner text as a value.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString as FormattedText

data class PinnedMessagesBannerItem(
    val eventId: EventId,
    val formatted: FormattedText,
)
