/*
 * Looks up one cached item by key and page id each time the upstream emits a list. The list
 * contents are ignored and serve only as a trigger to check the cache again. Each collect call
 * wraps the downstream in a new private collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// On every cache change, emits the stored item once it is available.
internal class CachedPageFlow(
    private val upstream: Flow<List<Any?>>,
    private val pageCache: PageCache,
    private val key: String,
    private val pageId: String?,
) : Flow<ItemSource?> {
    override suspend fun collect(collector: FlowCollector<ItemSource?>) {
        upstream.collect(CachedPageCollector(collector, pageCache, key, pageId))
    }

    private class CachedPageCollector(
        private val downstream: FlowCollector<ItemSource?>,
        private val pageCache: PageCache,
        private val key: String,
        private val pageId: String?,
    ) : FlowCollector<List<Any?>> {
        /**
         * Emits nothing when the key is absent or loading returns null, so that list change is
         * skipped and the downstream waits for the next one.
         */
        override suspend fun emit(value: List<Any?>) {
            val pageCache = pageCache
            if (!pageCache.store.hasItem(key)) {
                return
            }
            val item = pageCache.store.loadItem(key, pageId)
            if (item == null) {
                return
            }

            downstream.emit(item)
        }
    }
}
