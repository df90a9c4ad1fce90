package unnamed

internal class ListAppendFunction<T : Any>(
    private val state: c1d<Optional>,
    private val value: T,
    private val key: Optional
) : suspend (MutableList<suspend () -> Unit>) -> Boolean {
    override suspend fun invoke(list: MutableList<suspend () -> Unit>): Boolean {
        // This only queues the block; the state update runs later, when the caller invokes the
        // queued entries.
        return list.add {
            // Sets the state directly when the compare-and-set does not succeed
            if (!state.e(Optional.Some.of(value), key)) {
                state.setValue(key)
            }
        }
    }
}
