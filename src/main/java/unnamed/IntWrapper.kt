/*
 * Supplies items built from a stored Int, and compares and hashes wrappers by that Int alone.
 */
package unnamed

private class IntWrapper(private val value: Int = 0) : ItemProvider {
    override fun create(scope: Scope): Item = ItemImpl(value)

    override fun equals(o: Any?): Boolean {
        return o is IntWrapper && o.value == this.value
    }

    /**
     * Returning the value keeps the hashes of equal wrappers equal.
     */
    override fun hashCode(): Int {
        return value
    }
}
