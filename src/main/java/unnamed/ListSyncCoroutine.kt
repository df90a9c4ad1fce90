/*
 * Keeps the remote items that host.isFresh accepts, runs host.doSync over them, then
 * host.squeezeItem over that output, passing isNameLess to both apply passes as isCacheAware.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Прогоняет копию списка через три последовательных прохода и возвращает результат последнего
 */
suspend fun <T1, T2, K> CoroutineScope.listSync(
    remote: List<T2>,
    isNameLess: Boolean,
    host: SyncHost<T1, T2, K>,
    isNeedClear: Boolean,
    isCheckFresh: Boolean
): List<*> {
    // toList gives the passes their own list, unaffected by later changes to the caller's.
    val upsertLinks = Syncs.filterItems(
        items = remote.toList(),
        filterF = { item -> host.isFresh(item) }
    )
    val rr = Syncs.applyItems(
        items =  upsertLinks,
        isCacheAware = isNameLess,
        itemCallback = { item -> host.doSync(item, isNeedClear, isCheckFresh) }
    )
    return Syncs.applyItems(
        items = rr,
        isCacheAware = isNameLess,
        itemCallback = { item -> host.squeezeItem(item) }
    )
}
