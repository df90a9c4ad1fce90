/*
 * Wraps a reflective WildcardType as a TypeToken with no annotations. getBound resolves at most
 * one bound: a lower bound (? super X) wins, otherwise the upper bound is used unless it is
 * Object, and null means there is no usable bound.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class WildcardTypeToken extends TypeToken implements JavaWildcardType {

    public final Collection annotations;

    public boolean nullable;

    public final WildcardType type;

    public WildcardTypeToken(WildcardType wildcardType) {
        super();
        wildcardType.getClass();
        this.type = wildcardType;
        this.annotations = (Collection) CollectionsKt.emptyList();
    }

    @Override
    public Collection getAnnotations() {
        return this.annotations;
    }

    @Override
    public WildcardType getJavaType() {
        return this.type;
    }

    @Override
    public boolean isNullable() {
        return this.nullable;
    }

    @Override
    public boolean hasUpperBound() {
        Type[] upperBounds = getJavaType().getUpperBounds();
        upperBounds.getClass();
        // An unbounded ? and a ? super X both report Object as their upper bound, so both give
        // false; ? extends Number gives true.
        return !Intrinsics.areEqual(ArrayUtilsKt.firstOrNull(upperBounds), Object.class);
    }

    @Override
    public TypeToken getBound() {
        Type[] upperBounds = getJavaType().getUpperBounds();
        Type[] lowerBounds = getJavaType().getLowerBounds();
        // Multiple bounds are reported as unsupported, with null returned if the report returns.
        if (upperBounds.length > 1 || lowerBounds.length > 1) {
            UnsupportedFeature.raise("Wildcard types with many bounds are not yet supported: ", getJavaType());
            return null;
        }
        // For example, ? super String yields a token for String.
        if (lowerBounds.length == 1) {
            TypeToken.Factory factory = TypeToken.FACTORY;
            Object lowerBound = ArrayUtilsKt.onlyElement(lowerBounds);
            lowerBound.getClass();
            return factory.of((Type) lowerBound);
        }
        if (upperBounds.length != 1) {
            return null;
        }
        Type upperBound = (Type) ArrayUtilsKt.onlyElement(upperBounds);
        // Reached by a plain ? (upper bound Object), which has no bound to return.
        if (Intrinsics.areEqual(upperBound, Object.class)) {
            return null;
        }
        TypeToken.Factory factory = TypeToken.FACTORY;
        upperBound.getClass();
        return factory.of(upperBound);
    }
}
