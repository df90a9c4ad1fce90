/*
 * Type model that pairs a lower and an upper simple bound and never changes after construction.
 * Each transformation (attribute refinement, nullability change, substitution, lower-bound
 * replacement) applies to the bounds and returns a new FlexibleType, leaving this one untouched.
 * The generic refine, makeNullable and substitute overrides forward to the typed variants, and the
 * lower bound doubles as the delegate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FlexibleType extends DelegatingTypeBase {

    public final SimpleTypeModel lowerBound;

    public final SimpleTypeModel upperBound;

    public FlexibleType(SimpleTypeModel lowerBound, SimpleTypeModel upperBound) {
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /**
     * No separate delegate is stored; the lower bound is returned in its place.
     */
    public final SimpleTypeModel getDelegate() {
        return getLowerBound();
    }

    @Override
    public TypeModel refine(TypeRefiner kotlinTypeRefiner) {
        return refineAttributes(kotlinTypeRefiner);
    }

    @Override
    public SimpleTypeModel makeNullable(boolean nullable) {
        return withNullability(nullable);
    }

    @Override
    public TypeModel substitute(TypeSubstitution substitutor) {
        return substituteBounds(substitutor);
    }

    @Override
    public SimpleTypeModel refineAttributes(TypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // Both bounds are refined with the same refiner.
        return new FlexibleType(getLowerBound().refineAttributes(kotlinTypeRefiner), this.upperBound.refineAttributes(kotlinTypeRefiner));
    }

    @Override
    public SimpleTypeModel getLowerBound() {
        return this.lowerBound;
    }

    public final SimpleTypeModel getUpperBound() {
        return this.upperBound;
    }

    @Override
    public FlexibleType withNullability(boolean nullable) {
        // Both bounds always get the same nullability; for example withNullability(true) makes
        // lower and upper nullable together, never just one of them.
        return new FlexibleType(getLowerBound().makeNullable(nullable), this.upperBound.makeNullable(nullable));
    }

    @Override
    public FlexibleType substituteBounds(TypeSubstitution substitutor) {
        Intrinsics.checkNotNullParameter(substitutor, "substitutor");
        // Each bound is substituted separately; a null result fails checkNotNull, and a result
        // that is not a SimpleTypeModel fails the cast with ClassCastException.
        UnwrappedTypeModel substitutedLower = substitutor.substituteType(getLowerBound());
        Intrinsics.checkNotNull(substitutedLower);
        SimpleTypeModel lower = (SimpleTypeModel) substitutedLower;
        UnwrappedTypeModel substitutedUpper = substitutor.substituteType(this.upperBound);
        Intrinsics.checkNotNull(substitutedUpper);
        return new FlexibleType(lower, (SimpleTypeModel) substitutedUpper);
    }

    @Override
    public FlexibleType replaceLowerBound(SimpleTypeModel newLowerBound) {
        Intrinsics.checkNotNullParameter(newLowerBound, "newLowerBound");
        // Only the lower bound is swapped; the existing upper bound is reused as is.
        return new FlexibleType(newLowerBound, this.upperBound);
    }
}
