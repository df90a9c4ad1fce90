package unnamed;

/**
 * Produces a value asynchronously through the given continuation.
 */
public interface ValueResolver3 {
    Object evaluate(ContinuationRef continuation);
}
