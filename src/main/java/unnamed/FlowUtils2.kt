/*
 * Reads current values from room, member, source and page flows by taking each flow's first
 * emission. The room and member helpers take one snapshot map, then await each inner flow's first
 * value and filter by membership. The source helpers pick a primary or secondary source, either
 * directly or through details, and return null once a link is missing. collectWithThreshold runs
 * an optional block alongside a wait on a page flow, and cancels the block once a page passes the
 * timestamp test.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun gatherJoinedEntries(source: LocalDataSource): List<RoomId> {
    val roomStreams = source.observeRooms().first().values
    // Each inner flow is awaited one after another, so a room stream that never emits suspends the
    // whole call.
    val latestStates = roomStreams.map { it.first() }
    return latestStates
        .filter { it != null && it.isActive() && it.membership() == Membership.JOIN }
        .mapNotNull { it?.roomId() }
        .p1()
}

fun getJoinState(holder: StatusHolder): Membership {
    // Throws if the state content is not a MembershipInfo.
    val info = holder.state().content() as MembershipInfo
    return info.membership()
}

fun resolveSource(sync: SyncCoordinator, item: FetchResult): Flow<Any?>? {
    val sf = item.primarySource() ?: return null
    return sync.observe(sf, KeyFactory.keyOf(item))
}

fun resolveSourceFromInfo(sync: SyncCoordinator, item: FetchResult): Flow<Any?>? {
    val info = item.details() ?: return null
    val sf = info.primarySource() ?: return null
    return sync.observe(sf, KeyFactory.keyOf(item))
}

suspend fun resolveSourceSuspend(sync: SyncCoordinator, item: FetchResult): Any? {
    val sf = item.secondarySource() ?: return null
    val flow = sync.observe(sf, KeyFactory.keyOf(item)) ?: return null
    return flow.first()
}

suspend fun resolveSourceFromInfoSuspend(sync: SyncCoordinator, item: FetchResult): Any? {
    val info = item.details() ?: return null
    val sf = info.secondarySource() ?: return null
    val flow = sync.observe(sf, KeyFactory.keyOf(item)) ?: return null
    return flow.first()
}

suspend fun filterByJoinState(repo: PeerRepo, roomId: RoomId, states: Set<Membership>): List<UserId> {
    return repo
        .observeStates(roomId, MembershipInfo::class)
        .first()
        .filter { entry ->
            val outcome = entry.value.first()
            // A null outcome gives null info, which no Set<Membership> contains, so that user is
            // dropped; content that is not a MembershipInfo throws.
            val info = outcome?.content() as MembershipInfo?
            states.contains(info?.membership())
        }
        .keys
        .map { UserId(it) }
        .p1()
}

suspend fun collectWithThreshold(
    cache: CacheStore,
    roomId: RoomId,
    key: String,
    threshold: Long?,
    block: (suspend CoroutineScope.() -> Unit)?
) {
    coroutineScope {
        val first = cache.observePage(key, roomId).first()
        // Run the block only while the threshold has not been reached yet
        val job = if (!exceedsThreshold(first, threshold) && block != null) {
            launch { block() }
        } else {
            null
        }
        // Suspend until a value satisfying the threshold arrives
        cache.observePage(key, roomId)
            .first { passesThreshold(it, threshold) }
        // Without this cancel, coroutineScope would not return until the launched block finished
        // on its own.
        job?.cancel()
    }
}

private fun passesThreshold(node: Node?, threshold: Long?): Boolean {
    return exceedsThreshold(node, threshold)
}

private fun exceedsThreshold(node: Node?, threshold: Long?): Boolean {
    // With threshold 100, a timestamp of 90 passes and 100 does not; a null threshold passes any
    // non-null node, and a null node never passes.
    return node != null && (threshold == null || node.timestamp() < threshold)
}
