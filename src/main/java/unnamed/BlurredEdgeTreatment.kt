/*
 * Wraps an optional shape in an inline value class, with presets for a rectangle and for no shape.
 */
package unnamed

@kotlin.jvm.JvmInline
value class BlurredEdgeTreatment(val shape: Shape2?) {

    companion object {
        val DefaultShape = BlurredEdgeTreatment(RectangleShape.get())

        val NullShape = BlurredEdgeTreatment(null)
    }

    override fun toString(): String {
        return "BlurredEdgeTreatment(shape=$shape)"
    }
}
