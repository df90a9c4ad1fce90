/*
 * Empty abstract base for EventSource implementations; it adds no members of its own.
 */
package unnamed;

public abstract class AbstractEventSource implements EventSource {
}
