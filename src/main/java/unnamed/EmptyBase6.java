/*
 * Abstract class with no members, usable only as a base type or marker.
 */
package unnamed;

public abstract class EmptyBase6 {
}
