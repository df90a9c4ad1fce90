/*
 * Closes a possibly null resource while keeping any exception already in flight as the primary
 * one: a close failure is then added to it as suppressed, otherwise it propagates unchecked.
 */
package unnamed;
import kotlin.ExceptionsKt;

import java.io.Closeable;

public abstract class CloseableUtils {

    public static final void closeWithSuppression(Closeable closeable, Throwable exception) {
        try {
            if (closeable == null) {
                return;
            }
            if (exception == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable th) {
                // The close failure is recorded on the pending exception and not rethrown.
                ExceptionsKt.addSuppressed(exception, th);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
