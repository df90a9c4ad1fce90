/*
 * Abstract base type extending AbstractAction, adding no members of its own.
 */
package unnamed;

public abstract class ActionBase extends AbstractAction {
}
