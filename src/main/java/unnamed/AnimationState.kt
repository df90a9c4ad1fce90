/*
 * Holds one animation's current value in observable state from stateOf, its velocity as a
 * MotionVector turned back into T through typeConverter, and frame-timing and running fields that
 * callers update directly.
 */
package unnamed

class AnimationState<T, V : MotionVector>(
    val typeConverter: TypeConverter,
    initialValue: T,
    initialVelocityVector: V? = null,
    var lastFrameTimeNanos: Long = Long.MIN_VALUE,
    var finishedTimeNanos: Long = Long.MIN_VALUE,
    var isRunning: Boolean = false
) : PlayerStateFlow {

    internal val valueState = stateOf(initialValue)
    override var value: T
        get() = valueState.value
        set(value) {
            valueState.value = value
        }

    /**
     * Built from initialVelocityVector through copyVector when one is given; otherwise
     * createZeroVector builds it from typeConverter and initialValue.
     */
    internal var velocityVector: V =
        initialVelocityVector?.let { copyVector(it) }
            ?: createZeroVector(typeConverter, initialValue)

    @Suppress("UNCHECKED_CAST")
    val velocity: T
        get() = typeConverter.fromVector().invoke(velocityVector)

    override fun toString(): String {
        return "AnimationState(" +
            "value=$value, " +
            "velocity=$velocity, " +
            "isRunning=$isRunning, " +
            "lastFrameTimeNanos=$lastFrameTimeNanos, " +
            "finishedTimeNanos=$finishedTimeNanos)"
    }
}
