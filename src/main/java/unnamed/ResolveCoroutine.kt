/*
 * Takes the last RoomSummary-keyed ranking from a request's results and prepares the sort job and
 * the request job as lazy async tasks in the caller's scope. It then hands the summary, the
 * calculator, both jobs and the result to resolveScoped inside runScoped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

suspend fun CoroutineScope.resolve(
    request: RoomRequest,

    roomSummaryCalculator: RoomSummaryCalculator,

    result: Deferred<Result>
) {
    // TypeFilterFlow keeps only RoomSummary-keyed rankings, and NonEmptyFlow then passes on only
    // values that are Ranking instances.
    val flow = NonEmptyFlow(TypeFilterFlow(request.results()))

    val ranking = flow.lastValue()

    @Suppress("unchecked_cast")
    val roomSummary = ranking?.value as RoomSummary?

    // Both jobs are started only when first accessed
    val sort by request.query().sort().lazy(roomSummaryCalculator, this)

    val requestJob by request.lazy(this)

    // Passing sort and requestJob as arguments here is their first access, so both async jobs
    // start when this block runs.
    runScoped {
        resolveScoped(
            roomSummary, roomSummaryCalculator,
            sort, result, requestJob)
    }
}

private fun Sort.lazy(
    roomSummaryCalculator: RoomSummaryCalculator,
    scope: CoroutineScope
) = lazy { scope.startSortJob(roomSummaryCalculator, this) }

private fun RoomRequest.lazy(scope: CoroutineScope): Lazy<Deferred<*>> =
    lazy { scope.startRequestJob(this) }

private fun CoroutineScope.startSortJob(
    roomSummaryCalculator: RoomSummaryCalculator,
    sort: Sort
) = async { sortScoped(roomSummaryCalculator, sort) }

private fun CoroutineScope.startRequestJob(request: RoomRequest) =
    async { requestScoped(request) }
