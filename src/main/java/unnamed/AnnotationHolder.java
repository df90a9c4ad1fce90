/*
 * Gives access to an Annotations object for any type that carries one.
 */
package unnamed;

public interface AnnotationHolder {
    Annotations getAnnotations();
}
