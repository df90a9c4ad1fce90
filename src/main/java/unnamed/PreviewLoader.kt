/*
 * Queues preview-search requests and runs each accepted one as a paginated search, in a coroutine
 * started when the loader is built. submit drops requests into a channel, and one consumer loop
 * reads them. That loop accepts a room at most once per timeout window and starts a child
 * coroutine for it. A semaphore lets at most three searches fetch pages at the same time. Failures
 * are logged and the loop keeps going, but cancellation still propagates.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal class PreviewLoader(
    scope: CoroutineScope,
    private val fetchPreview: suspend (room: RoomId, from: String?) -> PreviewResult,
    private val searchPreview: suspend (Request, PreviewResult) -> Unit,
    private val filter: suspend () -> String?,
    private val timeout: Duration = DEFAULT_TIMEOUT,
    private val currentTime: () -> Long = ::currentTime,
) {
    companion object {
        private val DEFAULT_TIMEOUT = 30.seconds

        private fun currentTime(): Long = Clock.System.now().toEpochMilliseconds()
    }

    /**
     * With unlimited capacity, submit never has to wait, and requests simply pile up while the
     * loop is busy.
     */
    private val results = Channel<Request>(Channel.Factory.UNLIMITED)

    data class Request(
        val roomId: RoomId,
        val paginationToken: String?
    )

    init {
        scope.launch {
            // Only the consumer loop reads or writes this map, and the child coroutines never
            // touch it.
            val recent = mutableMapOf<RoomId, Long>()
            val sem = Semaphore(3)
            for (req in results) {
                // With the 30-second default, the window is 30000 ms. A room accepted at 1000 is
                // ignored at 20000 and accepted again at 31000. Ignored requests are dropped, not
                // kept for later.
                val now = currentTime()
                val previous = recent[req.roomId]

                // a room is searched again only once the timeout has passed
                if (previous == null || (now - previous) >= timeout.inWholeMilliseconds) {
                    // The time is stored when the search starts, not when it ends. A repeat after
                    // the window can therefore run alongside a slow earlier search.
                    recent[req.roomId] = now

                    launch {
                        val fromToken = req.paginationToken ?: filter()

                        sem.withPermit {
                            runCatching {
                                searchDeep(req, fromToken)
                            }.onFailure {
                                // runCatching would otherwise swallow cancellation and keep the
                                // child running after its scope is cancelled.
                                if (it is CancellationException) throw it
                                log.warn(it) { "deep preview search failed for ${req.roomId}" }
                            }
                        }
                    }
                }
            }
        }
    }

    fun submit(req: Request) {
        results.trySend(req)
    }

    // follows the pagination tokens for at most maxSteps pages
    private suspend fun searchDeep(req: Request, paginationToken: String?) {
        var token = paginationToken

        val maxSteps = 10

        repeat(maxSteps) {
            val page = fetchPreview(req.roomId, token)

            searchPreview(req, page)

            val next = page.nextToken

            // A page with an error still reaches searchPreview before paging stops.
            if (page.error != null) return

            if (!page.hasMore) return

            // A token that did not change would fetch the same page again.
            if (next == null || next == token) return

            token = next
        }
    }
}
