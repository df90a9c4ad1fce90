package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take

/**
 * Builds page states for one stored item, waiting for it to reach the cache when it is not stored
 * yet.
 */
class PageCache(internal val store: StateStore) {

    fun pageFlow(scope: CoroutineScope, key: String, pageId: String?, detailsKey: String?): StateFlow<PageState> {
        val items = pages(key, pageId)
        var pageStates: Flow<PageState> = PageFlow(items, detailsKey, this)
        // Eager sharing starts the lookup at once, so the initial Loading is replaced without
        // waiting for a subscriber.
        return pageStates.stateIn(scope, SharingStarted.Eagerly, PageState.Loading)
    }

    internal suspend fun fetch(id: String, detailsKey: String): ItemDetails {
        return store.fetchDetails(id, detailsKey)
    }

    private fun pages(key: String, pageId: String?): Flow<ItemSource?> {
        return channelFlow {
            // A stored item is sent at once and the flow ends; the cache is watched only when
            // nothing is stored.
            val stored: ItemSource? = if (!store.hasItem(key)) null else store.loadItem(key, pageId)
            if (stored != null) {
                trySend(stored)
                return@channelFlow
            }

            // Wait for the item to show up in the cache, or give up once the engine
            // reaches a final state or the timeout expires.
            val entries = store.database().itemDao().observeAll()
            val loaded = CachedPageFlow(entries, this@PageCache, key, pageId)

            val engineState = store.engine().state()
            val stopStates = StateFilterFlow(engineState)
            // Only the first final engine state counts; ForwardFlow turns it into null, which
            // becomes PageState.Missing.
            val stopSignal = ForwardFlow(stopStates.take(1))

            // Whichever of item and stop signal comes first wins; after 30 seconds withTimeoutOrNull
            // yields null, which becomes PageState.Missing.
            var result = withTimeoutOrNull(TIMEOUT) { merge(loaded, stopSignal).first() }
            trySend(result)
        }
    }

    companion object {
        private val TIMEOUT: Duration = 30.toDuration(DurationUnit.SECONDS)
    }
}
