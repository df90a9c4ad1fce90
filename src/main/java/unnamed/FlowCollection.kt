package unnamed

fun createRunner(handler: FourArgFunction): BlockRunner {
    return FunctionCollector(handler)
}

/** Runs an empty block on this runner with the given [priority]. */
suspend fun BlockRunner.runEmpty(priority: RunPriority) {
    // The block is empty, so only execute's own handling for this priority takes effect.
    execute(priority) {}
}
