/*
 * An immutable value of attributes for a Java type usage: usage, flexibility, raw flag,
 * annotation-parameter flag and default type. refine and the with-methods return altered copies
 * instead of changing this instance.
 */
package unnamed

public data class JavaTypeAttributes(
    override val howThisTypeIsUsed: JavaTypeUsage,
    val flexibility: Flexibility = Flexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    override val visitedTypeParameters: Set<KotlinTypeRefiner>? = null,
    override val defaultType: ResolvedType? = null
) : TypeAttributes(howThisTypeIsUsed, visitedTypeParameters, defaultType) {
    // Equality and hash code ignore visitedTypeParameters.
    public override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) return false
        return other.defaultType == defaultType &&
            other.howThisTypeIsUsed == howThisTypeIsUsed &&
            other.flexibility == flexibility &&
            other.isRaw == isRaw &&
            other.isForAnnotationParameter == isForAnnotationParameter
    }

    public override fun hashCode(): Int {
        // Combines the same five fields that equals compares, so attributes that differ only in
        // visitedTypeParameters get equal hashes.
        var result = defaultType?.hashCode() ?: 0
        result += 31 * result + howThisTypeIsUsed.hashCode()
        result += 31 * result + flexibility.hashCode()
        result += 31 * result + if (isRaw) 1 else 0
        result += 31 * result + if (isForAnnotationParameter) 1 else 0
        return result
    }

    public override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): JavaTypeAttributes {
        // Adds the refiner to visitedTypeParameters, or starts a one-element set when the set is
        // null. A refiner already in the set leaves it unchanged, and since equality ignores the
        // set, the copy still equals this.
        return copy(
            visitedTypeParameters = visitedTypeParameters?.plus(kotlinTypeRefiner) ?: setOf(kotlinTypeRefiner)
        )
    }

    public fun withIsRaw(isRaw: Boolean): JavaTypeAttributes {
        return copy(isRaw = isRaw)
    }

    public override fun withDefaultType(defaultType: ResolvedType?): JavaTypeAttributes {
        return copy(defaultType = defaultType)
    }

    public fun withFlexibility(flexibility: Flexibility): JavaTypeAttributes {
        return copy(flexibility = flexibility)
    }
}
