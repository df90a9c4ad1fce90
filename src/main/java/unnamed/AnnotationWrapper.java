/*
 * Adapts a runtime java.lang.annotation.Annotation instance to the AnnotationModel interface,
 * reporting false for both isExternal and isFreshlyResolved. The annotation's type is looked up
 * through ClassMappings on every call. That type is used to build a ReflectClassWrapper in
 * resolve, a ClassIdentifier in getClassIdentifier, and the list of declared element methods in
 * getArguments. Equality and hashing rest on the identity of the wrapped annotation, so two
 * wrappers are equal only when they hold the very same annotation object.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class AnnotationWrapper extends ReflectElement implements AnnotationModel {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public boolean isExternal() {
        return false;
    }

    public final Annotation getAnnotation() {
        return this.annotation;
    }

    @Override
    public ReflectClassWrapper resolve() {
        return new ReflectClassWrapper(ClassMappings.javaClass(ClassMappings.annotationClass(this.annotation)));
    }

    @Override
    public Collection getArguments() {
        try {
            // Reflection does not specify an order for getDeclaredMethods, so the order of the
            // returned arguments is not fixed.
            Method[] declaredMethods = ClassMappings.javaClass(ClassMappings.annotationClass(this.annotation)).getDeclaredMethods();
            Collection arguments = new ArrayList<>(declaredMethods.length);
            for (Method method : declaredMethods) {
                AnnotationArgument.Factory factory = AnnotationArgument.FACTORY;
                Object value = method.invoke(this.annotation);
                // A null element value throws NullPointerException here, which the catch below
                // rethrows unchanged.
                Objects.requireNonNull(value);
                arguments.add(factory.create(value, SimpleName.of(method.getName())));
            }
            return arguments;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean equals(Object object) {
        // Uses reference comparison, not Annotation.equals, so two equal annotations held as
        // separate objects are not equal wrappers.
        return object instanceof AnnotationWrapper && this.annotation == ((AnnotationWrapper)object).annotation;
    }

    @Override
    public ClassIdentifier getClassIdentifier() {
        return ReflectClassUtils.classIdentifierOf(ClassMappings.javaClass(ClassMappings.annotationClass(this.annotation)));
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.annotation);
    }

    @Override
    public boolean isFreshlyResolved() {
        return false;
    }

    @Override
    public String toString() {
        return AnnotationWrapper.class.getName() + ": " + this.annotation;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
