/*
 * Resolves one event by fetching it from the room within a time limit and reports Confirmed,
 * NotFound or Retry. For a pending transaction, the fetched frame becomes a single item submitted
 * at the end of the change sink. Otherwise, only the event id and the frame's transaction id are
 * recorded. Other exceptions are logged lazily and turned into Retry.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeout

class RetryingResolveStep(
    private val timeoutMs: Long,
    private val itemResolver: ItemResolver,
    private val changeSink: ChangeSink,
    private val matrixClient: MatrixClient,
    private val roomId: RoomId
) : TransformFunction {
    override suspend fun invoke(
        transaction: MatrixTransaction,
        eventId: EventId,
    ): Resolver.Outcome {
        try {
            // The same timeoutMs bounds both the coroutine wait and the fetch request. If the flow
            // emits nothing, firstOrNull gives null and the step returns NotFound.
            val frame = withTimeout(timeoutMs) {
                matrixClient.fetchEvent(
                    roomId, eventId, ScrollDirection.Builder()
                        .timeout(timeoutMs).build()
                ).toFlow().firstOrNull()
            } ?: return Resolver.Outcome.NotFound

            if (transaction is MatrixTransaction.PendingTransaction) {
                val item = itemResolver.resolveItem(frame)

                changeSink.submit(
                    ListUtils.singletonList(
                        ChangeSink.Entry(
                            item = item,
                            groupState = emptyFlow()
                        )
                    ), direction = Direction2.End
                )
            } else {
                val meta = RoomExtractor.extractMeta(frame)
                changeSink.recordResolution(
                    eventId, meta?.transactionId
                )
            }

            return Resolver.Outcome.Confirmed
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (e: Exception) {
            CoroutineLauncher.instance.warnLazy(e, "AwaitingRemoteResolver") {
                graceMessage(eventId)
            }
            return Resolver.Outcome.Retry
        }
    }

    private fun graceMessage(eventId: EventId): String =
        "grace-фетч $eventId завершился ошибкой — повтор"
}
