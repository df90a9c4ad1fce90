/*
 * Marks an EventSource subtype that adds no members of its own.
 */
package unnamed;

public interface ScopedEventTarget extends EventSource {
}
