/*
 * Three fixed alignment values; the private constructor lets no caller create any other value.
 */
package unnamed

@JvmInline
value class Alignment private constructor(@Suppress("unused") private val value: Int) {
    companion object {
        val Start: Alignment = Alignment(0)
        val Center: Alignment = Alignment(1)
        val End: Alignment = Alignment(2)
    }
}
