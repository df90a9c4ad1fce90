/*
 * Keeps several values per key in a MutableScatterMap. A single value is stored directly, and the
 * entry switches to a MutableObjectList once a second value arrives. The companion's extension
 * functions add, remove and flatten under that rule. Each removal collapses a one-element list
 * back to a bare value and drops the key when its list empties. The wrapper class only gives the
 * map value-based equality, hashing and a string form.
 */
package unnamed

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.collection.ObjectList
import androidx.collection.emptyObjectList
import androidx.collection.mutableObjectListOf

internal class MultiValueMapWrapper(@PublishedApi internal val map: MutableScatterMap<Any, Any> = MutableScatterMap()) {
    override fun equals(other: Any?) = equalsImpl(map, other)

    override fun hashCode() = hashCodeImpl(map)

    override fun toString() = toStringImpl(map)

    companion object {
        // Example: adding a, b and c under one key first stores a, then a new list [a, b], then
        // appends c to that same list in place. An absent key yields a negative index, and its
        // bitwise inverse is the slot that gets written.
        inline fun MutableScatterMap<Any, Any>.add(key: Any, value: Any) {
            val index = findInsertIndex(key)

            val wasAbsent = index < 0

            val oldValue = if (wasAbsent) null else values[index]
            checkValue(oldValue)

            val newValue = if (oldValue == null) {
                value
            } else if (oldValue is MutableObjectList<*>) {
                @Suppress("UNCHECKED_CAST")
                (oldValue as MutableObjectList<Any>)
                    .apply {
                        add(value)
                    }
            } else {
                @Suppress("UNCHECKED_CAST")
                mutableObjectListOf(oldValue, value)
            }

            if (wasAbsent) {
                val i = index.inv()
                keys[i] = key
                values[i] = newValue
            } else {
                values[index] = newValue
            }
        }

        inline fun wrap(map: MutableScatterMap<Any, Any>) = MultiValueMapWrapper(map)

        // Kotlin member functions win over extensions, so these bodies call the map's own clear,
        // isEmpty and isNotEmpty rather than recursing.
        inline fun MutableScatterMap<Any, Any>.clear() {
            clear()
        }

        // Tests only the key, not any particular value.
        inline fun MutableScatterMap<Any, Any>.contains(key: Any) = containsKey(key)


        @PublishedApi
        internal fun equalsImpl(map: MutableScatterMap<Any, Any>, other: Any?) = when (other) {
            is MultiValueMapWrapper -> map == other.map
            else -> false
        }

        @PublishedApi
        internal fun hashCodeImpl(map: MutableScatterMap<Any, Any>) = map.hashCode()

        inline fun MutableScatterMap<Any, Any>.isEmpty() = isEmpty()

        inline fun MutableScatterMap<Any, Any>.isNotEmpty() = isNotEmpty()

        // Removes and returns the oldest value for the key, or null if the key is absent. For [a,
        // b] it returns a and stores b alone.
        inline fun MutableScatterMap<Any, Any>.removeFirst(key: Any): Any? {
            val value = this[key] ?: return null
            return if (value is MutableObjectList<*>) {
                @Suppress("UNCHECKED_CAST")
                (value as MutableObjectList<Any>)
                    .let { list ->
                        list
                            .removeAt(0)
                            .also {
                                if (list.isEmpty()) remove(key)
                                if (list.size == 1) {
                                    this[key] = list.first()
                                }
                            }
                    }
            } else {
                remove(key)
                value
            }
        }

        // Takes only the last value from a list, so [a, b, c] returns c and leaves [a, b]. A bare
        // value is removed along with its key.
        inline fun MutableScatterMap<Any, Any>.removeAll(key: Any): Any? {
            val value = this[key] ?: return null
            return if (value is MutableObjectList<*>) {
                @Suppress("UNCHECKED_CAST")
                (value as MutableObjectList<Any>)
                    .let { list ->
                        list
                            .removeLast()
                            .also {
                                if (list.isEmpty()) remove(key)
                                if (list.size == 1) {
                                    this[key] = list.first()
                                }
                            }
                    }
            } else {
                remove(key)
                value
            }
        }

        inline fun MutableScatterMap<Any, Any>.removeIf(key: Any, predicate: (Any?) -> Boolean) {
            var value = this[key]
            if (value != null) {
                if (value is MutableObjectList<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val list = value as MutableObjectList<Any>
                    val size = list._size
                    val elements = list.content
                    var j = 0

                    // Shifts each element left by j, the number of matches seen so far. For [a, b,
                    // c] with only b matching, c lands at index 1 and j ends at 1.
                    for (i in 0 until size) {
                        elements[i - j] = elements[i]
                        if (predicate(elements[i])) {
                            j += 1
                        }
                    }

                    // Nulls the unused tail so the array keeps no stale references, then shrinks
                    // the size by j by writing the list's fields directly.
                    elements.fill(null, size - j, size)
                    list._size -= j

                    if (list.isEmpty()) {
                        remove(key)
                    }

                    if (list.size == 1) {
                        value = list.first()
                        this[key] = value
                    }
                } else if (predicate(value)) {
                    remove(key)
                }
            }
        }

        fun toStringImpl(map: MutableScatterMap<Any, Any>) = "MultiValueMap(map=$map)"

        inline fun MutableScatterMap<Any, Any>.flatten() = collectValues()

        // Walks the map's metadata eight slots per group and gathers every stored value
        @Suppress("UNCHECKED_CAST")
        @PublishedApi
        internal fun MutableScatterMap<Any, Any>.collectValues(): ObjectList<Any?> {
            if (isEmpty()) return emptyObjectList<Any?>()

            // The result is a new list, not a set, so duplicate values are kept.
            val set = MutableObjectList<Any?>()
            val values = values
            val metadata = metadata
            val lastIndex = metadata.size - 2
            for (i in 0..lastIndex) {
                var slot = metadata[i]
                if (((slot.inv() shl 7) and slot and -9187201950435737472) != -9187201950435737472) {
                    // Equals 8 for every group but the last. For the last group, i - lastIndex is
                    // 0, its inverse is negative, the shift gives 1, and the result is 7.
                    val lastSlot = 8 - ((i - lastIndex).inv() ushr 31)

                    for (j in 0 until lastSlot) {
                        if (slot and 255 < 128) {
                            // Each metadata long covers eight slots, so slot j of group i maps to
                            // value index i * 8 + j.
                            val valueIndex = (i shl 3) + j
                            val value = values[valueIndex]
                            // Stored lists are spread, so the result holds every value rather than
                            // the lists themselves.
                            when (value) {
                                is MutableObjectList<*> -> set.addAll(value as MutableObjectList<Any>)
                                else -> set.add(value!!)
                            }
                        }
                        slot = slot shr 8
                    }

                    if (lastSlot != 8) {
                        break
                    }
                }
                if (i == lastIndex) break
            }
            return set
        }
    }
}
