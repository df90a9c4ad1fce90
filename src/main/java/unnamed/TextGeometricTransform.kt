/*
 * Holds a horizontal scale and skew for text; IDENTITY means scale 1 with no skew.
 */
package unnamed

data class TextGeometricTransform(val scaleX: Float, val skewX: Float) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextGeometricTransform) return false
        return scaleX == other.scaleX && skewX == other.skewX
    }

    companion object {
        val IDENTITY = TextGeometricTransform(1f, 0f)
    }
}
