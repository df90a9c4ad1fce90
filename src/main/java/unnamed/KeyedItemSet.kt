/*
 * Holds an immutable set of KeyedItem values, each stored at the integer id that the companion
 * registry assigns to its string key. Operations never change a set in place. union and intersect
 * walk every id from allIds() and ask the item on either side to merge or intersect with its
 * counterpart. The companion is also the registry: it shares one empty instance and assigns ids
 * under a lock.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

internal class KeyedItemSet private constructor(initial: List<KeyedItem>) : ComponentArrayOwner(), Iterable<KeyedItem> {

    init {
        initial.forEach {
            registerComponent(it.key, it)
        }
    }

    constructor(initial: KeyedItem) : this(listOf(initial))

    override fun registry(): ComponentRegistry = Companion

    infix fun union(other: KeyedItemSet): KeyedItemSet {
        if (isEmpty() && other.isEmpty()) return this
        val items = ArrayList<KeyedItem>()
        // When only one set is empty the loop still runs, so every key goes through merge.
        for (key in allIds()) {
            val left = arrayMap()[key.toInt()]
            val right = other.arrayMap()[key.toInt()]
            val result =
                when (left) {
                    // merge is called on whichever side is present, with the other side possibly
                    // null. A null result drops that key from the new set.
                    null  -> right?.merge(left)
                    else  -> left.merge(right)
                }
            if (result != null) items.add(result)
        }
        // create returns the shared EMPTY instance when no items survive.
        return KeyedItemSet.create(items)
    }

    /**
     * Checks only whether some item is stored under the same key's id, not whether that item
     * equals the argument.
     */
    fun contains(item: KeyedItem): Boolean {
        arrayMap()[getId(item.key)].also {
            if (it == null) {
                return false
            } else {
                return true
            }
        }
    }

    infix fun intersect(other: KeyedItemSet): KeyedItemSet {
        if (isEmpty() && other.isEmpty()) return this
        val items = ArrayList<KeyedItem>()
        for (key in allIds()) {
            val left = arrayMap()[key.toInt()]
            val right = other.arrayMap()[key.toInt()]
            val result =
                when (left) {
                    null  -> right?.intersect(left)
                    else  -> left.intersect(right)
                }
            if (result != null) items.add(result)
        }
        return KeyedItemSet.create(items)
    }

    operator fun plus(item: KeyedItem): KeyedItemSet =
        when {
            // An item whose key is already present is ignored, so the existing item stays.
            contains(item) -> this
            isEmpty()      -> KeyedItemSet(item)
            else           -> KeyedItemSet.create(toList() + item)
        }

    operator fun minus(item: KeyedItem): KeyedItemSet =
        when {
            isEmpty() -> this
            else      -> {
                // Removes only entries equal to item. If nothing matched, the size is unchanged
                // and the same instance is returned.
                val minusItem = arrayMap().filterNot { it == item }
                if (minusItem.size != arrayMap().size) {
                    KeyedItemSet.create(minusItem)
                } else {
                    this
                }
            }
        }

    companion object Companion : ComponentRegistry() {
        private val EMPTY = KeyedItemSet(emptyList<KeyedItem>())
        fun empty(): KeyedItemSet = EMPTY
        fun create(initial: List<KeyedItem>): KeyedItemSet =
            when {
                initial.isEmpty() -> KeyedItemSet.empty()
                else              -> KeyedItemSet(initial)
            }

        override fun computeIdIfAbsent(
            map: ConcurrentHashMap<String, Int>,
            key: String, function: (String) -> Int): Int {
            // The lock-free read serves keys that already have ids. The second check inside
            // synchronized makes racing callers of this method compute a missing key only once.
            map[key]?.let { return it }
            return synchronized(map) {
                map[key] ?: function(key).also { map.putIfAbsent(key, it) }
            }
        }
    }
}
