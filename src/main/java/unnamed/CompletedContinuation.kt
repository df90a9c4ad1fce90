package unnamed

data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: BlockFn? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    /**
     * A non-null cancelCause is the sole marker of cancellation; result alone does not tell.
     */
    val isCancelled: Boolean
        get() = cancelCause != null

    /**
     * Invokes the cancel handler and the onCancellation callback, if present,
     * with the given [cause].
     */
    fun invokeCancelHandlers(cont: Resumer, cause: Throwable) {
        // The cancel handler runs before onCancellation; either may be absent, and then it is
        // skipped.
        cancelHandler?.let { cont.invokeHandler(it, cause) }
        onCancellation?.let { cont.invokeOnCancellation(it, cause, result) }
    }
}
