package unnamed

object CoroutineLauncher2 : Launcher {
    override fun launch(scheduler: ComponentHost, arg: Any?) {
        // The cast is unchecked, so arg must already be a suspend block over CoroutineScope2.
        @Suppress("UNCHECKED_CAST")
        launchBlock(scheduler, arg as suspend (CoroutineScope2) -> CoroutineScope2?)
    }

    // Emits the block's result in place of the subject when the block returns one.
    fun launchBlock(scheduler: ComponentHost, block: suspend (CoroutineScope2) -> CoroutineScope2?) {
        scheduler.scheduler().launch(Dispatch.DEFAULT.key()) { scope, coroutineScope ->
            val mapped: CoroutineScope2? = block(coroutineScope)
            if (mapped != null) {
                scope.emit(mapped)
            }
        }
    }
}
