/*
 * Represents a captured type as a ResolvedType that carries a capture mode, an annotations source
 * and an optional underlying type. It exposes no type arguments and only an error member scope.
 * Each modifying method returns a new instance rather than changing this one.
 */
package unnamed

class CapturedTypeProjection(
    val typeConstructor: CaptureMode,
    override val annotationsSource: AnnotationsSource,
    val type: TypeNode?,
    override val annotations: KeyedItemSet = KeyedItemSet.empty(),
    override val isMarkedNullable: Boolean = false,
    val isDefinitelyNotNull: Boolean = false
) : ResolvedType(), TypeMarker {

    /**
     * Builds the annotations source from a descriptor and a scope owner, and leaves annotations
     * empty and both flags false.
     */
    constructor(typeConstructor: CaptureMode, type: TypeNode?, descriptor:
        Descriptor, scopeOwner: ScopeOwner) : this(
            typeConstructor, AnnotationsSource(descriptor,
                scopeOwner = scopeOwner), type
        )

    override fun getMemberScope(): MemberLookup {
        return ErrorScopes.create(ScopeErrorKind.CAPTURED_TYPE_SCOPE, true)
    }

    override fun getArguments(): List<TypeArgument> {
        return emptyList()
    }

    /**
     * The copy refines both the annotations source and the underlying type, unwrapping the refined
     * type. isDefinitelyNotNull is not passed, so the copy gets false.
     */
    override fun refine(typeRefiner: TypeRefiner): CapturedTypeProjection {
        return CapturedTypeProjection(
            typeConstructor, annotationsSource.refine(typeRefiner),
            type?.let {
                typeRefiner.refineType(it)
                    .unwrap()
            }, annotations, isMarkedNullable
        )
    }

    override fun replaceAnnotations(newAnnotations: KeyedItemSet): ResolvedType {
        return CapturedTypeProjection(typeConstructor, annotationsSource, type, newAnnotations,
            isMarkedNullable, isDefinitelyNotNull
        )
    }

    /**
     * Only nullability changes. isDefinitelyNotNull falls back to false here too, unlike
     * replaceAnnotations, which carries it over.
     */
    override fun makeNullableAsSpecified(newNullability: Boolean): CapturedTypeProjection {
        return CapturedTypeProjection(typeConstructor, annotationsSource, type, annotations,
            newNullability
        )
    }
}
