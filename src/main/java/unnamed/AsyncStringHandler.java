package unnamed;

/**
 * Takes a continuation argument, in the manner of a compiled Kotlin suspend function.
 */
public interface AsyncStringHandler {
   Object handle(String value, CoroutineContinuation continuation);
}
