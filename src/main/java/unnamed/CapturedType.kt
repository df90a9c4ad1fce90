/*
 * Represents a captured type that reports no type arguments. Changing its attributes, nullability
 * or refinement returns a new CapturedType that carries the remaining fields over unchanged.
 */
package unnamed

internal class CapturedType(
    val typeConstructor: TypeArgument,
    override val projection: Projection = DefaultProjection(typeConstructor),
    override val isMarkedNullable: Boolean = false,
    override val attributes: KeyedItemSet = KeyedItemSet.Companion.empty()
) : ResolvedType(), CapturedTypeTag {
    override val arguments: List<TypeArgument>
        get() = emptyList()

    override fun replaceAttributes(newAttributes: KeyedItemSet): ResolvedType =
        CapturedType(typeConstructor, projection, isMarkedNullable, newAttributes)

    override fun memberScope(): TypeScope = ScopeFactory.create(
        ScopeKind.CAPTURED_TYPE_SCOPE,
        true
    )

    /**
     * Returns the same instance when nullability already matches, so a no-op change makes no copy.
     */
    override fun makeNullableAsSpecified(newNullability: Boolean): CapturedType {
        if (newNullability == isMarkedNullable) {
            return this
        }
        return CapturedType(typeConstructor, projection, newNullability, attributes)
    }

    /**
     * The !! throws NullPointerException if refining the constructor yields null.
     */
    override fun refine(refiner: TypeRefiner) = CapturedType(
        typeConstructor = typeConstructor.refine(refiner)!!,
        projection = projection,
        isMarkedNullable = isMarkedNullable,
        attributes = attributes
    )

    override fun toString(): String = "Captured($typeConstructor)${if (isMarkedNullable) "?" else ""}"
}
