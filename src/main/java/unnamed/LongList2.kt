/*
 * A growable list of primitive longs, stored in the base class's elements array and size count.
 * Mutators first grow the array through ensureCapacity, then shift elements with copyInto so that
 * indices 0 until size stay contiguous.
 */
package unnamed

public class LongList2(initialCapacity: Int = 16) : GrowableArrayBase(initialCapacity) {

    public fun add(value: Long): Boolean {
        ensureCapacity(size + 1)
        elements[size++] = value
        return true
    }

    public fun addAll(index: Int, values: LongArray): Boolean {
        if (index !in 0..size) {
            throwIndexOutOfBounds("")
        }
        if (values.isEmpty()) return false
        ensureCapacity(size + values.size)
        if (index != size) {
            // Shifts the tail right to open a gap. With size 5, index 2 and three values, elements
            // 2..4 move to 5..7, then the values fill 2..4.
            elements.copyInto(elements, index + values.size, index, size)
        }
        values.copyInto(elements, index)
        size += values.size
        return true
    }

    public fun clear() {
        // Only resets the count; old values stay in the array until overwritten.
        size = 0
    }

    public fun ensureCapacity(minCapacity: Int) {
        val oldSize = elements.size
        if (oldSize < minCapacity) {
            // Grows by at least half: capacity 16 needing 17 becomes max(17, 24) = 24.
            val newSize = maxOf(minCapacity, oldSize * 3 / 2)
            elements = elements.copyOf(newSize)
        }
    }

    public fun removeAt(index: Int): Long {
        if (index !in 0..<size) {
            throwIndexOutOfBounds("Index must be between 0 and size")
        }
        val result = elements[index]
        if (index != size - 1) {
            elements.copyInto(elements, index, index + 1, size)
        }
        size--
        return result
    }

    public fun removeRange(fromIndex: Int, toIndex: Int) {
        if (fromIndex !in 0..size || toIndex !in 0..size) {
            throwIndexOutOfBounds("Index must be between 0 and size")
        }
        if (toIndex < fromIndex) {
            throwIllegalArgument("The end index must be < start index")
        }
        if (toIndex == fromIndex) {
            return
        }
        if (toIndex < size) {
            // Pulls the tail left over the removed range. When toIndex equals size nothing
            // follows, so only size shrinks.
            elements.copyInto(elements, fromIndex, toIndex, size)
        }
        size -= (toIndex - fromIndex)
    }
}
