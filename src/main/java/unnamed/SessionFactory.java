/*
 * Contract for creating a p4j session from an id and an xm4 scope, and for passing event strings
 * on.
 */
package unnamed;

public interface SessionFactory {
    p4j createSession(String sessionId, xm4 coroutineScope);
    void notify(String event);
}
