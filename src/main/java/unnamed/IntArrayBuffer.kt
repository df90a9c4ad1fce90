/*
 * Collects UInt values in a growable UIntArray, using size as the next write index. build returns
 * a copy trimmed to that count.
 */
package unnamed

@OptIn(ExperimentalUnsignedTypes::class)
internal class IntArrayBuffer(
    internal var buffer: UIntArray,
) : ArrayBuilder() {

    internal var size = buffer.size

    init {
        ensureCapacity(10)
    }

    override fun build(): Any {
        return toIntArray()
    }

    /**
     * Takes the larger of the request and twice the current length. For example, a request of 10
     * on an empty buffer gives max(10, 0) = 10.
     */
    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Grow to at least double the current capacity.
            buffer =
                buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }

    override fun position(): Int {
        return this.size
    }

    internal fun add(value: UInt) {
        ensureAdditionalCapacity()
        buffer[size++] = value
    }

    internal fun toIntArray(): UIntArray {
        return buffer.copyOf(
            position()
        )
    }
}
