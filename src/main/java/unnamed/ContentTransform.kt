/*
 * Holds the enter and exit values for a content change, a z-index and a mutable size state.
 */
package unnamed

public class ContentTransform(
    public val targetContentEnter: androidx.compose.animation.f,
    public val initialContentExit: androidx.compose.animation.g,
    targetContentZIndex: Float = 0f,
    sizeTransform: ContentState? = androidx.compose.animation.a.d()
) {

    /**
     * The constructor value is wrapped in a FloatState, and the public getter reads its floatValue
     * on each access.
     */
    private val targetContentZIndexInternal: FloatState = FloatStateFactory.create(targetContentZIndex)
    public val targetContentZIndex: Float get() = targetContentZIndexInternal.floatValue

    public var state: ContentState? = sizeTransform
}
