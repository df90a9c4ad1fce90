/*
 * Cancels a receive channel after its consumer ends, turning the consumer's failure, if any, into
 * the CancellationException passed to cancel.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class ChannelUtils {
    public static final void closeWithCause(ReceiveChannel receiveChannel, Throwable th) {
        CancellationException cancellationException;
        CancellationException cancellationException2 = null;
        // A null cause cancels with null; a CancellationException is passed through unchanged; any
        // other throwable becomes the cause of a new one built by ExceptionFactory.
        if (th != null) {
            if (th instanceof CancellationException) {
                cancellationException = (CancellationException) th;
            } else {
                cancellationException = null;
            }
            if (cancellationException != null) {
                cancellationException2 = cancellationException;
            } else {
                cancellationException2 = ExceptionFactory.create("Channel was consumed, consumer had failed", th);
            }
        }
        receiveChannel.cancel(cancellationException2);
    }
}
