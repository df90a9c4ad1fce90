/*
 * Marker interface that adds no members beyond those of AnnotatedBase.
 */
package unnamed;

public interface Annotatable extends AnnotatedBase {
}
