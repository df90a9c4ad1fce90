/*
 * Pairs a width and a height; ZERO uses Undefined for both.
 */
package unnamed

data class Size(val width: SizeDimension, val height: SizeDimension) {
    companion object {
        val ZERO = Size(SizeDimension.Undefined, SizeDimension.Undefined)
    }
}
