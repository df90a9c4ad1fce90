/*
 * Type projection for a type parameter that always reports its upper bounds as a covariant,
 * nullable type. The bound is read once in the constructor. Refinement returns the same object
 * unchanged.
 */
package unnamed;

public final class TypeParameterType extends TypeProjectionBase {

    public final AbstractTypeBase upperBound;

    @Override
    public AbstractTypeBase getType() {
        return this.upperBound;
    }

    @Override
    public Variance getVariance() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public boolean isMarkedNullable() {
        return true;
    }

    @Override
    public TypeProjection projectType(KotlinTypeRefiner kotlinTypeRefiner) {
        return this;
    }

    public TypeParameterType(TypeParameterDescriptor typeParameterDescriptor) {
        super();
        ResolvedType resolvedType = typeParameterDescriptor.getUpperBoundsAsType();
        this.upperBound = resolvedType;
    }
}
