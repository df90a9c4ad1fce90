/*
 * Abstract class with no members, so it can only be extended.
 */
package unnamed;

public abstract class EmptyBase2 {
}
