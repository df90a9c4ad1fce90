/*
 * Returns the list unchanged, for when the page wait wins.
 */
package unnamed

internal class PageErrorListPassThrough {
    suspend fun runSuspend(list: List<FetchResult>) = list
}
