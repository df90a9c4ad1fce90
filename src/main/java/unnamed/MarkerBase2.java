/*
 * Abstract placeholder type with no members.
 */
package unnamed;

public abstract class MarkerBase2 {
}
