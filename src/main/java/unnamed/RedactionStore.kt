/*
 * Applies reaction items to the items they point at, both inside an incoming batch and in the
 * store behind a SyncCoordinator. redactAll indexes keyed text items by their target event id and
 * rebuilds matching batch items through redactEvent. Each target left over goes to redactInStore,
 * which rebuilds the stored copy inside store.fetch. Text targets are also saved and synced
 * through saveRedaction; media targets are only rebuilt.
 */
package unnamed

class RedactionStore(private val store: SyncCoordinator) : AuthSession {

    // Applies the reactions found in the batch to their target items; reactions whose
    // target is not in the batch are applied to the stored copy instead.
    override suspend fun redactAll(items: List<RankedItem>): List<RankedItem> {
        // Mutable so matched entries can be removed; if two items point at the same event id,
        // toMap keeps the later one.
        val needStore = items.mapByEventId().toMutableMap()
        // Example: for [A with id e1, R whose key points at e1], A comes back rebuilt with R in
        // its details and e1 leaves the map, while R passes through unchanged; the takeIf skips an
        // item whose key points at its own id.
        val result = items.map { item ->
            needStore[item.id]?.takeIf { it != item }?.let {
                // Removing here keeps this target out of the store pass below.
                needStore.remove(item.id)
                redactEvent(item, it)
            } ?: item
        }
        // Only targets absent from the batch remain, so each is handled by the store once.
        needStore.entries.forEach { redactInStore(it.key, it.value) }
        return result
    }

    // Keyed text items, indexed by the event id their key refers to.
    private fun List<RankedItem>.mapByEventId(): Map<EventId, RankedItem.Text> = this
        .filter { it.key() is Keyed }
        .filterIsInstance<RankedItem.Text>()
        .map { (it.key() as Keyed).eventId() to it }
        .toMap()

    /**
     * Returns a new item of the same kind with its title taken from the item's text, or UNKNOWN
     * when the text is null, and the reaction placed in its details.
     */
    private suspend fun redactEvent(item: RankedItem, reaction: RankedItem.Text): RankedItem {

        return when (item) {
            is RankedItem.Text -> {
                saveRedaction(item)
                RankedItem.Text(
                    title = Title(item.text ?: "UNKNOWN"),
                    id = item.id,
                    userId = item.userId,
                    roomId = item.roomId,
                    time = item.time,
                    details = item.details
                        ?.run { copy(reaction = reaction) }
                        ?: Details.Text(reaction = reaction, transactionId = item.details?.transactionId),
                    text = item.text
                )
            }
            is RankedItem.Media -> {
                // Unlike the text branch, nothing is saved or synced here; the url is carried over
                // as path.
                RankedItem.Media(
                    title = Title(item.text ?: "UNKNOWN"),
                    id = item.id,
                    userId = item.userId,
                    roomId = item.roomId,
                    time = item.time,
                    details = item.details
                        ?.run { copy(reaction = reaction) }
                        ?: Details.Media(reaction = reaction, transactionId = item.details?.transactionId),
                    path = item.url,
                    text = item.text
                )
            }
        }
    }

    /**
     * When the store has no item for the event, the fetch callback logs a message and returns null
     * instead of a rebuilt result.
     */
    private suspend fun redactInStore(eventId: EventId, reaction: RankedItem.Text) {

        // Replaces the stored item with its redacted form and refreshes the stored key.
        suspend fun FetchResult.markAsRedacted(): FetchResult {
            return redactEvent(item, reaction).let {
                val markedShow = it
                // The key is recomputed from the rebuilt item so the stored key matches it.
                this.copy(
                    item = markedShow,
                    key = Result.success(markedShow.key())
                )
            }
        }

        store.fetch(eventId, reaction.roomId) {
            if (it == null) {
                Logger.log { notInStoreMessage(eventId) }
                null
            } else {
                it.markAsRedacted()
            }
        }
    }

    // Stores the item's payload row, if any, then syncs the item.
    private suspend fun saveRedaction(item: RankedItem.Text) {
        // The row is written only when the key has a payload; the sync below runs either way.
        item.key().payload()
            ?.run { store.fetchSingle(Row(item.roomId, item.id, contentKey(), contentType(), item.time)) }
        store.syncAll(item.id, item.roomId, Filter.Sync)
    }

    private fun notInStoreMessage(eventId: EventId): String {
        return "Redact nothing: event $eventId is not in store"
    }

    companion object
}
