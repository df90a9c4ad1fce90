package unnamed

/** Suspending callback that ignores its arguments and returns Unit. */
class SuspendNoOpInvoker {
    /**
     * Does nothing with either argument and returns without suspending.
     */
    suspend fun suspendInvoke(unit: Unit, item: MapValue) {
        // no-op
    }
}
