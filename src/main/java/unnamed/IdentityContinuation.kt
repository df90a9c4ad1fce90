package unnamed

/**
 * Returns the provided value unchanged.
 * */
private suspend fun runWith(result: Any?): Any? = result
