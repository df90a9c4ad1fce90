/*
 * Static helpers over type objects: reading a flexible type from a type's member scope, pairing
 * two bounds into a flexible type, and making types not-null. makeNotNullable and simplifyType use
 * the same fallback order: they try the NotNullWrappedType factory first, then rebuild an
 * intersection with its nullable members made not-null, and only then change the type's own
 * nullability. simplifyType, abbreviationOf and makeIntersectionNotNull call each other, so nested
 * intersections are handled member by member.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public abstract class TypeUtils {
    public static final FlexibleType asFlexibleOrNull(AbstractTypeBase abstractTypeBase) {
        abstractTypeBase.getClass();
        // A type counts as flexible only when its member scope is a FlexibleType; anything else
        // gives null.
        UnwrappedType memberScope = abstractTypeBase.getMemberScope();
        if (memberScope instanceof FlexibleType) {
            return (FlexibleType) memberScope;
        }
        return null;
    }

    public static final boolean isDynamicType(AbstractTypeBase abstractTypeBase) {
        abstractTypeBase.getClass();
        // True only when the member scope is a NotNullWrappedType.
        return abstractTypeBase.getMemberScope() instanceof NotNullWrappedType;
    }

    public static final ResolvedType makeNotNullable(ResolvedType resolvedType, boolean markNotNull) {
        resolvedType.getClass();
        // A non-null result from the factory is returned as is, and the later steps are skipped.
        NotNullWrappedType notNullType = ((NotNullWrappedType.Factory) null).makeNotNull$default(NotNullWrappedType.FACTORY, resolvedType, markNotNull, false, 4, null);
        if (notNullType != null) {
            return notNullType;
        }
        ResolvedType abbreviation = abbreviationOf(resolvedType);
        // Last resort when the type is not an intersection or none of its members was nullable.
        return abbreviation != null ? abbreviation : resolvedType.makeNullable(false);
    }

    public static ResolvedType makeNotNullable$default(ResolvedType resolvedType, boolean markNotNull, int i, Object obj) {
        if ((i & 1) != 0) {
            // Bit 1 of the mask defaults markNotNull to false.
            markNotNull = false;
        }
        return makeNotNullable(resolvedType, markNotNull);
    }

    public static final CapturedTypeProjection withNotNullableMarker(CapturedTypeProjection capturedTypeProjection) {
        capturedTypeProjection.getClass();
        // Copies every component unchanged except the last flag, which is set to true.
        return new CapturedTypeProjection(capturedTypeProjection.getTypeConstructor(), capturedTypeProjection.getAnnotationsSource(), capturedTypeProjection.getType(), capturedTypeProjection.getAnnotations(), capturedTypeProjection.isMarkedNullable(), true);
    }

    public static final ResolvedType flexibleOf(ResolvedType resolvedType, ResolvedType resolvedType2) {
        resolvedType.getClass();
        resolvedType2.getClass();
        // Equal bounds give the first type as is. A flexible pair is
        // built only otherwise.
        return resolvedType.equals(resolvedType2) ? resolvedType : new FlexibleType(resolvedType, resolvedType2);
    }

    public static final ResolvedType getAbbreviation(AbstractTypeBase abstractTypeBase) {
        abstractTypeBase.getClass();
        FlexibleType flexibleType = asFlexibleOrNull(abstractTypeBase);
        if (flexibleType != null) {
            // Returns the flexible type's upper bound, or null when the type is not flexible.
            return flexibleType.getUpperBound();
        }
        return null;
    }

    public static final ResolvedType abbreviationOf(AbstractTypeBase abstractTypeBase) {
        KotlinType typeConstructor = abstractTypeBase.getTypeConstructor();
        // A constructor that is not an intersection gives null, which sends callers to their own
        // fallback.
        IntersectionConstructor intersection = typeConstructor instanceof IntersectionConstructor ? (IntersectionConstructor) typeConstructor : null;
        if (intersection == null) {
            return null;
        }
        IntersectionConstructor notNullIntersection = makeIntersectionNotNull(intersection);
        if (notNullIntersection == null) {
            return null;
        }
        return notNullIntersection.createType();
    }

    /**
     * Returns a copy of the intersection with nullable supertypes made not-null,
     * or null when no supertype was nullable.
     */
    public static final IntersectionConstructor makeIntersectionNotNull(IntersectionConstructor intersection) {
        Iterable supertypes = (Iterable) intersection.getSupertypes();
        // The list is presized by CollectionOps.collectionSizeOrDefault, with 10 as the default.
        Collection simplified = new ArrayList<>(CollectionOps.collectionSizeOrDefault(supertypes, 10));
        boolean changed = false;
        for (Object item : supertypes) {
            AbstractTypeBase supertype = (AbstractTypeBase) item;
            // Only nullable supertypes are rewritten and their order is kept, so [A?, B] becomes
            // [simplified A, B] and changed is set.
            if (NullabilityChecks.isNullable(supertype)) {
                supertype = simplifyType$default(supertype.getMemberScope(), false, 1, null);
                changed = true;
            }
            simplified.add(supertype);
        }
        // Returning null when nothing changed makes abbreviationOf report no rewrite, so callers
        // fall through to their next step.
        if (!changed) {
            return null;
        }
        AbstractTypeBase alternative = intersection.getAlternative();
        // A nullable alternative is simplified the same way, and a missing one stays null.
        AbstractTypeBase simplifiedAlternative = alternative != null
                ? NullabilityChecks.isNullable(alternative) ? simplifyType$default(alternative.getMemberScope(), false, 1, null) : alternative
                : null;
        return new IntersectionConstructor(simplified).setAlternative(simplifiedAlternative);
    }

    public static UnwrappedType simplifyType$default(UnwrappedType type, boolean markNotNull, int i, Object obj) {
        if ((i & 1) != 0) {
            markNotNull = false;
        }
        return simplifyType(type, markNotNull);
    }

    public static final UnwrappedType simplifyType(UnwrappedType type, boolean markNotNull) {
        type.getClass();
        NotNullWrappedType notNullType = ((NotNullWrappedType.Factory) null).makeNotNull$default(NotNullWrappedType.FACTORY, type, markNotNull, false, 4, null);
        if (notNullType != null) {
            return notNullType;
        }
        ResolvedType abbreviation = abbreviationOf(type);
        return abbreviation != null ? abbreviation : type.withNullability(false);
    }
}
