/*
 * Keeps each user's read receipts per room in the room store up to date with incoming receipt
 * content. syncReadReceipts registers setReadReceipts, tied to the caller's scope, as the handler
 * for ReceiptState content. Each batch runs in one transaction, where receipts are flattened and
 * split by user and owner, then merged into the stored record.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ReadReceiptSyncHandler(
    private val clientConfig: ClientConfig2,
    val roomStore: RoomStore2,
    val transactions: TransactionRunner2,
) : ReadReceiptSyncer {

    override suspend fun syncReadReceipts(scope: CoroutineScope) {
        clientConfig.mapEach(ReceiptState::class, 0, handler = ::setReadReceipts).attachHandler(scope)
    }

    internal suspend fun setReadReceipts(rankings: List<Ranking>) {
        // An empty batch opens no transaction at all.
        if (rankings.isNotEmpty())
            transactions.transaction {
                // Rankings without a roomId are skipped, and each remaining one is paired with its
                // room.
                for (
                    ranking in rankings
                        .mapNotNull { ranking -> ranking.roomId?.let { room: RoomId -> ranking to room } }
                ) {
                    CoroutineLauncher.debugLazy(ReceiptMapper.tag()) { describeRoom(ranking.second) }

                    // This cast relies on the handler being registered for ReceiptState in
                    // syncReadReceipts, and any other content fails here.
                    val receipts: Map<EventId, Map<ReceiptType, Map<UserId, ReceiptState.OrderedReadReceipt>>> =
                        (ranking.first.content as ReceiptState).events

                    // Flattens the event, type and user nesting into one list, so one event with
                    // two types each read by three users gives six receipts.
                    val all: List<ReadReceipt> =
                        receipts.flatMap { (eventId: EventId, byType: Map<ReceiptType, Map<UserId, ReceiptState.OrderedReadReceipt>>) ->
                            byType.flatMap { (kind: ReceiptType, byUser: Map<UserId, ReceiptState.OrderedReadReceipt>) ->
                                byUser.map { (user: UserId, orderedReadReceipt: ReceiptState.OrderedReadReceipt) ->
                                    ReadReceipt(
                                        userId = user,
                                        kind = kind,
                                        owner = orderedReadReceipt.owner,
                                        origin = SourceConfig.Origin(eventId, orderedReadReceipt)
                                    )
                                }
                            }
                        }

                    val grouped: Map<UserId, List<ReadReceipt>> =
                        all.groupBy { receipt -> receipt.userId }

                    for ((user: UserId, readReceipts: List<ReadReceipt>) in grouped) {
                        // Receipts with no owner go into the shared map keyed by receipt type.
                        val withoutOwner: List<ReadReceipt> =
                            readReceipts.filter { it.owner == null }

                        val allReceipts: Map<ReceiptType, SourceConfig.Origin> =
                            ReceiptMapper.toMap(withoutOwner)

                        val withOwner: List<ReadReceipt> =
                            readReceipts.filter { it.owner != null }

                        // The non-null assertion holds because the filter above keeps only
                        // receipts that have an owner.
                        val single: Map<String, Map<ReceiptType, SourceConfig.Origin>> =
                            withOwner.groupBy { it.owner!! }.mapValues { (_, receipts: List<ReadReceipt>) ->
                                ReceiptMapper.toMap(receipts)
                            }

                        // An existing record gets the new shared receipts added, replacing
                        // same-type entries, with owners combined by ReceiptMapper.merge. Without
                        // one, a record is built from this batch alone.
                        roomStore.updateReceipts(user, ranking.second) { curr ->
                            curr?.copy(
                                receipts = curr.receipts + allReceipts,
                                owners = ReceiptMapper.merge(curr.owners, single)
                            ) ?: SourceConfig(
                                roomId = ranking.second,
                                userId = user,
                                receipts = allReceipts,
                                owners = single
                            )
                        }
                    }
                }
            }
    }

    private fun describeRoom(roomId: RoomId) =
        "set read receipts of room $roomId"
}
