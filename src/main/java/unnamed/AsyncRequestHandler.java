/*
 * A single-method handler that takes a request and a CoroutineContinuation and returns an untyped
 * result.
 */
package unnamed;

public interface AsyncRequestHandler {
   Object handle(RequestInput request, CoroutineContinuation continuation);
}
