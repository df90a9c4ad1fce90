package unnamed

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import timber.log.Timber

/**
 * Computes the diff between the current list and each submitted list and reports
 * the changes to [callback].
 *
 * @param config Configuration of the list, passed along with every change.
 * @param detectMoves Whether the diff also detects moved items.
 * @param callback Callback that informs on DataSet changes.
 * @param itemComparator ItemComparator to compute the difference between two items.
 *
 * Each update will happen by synchronously dispatching the updates to [ListUpdateCallback] on the
 * caller thread.
 *
 */
class ListDiffer(private val config: ListConfig, private val detectMoves: Boolean = false, private val callback: ChangeCallback = DefaultChangeCallback(),
    private val itemComparator: Function2<Any, Any, Boolean>
) {
    /**
     * Lock used to update [items].
     */
    val lock = Any();

    /**
     * Current list that is backing the [ListDiffer].
     */
    var items: List<Any>
    private val updateListener = object: ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) =
            callback.onInserted(position, count, config)
        override fun onRemoved(position: Int, count: Int) =
            callback.onRemoved(position, count, config)
        // The payload is dropped; callback receives only the range and config.
        override fun onChanged(position: Int, count: Int, payload: Any?) =
            callback.onChanged(position, count, config)
        override fun onMoved(fromPosition: Int, toPosition: Int) =
            callback.onMoved(fromPosition, toPosition, config)
    }

    init {
        items = emptyList()
    }

    /**
     * Replaces the current items with [newList] and dispatches the diff between them
     * to [callback], logging how long it took.
     */
    fun submitList(newList: List<Any>) {
        // Holding lock keeps diffing, swapping and dispatching one list at a time, so concurrent
        // submits cannot interleave.
        synchronized(lock) {
            val startTime = System.currentTimeMillis()

            // The diff is computed against the old items, so items must not be replaced before
            // this call.
            val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(
                DiffCallback(items, newList, itemComparator),
                detectMoves
            )

            // items is set before dispatching, so callbacks that read items already see newList.
            items = newList
            // Updates are dispatched synchronously on the caller thread while the lock is still
            // held.
            result.dispatchUpdatesTo(updateListener)

            val endTime = System.currentTimeMillis()
            Timber.v("Time to apply diff on new list of ${newList.size} items: ${endTime - startTime} ms")
        }
    }
}
