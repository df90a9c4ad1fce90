/*
 * Closed set of three action kinds: two wrap a MediaItem, and one pairs a PendingTask with a
 * BufferedSource2.
 */
package unnamed

sealed class PendingAction {
    class SingleItemAction(
        val item: MediaItem,
    ) : PendingAction()

    class ItemWithTokenAction(
        val deferred: PendingTask,
        val source: BufferedSource2,
    ) : PendingAction()

    class OtherItemAction(
        val item: MediaItem,
    ) : PendingAction()
}
