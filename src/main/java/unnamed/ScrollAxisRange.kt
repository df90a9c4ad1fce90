/*
 * Pairs two value callbacks with a reverse flag. toString calls both and casts each result to
 * Number.
 */
package unnamed

class ScrollAxisRange(
    val value: Callback,
    val maxValue: Callback,
    val reverseScrolling: Boolean = false
) {
    override fun toString(): String {
        return "ScrollAxisRange(value=${(value() as Number).toFloat()}, maxValue=${(maxValue() as Number).toFloat()}, reverseScrolling=$reverseScrolling)"
    }
}
