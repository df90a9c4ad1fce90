package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PageScrollCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a PageScrollResult fails here with a ClassCastException.
        val result = value as PageScrollResult
        // A null previous list counts as empty, so the first state always emits an empty list.
        val previousKeys = result.previousItems()?.map(PageItem::key) ?: emptyList()
        val addedKeys = result.items().map(PageItem::key)
        // keys of the previous items that no longer appear in the current ones
        val deletedKeys = previousKeys.filterNot(addedKeys::contains)
        downstream.emit(deletedKeys)
    }
}
