/*
 * An annotation type with no elements, so Java's default CLASS retention applies.
 */
package unnamed;

public @interface InternalMarker {
}
