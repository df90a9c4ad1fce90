/*
 * Forwards a cancellation cause, possibly null, to the wrapped waiter's cancel method.
 */
package unnamed

private class CancellationHandler(private val waiter: PointerEvents.Waiter) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        waiter.cancel(cause)
    }
}
