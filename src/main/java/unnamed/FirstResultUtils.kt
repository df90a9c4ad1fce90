/*
 * Tries each watcher in list order and returns the first non-null result, stopping there; an empty
 * list or all-null replies give null.
 */
package unnamed

suspend fun collectFirst(watchers: List<WatcherSource>, rankedItem: Ranking.Entry.RankedItem): Result<Unit>? {
    return watchers.firstNotNullOfOrNull { watcher -> watcher.handleItem(rankedItem) }
}

suspend fun collectFirstWith(
    watchers: List<WatcherSource>,
    contentKey: ContentBase2,
    roomId: RoomId,
): Result<Unit>? {
    return watchers.firstNotNullOfOrNull { watcher -> watcher.handleContent(contentKey, roomId) }
}
