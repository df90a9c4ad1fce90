/*
 * Declares one conversion to a KeyedItemSet plus a static helper for default arguments: bit 2 of
 * mask nulls fullAnnotation and bit 4 nulls parentAnnotation before delegating, so mask 6 passes
 * both as null.
 */
package unnamed;

public interface ToAttributesProvider {
    KeyedItemSet toAttributes(Annotations attributeAnnotations, KotlinType fullAnnotation, KotlinType2 parentAnnotation);

    abstract class DefaultImpls {
        public static KeyedItemSet toAttributes$default(ToAttributesProvider provider, Annotations attributeAnnotations, KotlinType fullAnnotation, KotlinType2 parentAnnotation, int mask, Object marker) {
            if (marker == null) {
                return provider.toAttributes(attributeAnnotations, (mask & 2) != 0 ? null : fullAnnotation, (mask & 4) != 0 ? null : parentAnnotation);
            }
            // A non-null marker always ends in SuperCallErrors.fail, and the null return follows
            // only if that call returns.
            SuperCallErrors.fail("Super calls with default arguments not supported in this target, function: toAttributes");
            return null;
        }
    }
}
