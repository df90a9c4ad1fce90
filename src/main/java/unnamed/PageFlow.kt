/*
 * Each upstream value yields exactly one page state, in order. The private collector suspends on
 * the details fetch before emitting, so a slow fetch holds back later states and a failing one
 * ends the flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each loaded item to a page state, fetching its details when a key is given.
internal class PageFlow(
    private val upstream: Flow<ItemSource?>,
    private val key: String?,
    private val pageCache: PageCache,
) : Flow<PageState> {
    override suspend fun collect(collector: FlowCollector<PageState>) {
        upstream.collect(PageFlowCollector(collector, key, pageCache))
    }

    private class PageFlowCollector(
        private val downstream: FlowCollector<PageState>,
        private val key: String?,
        private val pageCache: PageCache,
    ) : FlowCollector<ItemSource?> {
        override suspend fun emit(value: ItemSource?) {
            // Null always becomes Missing, even when a details key is set; with no key, details
            // stay null.
            val state = if (value == null) {
                PageState.Missing
            } else if (key != null) {
                PageState.Loaded(value, pageCache.fetch(value.id(), key))
            } else {
                PageState.Loaded(value, null)
            }
            downstream.emit(state)
        }
    }
}
