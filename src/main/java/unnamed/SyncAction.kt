/*
 * Defines the closed set of sync actions, each an immutable data class carrying its payload. A
 * when over SyncAction can therefore be exhaustive.
 */
package unnamed

import kotlin.collections.List

sealed interface SyncAction {

    data class UpsertPending(
        val operation: Transaction,
    ) : SyncAction

    /**
     * Refers to a transaction by id only, as PendingGone does, rather than carrying the
     * Transaction.
     */
    data class AwaitingRemoteFailed(
        val transactionId: String,
    ) : SyncAction

    data class PendingGone(
        val transactionId: String,
    ) : SyncAction

    data class UpdateRemoteItem(

        val key: ItemKey,

        val item: Entry,
    ) : SyncAction

    data class UpdateDecorations(

        val key: ItemKey,

        val decorations: ItemDecorations,
    ) : SyncAction

    data class AddRemoteItems(

        val items: List<Entry>,

        val place: Direction2
    ) : SyncAction

    data class SetInitialSnapshots(

        val items: List<SetEntry>,
    ) : SyncAction

    data class SetStickyItems(

        val items: List<StickyEntry>,
    ) : SyncAction

    data class RemoteEventObserved(
        val event: Locator,
    ) : SyncAction
}
