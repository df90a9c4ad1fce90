/*
 * Exposes an OpenHashMap as a read-only entry set: membership compares the map's get result, size
 * defers to the map, and iteration scans its metadata words for occupied slots.
 */
package unnamed

internal class MapEntrySet<K, V>(private val delegate: OpenHashMap<K, V>) : Set<Map.Entry<K, V>> {

    private fun containsEntry(entry: Map.Entry<K, V>): Boolean {
        return delegate.get(entry.key) == entry.value
    }

    override fun contains(element: Map.Entry<K, V>): Boolean {
        return containsEntry(element)
    }

    override fun containsAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        if (elements.isEmpty()) return true
        return elements.all { containsEntry(it) }
    }

    override val size: Int
        get() = delegate.size

    override fun isEmpty(): Boolean = delegate.isEmpty()

    override fun iterator(): Iterator<Map.Entry<K, V>> = iterator {
        val map = delegate
        val metadata = map.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return@iterator
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // skip groups that hold no full slot
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Scans 8 byte slots per word but 7 in the last word: with lastIndex 3 and i=3,
                // (0).inv() is -1, ushr 31 gives 1, so 7.
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    // A low byte below 0x80 marks a full slot, and shifting right by 8 brings the
                    // next slot's byte down.
                    if ((slot and 0xFFL) < 0x80L) {
                        val index = (i shl 3) + j
                        yield(MapEntry(map.keys[index], map.values[index]))
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) return@iterator
            }
        }
    }
}
