/*
 * An immutable list of at most 32 elements held in one array; every change builds a new instance
 * from a copied array and leaves this one unchanged. Appending or inserting into a full 32-element
 * list switches to a PersistentVectorTrie, which takes 32 elements as its first block and the
 * overflow as a one-element tail. Bulk adds that would go past 32 use a builder instead, while
 * removals and filtering always return a PersistentVector.
 */
package unnamed

internal class PersistentVector(private val elements: Array<Any?>) :
    AbstractImmutableList<Any?>(),
    ImmutableList<Any?> {

    companion object {
        private val EMPTY: PersistentVector =
            PersistentVector(arrayOf())

        fun empty(): PersistentVector =
            EMPTY
    }

    init {
        // holds at most 32 elements; larger lists move into a PersistentVectorTrie
        runtimeAssert(elements.size <= 32)
    }

    override fun addAt(index: Int, element: Any?): PersistentList<Any?> {
        Preconditions.checkPositionIndex(index, size)
        if (index == size) {
            return append(element)
        }

        if (size < 32) {
            val copy = newArray(size + 1)

            System.arraycopy(elements, 0, copy, 0, index)
            System.arraycopy(elements, index, copy, index + 1, size - index)
            copy[index] = element

            return PersistentVector(copy)
        }

        // Example: with 32 elements and index 5, the copy holds old[5..30] at 6..31 and element at
        // 5, while old[31] is pushed out into the trie's tail, giving size 33.
        val first = elements.copyOf()
        System.arraycopy(
            elements,
            index,
            first,
            index + 1,
            size - index - 1
        )
        first[index] = element
        return PersistentVectorTrie(
            first,
            TrieUtils.singletonArray(elements[31]),
            size + 1,
            0
        )
    }

    override fun addAllItems(elements: Collection<Any?>): PersistentList<Any?> {
        // copyOf pads the new slots with null and the loop fills them; for example, 30 elements
        // plus 2 stay a PersistentVector of 32, while 30 plus 3 go through the builder.
        if (size + elements.size <= 32) {
            val copy = this.elements.copyOf(size + elements.size)
            var i = size
            for (element in elements) {
                copy[i++] = element
            }
            return PersistentVector(copy)
        }
        return builder().apply {
            addAll(elements)
        }.build()
    }

    override fun removeAt(index: Int): PersistentList<Any?> {
        Preconditions.checkElementIndex(index, size)
        // Removing the only element returns the shared EMPTY instance instead of allocating an
        // empty array.
        if (size == 1) {
            return EMPTY
        }
        val newArray = elements.copyOf(size - 1)
        System.arraycopy(
            elements,
            index + 1,
            newArray,
            index,
            size - index - 1
        )
        return PersistentVector(newArray)
    }

    override fun builder(): PersistentList.Builder<Any?> {
        return PersistentVectorBuilder(this, null, elements, 0)
    }

    override fun setAt(index: Int, element: Any?): PersistentList<Any?> {
        Preconditions.checkElementIndex(index, size)
        return PersistentVector(
            elements.copyOf().also { it[index] = element }
        )
    }

    override fun append(element: Any?): PersistentList<Any?> {
        if (size < 32) {
            val copy = this.elements.copyOf(size + 1)
            copy[size] = element
            return PersistentVector(copy)
        }

        // This array is passed to the trie without copying, and the new element becomes its tail.
        return PersistentVectorTrie(
            elements,
            TrieUtils.singletonArray(element),
            size + 1,
            0
        )
    }

    /**
     * Drops every element for which function returns true. The array is copied only at the first
     * match, and each later kept element is then shifted left to firstIndex; for example, [a, b,
     * c, d] with only b matching writes c at 1 and d at 2, ending with firstIndex 3 and a new [a,
     * c, d].
     */
    override fun filterElements(function: (Any?) -> Boolean): PersistentList<Any?> {
        var builder = elements
        var firstIndex = size
        var replaced = false
        for (i in 0 until size) {
            val item = elements[i]
            if (function(item)) {
                if (!replaced) {
                    replaced = true
                    builder = elements.copyOf()
                    firstIndex = i
                }
                continue
            }

            if (replaced) {
                builder[firstIndex++] = item
            }
        }

        // firstIndex still equal to size means nothing matched, which also covers an empty list,
        // so this is returned; 0 means every element matched.
        return when (firstIndex) {
            size -> {
                this
            }

            0 -> {
                EMPTY
            }

            else -> {
                PersistentVector(
                    builder.copyOfRange(0, firstIndex)
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun newArray(size: Int): Array<Any?> {
        return arrayOfNulls<Any>(size) as Array<Any?>
    }

    override fun get(index: Int): Any? {
        Preconditions.checkElementIndex(index, size)
        return elements[index]
    }

    override fun indexOf(element: Any?): Int {
        return elements.indexOf(element)
    }

    override fun lastIndexOf(element: Any?): Int {
        return elements.lastIndexOf(element)
    }

    /**
     * Accepts index 0 through size inclusive, where size places the iterator past the last
     * element.
     */
    override fun listIterator(index: Int): ListIterator<Any?> {
        Preconditions.checkPositionIndex(index, size)
        return ArrayIterator(elements, index, size)
    }

    override val size: Int
        get() = elements.size
}
