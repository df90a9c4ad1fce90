package unnamed;
import kotlin.coroutines.Continuation;

/**
 * Fails the flow on its first emission by throwing the stored error.
 */
public final class ErrorFlowEmitter implements ValueCollector {
    public final Throwable error;

    public ErrorFlowEmitter(Throwable error) {
        this.error = error;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        throw sneakyThrow(this.error);
    }

    // Rethrows the stored error as is, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
