package unnamed

/**
 * A rectangle with rounded corners, given by its four edges and a radius for each corner.
 */
class RoundRect(
    /** The left edge of the rectangle. */
    val left: Float,
    /** The top edge of the rectangle. */
    val top: Float,
    /** The right edge of the rectangle. */
    val right: Float,
    /** The bottom edge of the rectangle. */
    val bottom: Float,
    /** The top-left corner radius. */
    val topLeftRadius: Long,
    /** The top-right corner radius. */
    val topRightRadius: Long,
    /** The bottom-right corner radius. */
    val bottomRightRadius: Long,
    /** The bottom-left corner radius. */
    val bottomLeftRadius: Long,
) {

    /**
     * The distance between the left and right edges of this rectangle.
     */
    val width: Float
        get() = right - left

    /**
     * The distance between the top and bottom edges of this rectangle.
     */
    val height: Float
        get() = bottom - top

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
     * Float.hashCode, so equal rects hash alike.
     */
    override fun equals(other: Any?): Boolean {

        if (other === this) {
            return true
        } else if (other !is RoundRect) {
            return false
        } else if (java.lang.Float.compare(this.left, other.left) != 0) {
            return false
        } else if (java.lang.Float.compare(this.top, other.top) != 0) {
            return false
        } else if (java.lang.Float.compare(this.right, other.right) != 0) {
            return false
        } else if (java.lang.Float.compare(this.bottom, other.bottom) != 0) {
            return false
        } else if (!Radius.equal(this.topLeftRadius, other.topLeftRadius)) {
            return false
        } else if (!Radius.equal(this.topRightRadius, other.topRightRadius)) {
            return false
        } else if (!Radius.equal(this.bottomRightRadius, other.bottomRightRadius)) {
            return false
        }  else if (!Radius.equal(this.bottomLeftRadius, other.bottomLeftRadius)) {
            return false
        }
        return true
    }

    /**
     * Hashes exactly the fields equals compares, with the matching Float and Radius methods. A
     * field added to one must be added to both.
     */
    override fun hashCode(): Int {

        var result = java.lang.Float.hashCode(this.left)
        result = result * 31 + java.lang.Float.hashCode(this.top)
        result = result * 31 + java.lang.Float.hashCode(this.right)
        result = result * 31 + java.lang.Float.hashCode(this.bottom)
        result = result * 31 + Radius.hash(this.topLeftRadius)
        result = result * 31 + Radius.hash(this.topRightRadius)
        result = result * 31 + Radius.hash(this.bottomRightRadius)
        result = result * 31 + Radius.hash(this.bottomLeftRadius)
        return result
    }

    override fun toString(): String {
        // Each radius is a single Long, so the corners are compared whole and only the top-left
        // one is unpacked for printing.
        val tl = this.topLeftRadius
        val tr = this.topRightRadius
        val br = this.bottomRightRadius
        val bl = this.bottomLeftRadius
        val rect = Formatting.format(left, 1) + ", " + Formatting.format(top, 1) + ", " + Formatting.format(right, 1) + ", " + Formatting.format(bottom, 1)
        // The radius packs the x value in the high 32 bits and the y value in the low 32 bits
        val x = Float.fromBits((tl shr 32).toInt())
        // For example, tl = 0x3F80000040000000 gives x = 1.0 and y = 2.0.
        val y = Float.fromBits((tl and 0xffffffffL).toInt())
        return when {
            // Only the top-left radius is split; the other corners are matched against it whole,
            // so its x and y stand for all four. A NaN x never equals y, so it falls through to
            // the x/y form.
            x == y && Radius.equal(tl, tr) && Radius.equal(tr, br) && Radius.equal(br, bl) -> {
                "RoundRect(rect=$rect, radius=${Formatting.format(x, 1)})"
            }

            Radius.equal(tl, tr) && Radius.equal(tr, br) && Radius.equal(br, bl) -> "RoundRect(rect=$rect, x=${Formatting.format(x, 1)}, y=${Formatting.format(y, 1)})"

            else -> {
                "RoundRect(rect=$rect, topLeft=${Radius.str(tl)}, topRight=${Radius.str(tr)}, bottomRight=${Radius.str(br)}, bottomLeft=${Radius.str(bl)})"
            }
        }
    }

    companion object {
        /**
         * A rounded rectangle with all the values set to zero.
         */
        val ZERO: RoundRect = RoundRectFactory.create(0.0F, 0.0F, 0.0F, 0.0F, Radius.zero())
    }
}
