/*
 * Turns the outbox's pending messages into dispatch and cancel events for one room. Each time the
 * `scope` list or `eventSink.items()` emits, `runPending` classifies every pending message as an
 * edit, a reaction add or removal, a redaction or a plain send. For each, `buildDispatch` produces
 * a `DispatchPlan` whose key identifies what would be sent. The `lastDispatched` map is shared
 * across runs: it holds the last key sent per transaction id. It suppresses repeats of an
 * unchanged key and drives a `Cancel` for ids that leave the pending list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OutboxDispatcher(

    private val database: RoomId,

    private val messageType: String?, private val sender: UserId, private val scope: Flow<List<CoroutineScopeRef>>, private val payloadResolver: suspend (CoroutineScopeRef) -> OutgoingContent.Encoded?, private val reactionResolver: suspend (UserId) -> SenderProfile?, private val eventSink: SyncAction, private val context: CoroutineScope
) {

    // Key of the last dispatch per transaction id; an unchanged key is not dispatched again.
    private val lastDispatched = mutableMapOf<String, DispatchKey>()

    init {
        // `combine` first emits once both flows have emitted, then again on each new value from
        // either one. The collection starts in `context` as soon as the object is built. `onEach`
        // handles one emission at a time.
        scope.combine(eventSink.items()) { list, state -> list to state }
            .onEach { (list, state) -> runPending(list, state) }
            .launchIn(context)
    }

    private fun describeCause(cause: CoroutineScopeRef.Cause?): String? {
        if (cause == null) return null
        // For `Detailed`, the text wins and the detail name is the fallback. Any other cause
        // subtype is described by its class's simple name.
        return when (cause) {
            is CoroutineScopeRef.Cause.Wrapped -> cause.inner.name
            is CoroutineScopeRef.Cause.Text -> cause.text
            is CoroutineScopeRef.Cause.Detailed -> cause.text ?: cause.detail?.name
            else -> cause::class.simpleName
        }
    }

    /**
     * Logs the content class, room id and transaction id, then returns null. Callers return its
     * result, so the plan's action yields no transaction.
     */
    private fun resolveRef(message: CoroutineScopeRef): Transaction? {
        Logger.log(tag = "PendingSource") {
            "\u043d\u0435\u0440\u0430\u0441\u043f\u043e\u0437\u043d\u0430\u043d\u043d\u044b\u0439 outbox-\u043a\u043e\u043d\u0442\u0435\u043d\u0442 " +
                message.content::class.simpleName + " room=" + database.id + " txn=" + message.transactionId
        }
        return null
    }

    private fun sourceOf(message: CoroutineScopeRef): Transaction.Source {
        // A cause takes precedence over an origin. A message carrying both becomes `Described`.
        if (message.cause != null) {
            return Transaction.Source.Described(describeCause(message.cause))
        }
        if (message.origin != null) {
            return Transaction.Source.Referenced(requireNotNull(message.origin))
        }
        return Transaction.Source.None
    }

    private fun buildDispatch(
        message: CoroutineScopeRef,
        state: ReducerState
    ): DispatchPlan? {
        val transactionId = message.transactionId
        val timestamp = message.timestamp
        val source = sourceOf(message)
        val content = message.content
        // The `Replace` relation is checked before the content type, so an edit is classified as
        // an edit whatever its content class.
        if (content.relation is Relation.Replace) {
            val relation = content.relation as Relation.Replace
            // An unresolvable target gives no plan. Nothing is recorded, so the message is tried
            // again on the next emission.
            val target = state.eventIndex.resolve(relation.target.id) ?: return null
            return DispatchPlan(DispatchKey(message, target, "edit")) {
                val payload = payloadResolver(message)
                if (payload == null) resolveRef(message) else Transaction.Edit(transactionId, timestamp, source, target, payload)
            }
        }
        if (content is ReactionContent) {
            val annotation = content.relation
            val key = annotation?.key
            if (annotation != null && key != null) {
                val target = state.eventIndex.resolve(annotation.target.id) ?: return null
                // The reaction key is part of the discriminator, so changing it yields a new key
                // and a new dispatch.
                return DispatchPlan(DispatchKey(message, target, "reaction:true:" + key)) {
                    val profile = reactionResolver(sender)
                    if (profile != null) {
                        Transaction.Reaction(transactionId, timestamp, source, target, key, true, profile)
                    } else {
                        null
                    }
                }
            }
            // A reaction lacking a relation or key is logged and skipped.
            resolveRef(message)
            return null
        }
        if (content is RedactionContent) {
            val redactedId = content.redacts.id
            val reaction = state.eventIndex.findReaction(redactedId)
            if (reaction != null) {
                // Redacting a reaction is sent as a reaction removal.
                return DispatchPlan(DispatchKey(message, reaction.relatesTo, "reaction:false:" + reaction.key)) {
                    val profile = reactionResolver(reaction.sender)
                    if (profile != null) {
                        Transaction.Reaction(transactionId, timestamp, source, reaction.relatesTo, reaction.key, false, profile)
                    } else {
                        null
                    }
                }
            }
            val target = state.eventIndex.resolve(redactedId) ?: return null
            return DispatchPlan(DispatchKey(message, target, "redact")) {
                Transaction.Redaction(transactionId, timestamp, source, target)
            }
        }
        // Only messages whose type equals the constructor's `messageType` are sent; two nulls also
        // match.
        if (message.messageType != messageType) return null
        return DispatchPlan(DispatchKey(message, null, "send")) {
            val payload = payloadResolver(message)
            if (payload == null) resolveRef(message) else Transaction.Send(transactionId, timestamp, source, payload)
        }
    }

    private suspend fun runPending(
        list: List<CoroutineScopeRef>,
        state: ReducerState,
    ) {
        val messages = list.filterNotNull()
        val pendingIds = messages.mapTo(LinkedHashSet()) { it.transactionId }
        // Cancel what was dispatched earlier but is no longer pending.
        for (transactionId in (lastDispatched.keys - pendingIds).toList()) {
            eventSink.send(OutboxEvent.Cancel(transactionId))
            lastDispatched.remove(transactionId)
        }
        for (message in messages) {
            val plan = buildDispatch(message, state)
            // Skips the message when the new key equals the stored one. Equality covers message,
            // target and discriminator, so a changed message or newly resolved target causes a
            // re-dispatch.
            if (plan == null || lastDispatched[message.transactionId] == plan.key) continue
            // A null transaction (missing payload or profile) records nothing, so it is retried on
            // a later emission.
            val transaction = plan.action() ?: continue
            eventSink.send(OutboxEvent.Dispatch(transaction))
            lastDispatched[message.transactionId] = plan.key
        }
    }

    companion object

    /**
     * The key is computed up front, while the suspend lookups in `action` run only when that key
     * differs from the stored one.
     */
    class DispatchPlan(
        val key: DispatchKey,
        val action: suspend () -> Transaction?,
    )

    data class DispatchKey(
        val message: CoroutineScopeRef,
        val target: EventId?,
        val discriminator: String,
    )
}
