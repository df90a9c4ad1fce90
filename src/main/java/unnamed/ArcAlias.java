/*
 * Declares a subtype of ArcNode that adds no members of its own.
 */
package unnamed;

public interface ArcAlias extends ArcNode {
}
