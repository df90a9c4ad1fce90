/*
 * Exposes the keys of an OrderedHashSetBuilder as a live MutableSet: add, remove, the bulk
 * operations and clear all go straight to the backing builder, so a change made through either one
 * shows in the other. Only iteration is done here, by KeySetIterator reading the builder's links,
 * keys and headIndex.
 */
package unnamed

private class BackedKeySet<K, V>(
    private val backing: OrderedHashSetBuilder<K, V>,
) : BackedSetBase<K, V, K>(backing), MutableSet<K> {
    override fun add(element: K) =
        backing.add(element)

    override fun addAll(elements: Collection<K>) =
        backing.addAll(elements)

    override fun clear() =
        backing.clear()

    override fun iterator(): MutableIterator<K> =
        KeySetIterator()

    override fun remove(element: K) =
        backing.remove(element)

    override fun removeAll(elements: Collection<K>) =
        backing.removeAll(elements)

    override fun retainAll(elements: Collection<K>) =
        backing.retainAll(elements)

    // Walks the linked entries in insertion order and remembers the last index for remove()
    private inner class KeySetIterator : MutableIterator<K> {
        private var lastIndex = -1
        private val delegate = iterator {
            val links = backing.links
            var index = backing.headIndex
            while(index != Int.MAX_VALUE) {
                // The successor sits in bits 31 to 61 of links[index] and is read before yielding,
                // so removing the current entry during the suspension still leaves the walk its
                // next step; a field of all ones masks to Int.MAX_VALUE and ends the loop.
                val next = (links[index] shr 31 and 0x7fffffff.toLong()).toInt()
                // The index travels with the key, so next() records it for remove().
                yield(index to backing.keys[index])
                index = next
            }
        }

        override fun hasNext(): Boolean {
            return delegate.hasNext()
        }

        override fun next(): K {
            val (index, key) = delegate.next()
            lastIndex = index
            return key
        }

        override fun remove() {
            // Calling remove() twice, or before any next(), does nothing.
            if(lastIndex != -1) {
                backing.removeAt(lastIndex)
                lastIndex = -1
            }
        }
    }
}
