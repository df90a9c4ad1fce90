/*
 * Provides a shared runtime DefaultQualifier instance and a helper that adds it to an annotation
 * array when none is present. Equality treats every DefaultQualifier as the same annotation.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class DefaultAnnotation implements DefaultQualifier {
    public static final DefaultQualifier INSTANCE = new DefaultAnnotation();

    /**
     * Returns the input array itself when it already holds a DefaultQualifier. Otherwise it
     * returns a copy one longer, e.g. [A, B] becomes [INSTANCE, A, B].
     */
    public static Annotation[] prependAnnotation(Annotation[] existing) {
        if (AnnotationUtils.hasAnnotation(existing, DefaultQualifier.class)) {
            return existing;
        }
        Annotation[] result = new Annotation[existing.length + 1];
        result[0] = INSTANCE;
        System.arraycopy(existing, 0, result, 1, existing.length);
        return result;
    }

    @Override
    public Class annotationType() {
        return DefaultQualifier.class;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DefaultQualifier;
    }

    @Override
    public String toString() {
        return "@" + DefaultQualifier.class.getName() + "()";
    }
}
