/*
 * Declares no members of its own; any implementation is also a FlowScope.
 */
package unnamed;

public interface SessionListener extends FlowScope {
}
