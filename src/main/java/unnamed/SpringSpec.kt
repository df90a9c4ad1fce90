/*
 * Adapts a spring solver to a float animation interface. Value and velocity at a play time both
 * come from one solver step that packs the two floats into a Long. Duration comes from an
 * estimator working in units scaled by displayScale.
 */
package unnamed

class SpringSpec(
    val dampingRatio: Float = 1f,
    val stiffness: Float = 1500f,
    val displayScale: Float = 0.01f,
) : FloatAnimation {
    /**
     * Built once from the constructor parameters; both getter methods reset its final position on
     * every call.
     */
    val springSolver = SpringSolver(1f).apply {
        updateDampingRatio(dampingRatio)
        updateStiffness(stiffness)
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialTimeValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        // Integer division truncates to whole milliseconds, so 2,500,000 ns becomes 2 ms.
        val millis = playTimeNanos / 1000000L
        springSolver.updateFinalPosition(targetValue)
        val packedValue = springSolver.step(
            value = initialTimeValue,
            velocity = initialVelocity,
            iterationTimeMillis = millis,
        )
        // The value is the raw float bits held in the high 32 bits.
        return Float.fromBits((packedValue shr 32).toInt())
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialTimeValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        val millis = playTimeNanos / 1000000L
        springSolver.updateFinalPosition(targetValue)
        val packedValue = springSolver.step(
            value = initialTimeValue,
            velocity = initialVelocity,
            iterationTimeMillis = millis
        )
        // The velocity is the raw float bits held in the low 32 bits of the same packed result.
        return Float.fromBits((packedValue and 0xFFFF_FFFFL).toInt())
    }

    override fun getInitialVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float {
        return 0f
    }

    override fun getDurationNanos(initialTimeValue: Float, targetValue: Float, initialVelocity: Float): Long {
        // Velocity and displacement are divided by displayScale first, so a displacement of 1 at
        // scale 0.01 becomes 100. The millisecond estimate is then multiplied by 1,000,000 to give
        // nanos.
        return SpringDurationEstimator.estimateMillis(
            springSolver.currentStiffness(),
            springSolver.currentDampingRatio(),
            initialVelocity / displayScale,
            (initialTimeValue - targetValue) / displayScale,
            1f,
        ) * 1000000L
    }
}
