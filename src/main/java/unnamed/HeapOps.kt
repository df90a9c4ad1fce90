/*
 * Treats an IntPriorityQueue as an array-backed max-heap of ints: offer inserts, peek reads the
 * top and poll removes it. The children of index k are at 2k+1 and 2k+2. The duplicate guard in
 * offer checks only the first and last elements, so an equal value stored elsewhere can still be
 * added again.
 */
package unnamed

internal object HeapOps {
    // Sift-up insert into a max-heap; a value equal to the first or last element is not added again.
    fun offer(queue: IntPriorityQueue, i: Int) {
        if (queue.size != 0 && (queue.get(0) == i || queue.get(queue.size - 1) == i)) return
        var parent: Int
        var index: Int = queue.size
        queue.append(i)
        while (index > 0) {
            // Example: index 4 gives (5 ushr 1) - 1 = 1, which is its parent.
            parent = (index + 1 ushr 1) - 1
            val parentValue = queue.get(parent)
            if (i <= parentValue) break
            queue.set(index, parentValue)
            index = parent
        }
        queue.set(index, i)
    }

    fun isNotEmpty(queue: IntPriorityQueue): Boolean = queue.size != 0

    fun peek(queue: IntPriorityQueue): Int = queue.first()

    // Removes every copy of the top value, sifting down after each removal.
    fun poll(queue: IntPriorityQueue): Int {
        val result = queue.get(0)
        while (queue.size != 0 && queue.get(0) == result) {
            queue.set(0, queue.lastValue())
            queue.removeAt(queue.size - 1)
            val size = queue.size
            // Only indices below size/2 have a child. With size 5, half is 2, so only indices 0
            // and 1 are visited.
            val half = size ushr 1

            var k = 0
            while (k < half) {
                val e = queue.get(k)
                val childR = (k + 1) * 2
                val childL = childR - 1
                val child = queue.get(childL)
                if (childR < size) {
                    val child2 = queue.get(childR)
                    if (child2 > child) {
                        if (child2 > e) {
                            queue.set(k, child2)
                            queue.set(childR, e)
                            k = childR
                            continue
                        }
                        break
                    }
                }
                if (child <= e) break
                queue.set(k, child)
                queue.set(childL, e)
                k = childL
            }
        }

        return result
    }
}
