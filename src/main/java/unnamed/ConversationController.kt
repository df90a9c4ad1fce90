/*
 * Turns a stream of outbox snapshots into one send coroutine per new, unsent message.
 * SendOutboxLambda opens a coroutine scope and gives it, with a fresh key set, to
 * OutboxCollectLambda. OutboxCollectLambda routes the debounced snapshot flow through
 * OutboxFilterFlow into OutboxFlowCollector. The filter collector reports current ids to the
 * outbox tracker, keeps the shared key set in step with each snapshot and passes on only entries
 * that are new and have neither a sent id nor an error. SendMessagesScope runs a retrying
 * transmit, a record step and an acknowledge step at the same time and stops all three once any
 * one finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

class ConversationController(
    private val outboxTracker: OutboxTracker,
    private val sender: MessageSender,
    private val backoff: RetryBackoff
) {

    class SendOutboxLambda(
        private val flow: Flow<Map<OutboxKey, CoroutineScopeRef>>,
        private val controller: ConversationController
    ) : suspend () -> Unit {

        override suspend fun invoke() {
            logger.debug { "start sending outbox messages" }

            // The set lives for one invocation, so each new call starts with no key counted as
            // already passed downstream.
            val collectSet: MutableSet<OutboxKey> = mutableSetOf()
            // coroutineScope returns only after the flow completes and every send job launched
            // into this scope has finished.
            coroutineScope {
                OutboxCollectLambda(flow, controller, collectSet)(this)
            }
        }
    }

    class OutboxCollectLambda(
        private val flow: Flow<Map<OutboxKey, CoroutineScopeRef>>,
        private val controller: ConversationController,
        private val collectSet: MutableSet<OutboxKey>
    ) {
        suspend operator fun invoke(crs: CoroutineScope) {
            val savedMap: MutableMap<CoroutineScopeRef, Job> = mutableMapOf()
            val collector = OutboxFlowCollector(savedMap, crs, controller)
            OutboxFilterFlow(
                flow.debounce(),
                controller,
                collectSet
            ).collect(collector)
        }
    }

    class OutboxFlowCollector(
        private val savedMap: MutableMap<CoroutineScopeRef, Job>,
        private val savedScope: CoroutineScope,
        private val controller: ConversationController
    ) : FlowCollector<Collection<CoroutineScopeRef>> {
        override suspend fun emit(value: Collection<CoroutineScopeRef>) {
            for (message in value) {
                // launch does not wait for the send, so emit returns at once and the next snapshot
                // is filtered while earlier sends are still running.
                savedMap[message] = savedScope.launch { controller.sendMessage(message) }
            }
        }
    }

    class OutboxFilterFlow(
        private val upstream: Flow<Map<OutboxKey, CoroutineScopeRef>>,
        private val controller: ConversationController,
        private val filterSet: MutableSet<OutboxKey>
    ) :
        Flow<Collection<CoroutineScopeRef>> {
        override suspend fun collect(collector: FlowCollector<Collection<CoroutineScopeRef>>) {
            val controllerCollector = OutboxFilterCollector(
                collector,
                controller,
                filterSet
            )
            upstream.collect(controllerCollector)
        }
    }

    class OutboxFilterCollector(
        private val downstream: FlowCollector<Collection<CoroutineScopeRef>>,
        private val controller: ConversationController,
        private val filterSet: MutableSet<OutboxKey>
    ) : FlowCollector<Map<OutboxKey, CoroutineScopeRef>> {

        override suspend fun emit(value: Map<OutboxKey, CoroutineScopeRef>) {
            // Ids of every key in the snapshot go to the tracker, whatever the send state of each
            // entry.
            val currentIds = value.keys.map(OutboxKey::messageId).toSet()
            controller.outboxTracker.updateIds(currentIds)

            // forget keys that are no longer in the outbox
            filterSet.removeAll(filterSet - value.keys)
            // Keys whose entry carries a send error leave the set, so they can pass again later.
            // For example, K emitted in snapshot 1 shows an error in snapshot 2 and is dropped
            // from the set without being emitted. In snapshot 3 it has no error and no sent id, so
            // it is emitted again.
            val filterSentMap = value.filter { (_, crs) -> crs.sendError != null }
            filterSentMap.keys.forEach(filterSet::remove)

            val filteredMap =
                value.filter { (outboxKey, _) -> !filterSet.contains(outboxKey) } // skip messages already passed downstream
            val emit =
                filteredMap.filter { (_, crs) -> crs.sentId == null && crs.sendError == null } // only messages with neither a sent id nor an error

            // Keys are recorded before emitting, so a repeated unsent entry goes out only once.
            // For example, snapshots {A,B} then {A,B,C} emit A and B, then only C.
            filterSet.addAll(emit.keys)

            // Called even when nothing passed the filter, in which case the collection is empty.
            downstream.emit(emit.values)
        }
    }

    class SendMessagesScope(
        private val status: SendProgress.Listener,
        private val controller: ConversationController,
        private val message: CoroutineScopeRef,
        private val key: ItemKey
    ) {
        /**
         * Suspends until the first of the three child tasks completes.
         */
        suspend fun run(crs: CoroutineScope) {
            val sendScope = crs.async {
                while (true) {
                    status.onAttempt()
                    try {
                        controller.transmit(message, key)
                        break
                    } catch (e: Exception) {
                        // Rethrows if this coroutine was cancelled, so a cancellation caught here
                        // ends the loop instead of being logged and retried.
                        currentCoroutineContext().ensureActive()
                        status.onError(e)
                        logger.warn(e) { "transport error sending " + message.id + ", will retry" }
                        // Waits a backoff delay after each failed attempt; the loop sets no limit
                        // on how many attempts it makes.
                        delay(controller.backoff.nextDelay())
                    }
                }
                // Reached only after a transmit call returns without throwing.
                controller.markSent(message, key, status)
            }
            val recordScope = crs.async { controller.recordMessages(message) }
            val refetchScope = crs.async { controller.acknowledgeMessages(message, key, status) }

            // whichever finishes first ends the other two
            select<Unit> {
                sendScope.onAwait {}
                recordScope.onAwait {}
                refetchScope.onAwait {}
            }

            // Cancelling an already completed Deferred has no effect. The other two are cancelled
            // so they do not keep running in crs after run returns.
            sendScope.cancel()
            recordScope.cancel()
            refetchScope.cancel()
        }
    }

    private suspend fun sendMessages(messages: List<Pair<ItemKey, String>>) = coroutineScope {
        // Sends one at a time in list order, each call waiting for the previous one.
        messages.forEach { (key, text) -> sender.send(key, text) }
    }

    private suspend fun sendMessage(message: CoroutineScopeRef): Unit =
        throw UnsupportedOperationException()

    private suspend fun transmit(message: CoroutineScopeRef, key: ItemKey): Unit =
        throw UnsupportedOperationException()

    private suspend fun markSent(message: CoroutineScopeRef, key: ItemKey, status: SendProgress.Listener): Unit =
        throw UnsupportedOperationException()

    private suspend fun acknowledgeMessages(message: CoroutineScopeRef, key: ItemKey, status: SendProgress.Listener): Unit =
        throw UnsupportedOperationException()

    private suspend fun recordMessages(message: CoroutineScopeRef): Unit =
        throw UnsupportedOperationException()
}
