/*
 * Returns the list unchanged, for when the page load wins.
 */
package unnamed

internal class PageListPassThrough {
    suspend fun runSuspend(list: List<FetchResult>) = list
}
