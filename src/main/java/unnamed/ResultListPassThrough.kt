package unnamed

/**
 * Identity mapping for the load branch result in select.
 */
internal class ResultListPassThrough {
    suspend fun runSuspend(list: List<FetchResult>) = list
}
