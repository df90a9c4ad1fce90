/*
 * Describes a spring by damping ratio, stiffness and an optional visibility threshold, compared by
 * value. vectorize converts it into a SpringVectorSpec through a TypeConverter.
 */
package unnamed

class SpringSpec2(
    val dampingRatio: Float = 1.0f,
    val stiffness: Float = 1500.0f,
    val visibilityThreshold: Any? = null
) : VectorizableSpec {
    override fun equals(o: Any?) = o is SpringSpec2 &&
        o.dampingRatio == dampingRatio &&
        o.stiffness == stiffness &&
        o.visibilityThreshold == visibilityThreshold

    /**
     * With no threshold, the result is (0 * 31 + dampingRatio hash) * 31 + stiffness hash.
     */
    override fun hashCode(): Int {
        return ((visibilityThreshold?.hashCode() ?: 0) * 31 + dampingRatio.hashCode()) * 31 + stiffness.hashCode()
    }

    override fun vectorize(converter: TypeConverter): SpringVectorSpec {
        val vectorizedSpring = SpringVectorSpec(
            dampingRatio,
            stiffness,
            convertThreshold(converter, visibilityThreshold)
        )
        return vectorizedSpring
    }
}
