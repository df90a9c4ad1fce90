package unnamed

/**
 * Paint used when drawing outlines.
 *
 * @param width Line thickness.
 * @param miter Maximum length of a miter join when joins are mitered.
 * @param cap Shape used to draw the ends of a path.
 * @param join Shape used to draw joins between segments of a path.
 * @param pathEffect Optional [PathEffect] applied to the outline.
 */
class Stroke(
    val width: Float = 0.0f,
    val miter: Float = 4.0f,
    val cap: StrokeCap = Stroke.DefaultCap,
    val join: StrokeJoin = Stroke.DefaultJoin,
    val pathEffect: PathEffect? = null
) : DrawStyle() {

    /**
     * Floats compare with ==, so 0.0f equals -0.0f while NaN never equals itself, not even in a
     * self-copy.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stroke) return false
        return width == other.width &&
                miter == other.miter &&
                cap == other.cap &&
                join == other.join &&
                pathEffect == other.pathEffect
    }

    /**
     * Float.hashCode differs for 0.0f and -0.0f, so two equal strokes can hash differently.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()
        // A null pathEffect adds 0, matching equals where two nulls compare equal.
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "Stroke(width=$width, miter=$miter, cap=$cap, join=$join, pathEffect=$pathEffect)"

    companion object {

        val DefaultCap = StrokeCap.Butt
        val DefaultJoin = StrokeJoin.Miter

    }
}
