/*
 * Adapts a mutable list to IndexedList by forwarding inserts, removals, writes and the index range
 * to it.
 */
package unnamed

import java.util.ArrayList

class ListWrapper(val items: MutableList<Any?> = ArrayList()) : IndexedList {
    override fun add(index: Int, element: Any?) {
        items.add(index, element)
    }

    override fun removeAt(index: Int): Any? {
        return items.removeAt(index)
    }

    /**
     * Yields null for an out-of-range index instead of throwing.
     */
    operator fun get(i: Int): Any? = items.getOrNull(i)

    override val indices: IntRange
        get() = items.indices

    override fun set(index: Int, element: Any?) {
        items[index] = element
    }
}
