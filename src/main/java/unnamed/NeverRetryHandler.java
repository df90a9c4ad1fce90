/*
 * RetryHandlerBase whose shouldRetry returns false for every throwable, including null; the
 * constructor only forwards context and continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class NeverRetryHandler extends RetryHandlerBase {
	@Override
	public boolean shouldRetry(Throwable obj) {
		return false;
	}

	public NeverRetryHandler(CoroutineContext im, Continuation ck) {
		super(im, ck);
	}
}
