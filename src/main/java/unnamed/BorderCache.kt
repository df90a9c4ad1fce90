/*
 * Holds a lazily created path together with optional bitmap, canvas and draw-scope slots, and
 * compares instances by all four values. getBorderPath fills the private path slot on its first
 * call, so the equality result, hash code and string form of an instance change after that call.
 */
package unnamed

class BorderCache(
    var imageBitmap: ImageBitmap? = null,
    var canvas: Canvas2? = null,
    var canvasDrawScope: CanvasDrawScope? = null,
    private var borderPath: Painter? = null,
) {
    // Creates the path on first use and reuses it afterwards.
    fun getBorderPath(): Painter {
        // Reads the field into a local once, so the null check and the return both see the same
        // value.
        val path = this.borderPath
        if (path != null) {
            return path
        }
        val newPath = PathFactory.create()
        this.borderPath = newPath
        return newPath
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderCache) return false
        if (imageBitmap != other.imageBitmap) return false
        if (canvas != other.canvas) return false
        if (canvasDrawScope != other.canvasDrawScope) return false
        return if (borderPath != other.borderPath) {
            false
        } else true
    }

    override fun hashCode(): Int {
        val n = imageBitmap?.hashCode() ?: 0
        val n2 = canvas?.hashCode() ?: 0
        val n3 = canvasDrawScope?.hashCode() ?: 0
        val path = borderPath
        return (((n * 31 + n2) * 31 + n3) * 31 + (path?.hashCode() ?: 0))
    }

    override fun toString(): String {
        return "BorderCache(imageBitmap=" + imageBitmap + ", canvas=" + canvas + ", canvasDrawScope=" + canvasDrawScope + ", borderPath=" + borderPath + ')'
    }
}
