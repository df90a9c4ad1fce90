/*
 * Interface that adds no members to Provider2.
 */
package unnamed;

public interface Factory extends Provider2 {
}
