/*
 * Builds a pinned-message banner item from a timeline item on the IO dispatcher; non-event items
 * and events without an id yield null.
 */
package unnamed

import kotlinx.coroutines.withContext

class ContentLoader(
    private val scope: DispatcherProvider,
    private val mapper: DescriptionProvider,
) {
    suspend fun load(item: Item2): PinnedMessagesBannerItem? {
        return withContext(scope.io) {
            when (item) {
                is Item2.Event -> {
                    val eventId = item.eventId() ?: return@withContext null
                    // Descriptions that are already annotated are kept; others are wrapped via
                    // toString, with no thumbnail.
                    PinnedMessagesBannerItem(
                        eventId = eventId,
                        text = mapper.describe(item.value()).let { it as? AnnotatedString ?: AnnotatedString(it.toString()) },
                        attachmentThumbnailInfo = null
                    )
                }
                else -> null
            }
        }
    }
}
