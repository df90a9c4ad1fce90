/*
 * Mutable set view over the keys of a LinkedMap. Reads and single-element changes go straight to
 * the map. Bulk changes first call checkMutable and then use the inherited loops, which go through
 * add, remove or the iterator.
 */
package unnamed

import java.io.Serializable

class LinkedKeySet(private val backingMap: LinkedMap) : AbstractMutableSet<Any?>(), Serializable {

    /**
     * Calls ensureNotFrozen on the map, then returns this set, or the shared EMPTY set when the
     * map has no keys.
     */
    fun keySetView(): MutableSet<Any?> = this.also { backingMap.ensureNotFrozen() }.ifEmpty { EMPTY }

    override val size: Int
        get() = backingMap.size

    override fun isEmpty(): Boolean = backingMap.isEmpty()

    override fun iterator(): MutableIterator<Any?> = backingMap.keyIterator()

    override fun contains(element: Any?): Boolean = backingMap.containsKey(element)

    /**
     * Reports a change only when addKey returns zero or more.
     */
    override fun add(element: Any?): Boolean = backingMap.addKey(element) >= 0

    override fun addAll(elements: Collection<Any?>): Boolean =
        backingMap.checkMutable().let { super.addAll(elements) }

    override fun remove(element: Any?): Boolean = backingMap.removeKey(element)

    override fun clear() = backingMap.clear()

    override fun removeAll(elements: Collection<Any?>): Boolean =
        backingMap.checkMutable().let { super.removeAll(elements) }

    override fun retainAll(elements: Collection<Any?>): Boolean =
        backingMap.checkMutable().let { super.retainAll(elements) }

    constructor() : this(LinkedMap())

    companion object {
        val EMPTY: LinkedKeySet = LinkedKeySet(LinkedMap.EMPTY)
    }
}
