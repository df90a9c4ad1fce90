package unnamed;

/**
 * Single callback taking a continuation; the result type is left as Object.
 */
public interface Producer {
   Object invoke(SuspendContinuation continuation);
}
