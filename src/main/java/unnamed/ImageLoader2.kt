/*
 * Builds a flow of ItemDecorations for each resolved field by starting from the repository's
 * reactions and layering optional sources on with combine, then either keeps it running as a job
 * or takes one snapshot. startLoading collects the flow and dispatches UpdateDecorations, and
 * cancelLoading stops it. The state set through setState decides which live flows include remote
 * member data. Each extra source is combined in only when the field's reply reference, status
 * result or save target calls for it.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*

class ImageLoader2(
    private val scope: RoomId,
    private val key: UserId,
    private val repository: ReceiptStore,
    private val remoteSource: MemberResolver,
    private val localSource: LocalSource,
    private val keyStore: KeyStore3,
    private val dispatcher: Dispatcher,
    private val context: CoroutineScope2,
    private val name: String?,
) {
    // Holds the currently selected field id; buildFlow's transformLatest reacts to every change of
    // this value.
    private val state = MutableStateFlow<String?>(null)

    // Holds at most one running collector per Key, so a second startLoading for the same id does
    // nothing until cancelLoading removes the entry.
    private val jobs = mutableMapOf<Key, Job>()

    fun startLoading(id: Key, field: Field2.ResolvedField) {
        if (id in jobs) return
        // distinctUntilChanged drops repeated equal values, and debounce(100) waits for 100 ms
        // without a new value, so a burst of updates from the combined sources becomes one
        // dispatched action.
        jobs[id] = buildFlow(field)
            .distinctUntilChanged()
            .debounce(100)
            .onEach { decorations ->
                dispatcher.dispatch(SyncAction.UpdateDecorations(id = id, decorations = decorations))
            }
            .launchIn(context)
    }

    // Uses the event link's value when the link is an event, otherwise the field's own id.
    private fun toSourceKey(field: Field2.ResolvedField): EventId {
        val link = field.link()
        if (link is Link.Event) return EventId(link.value())
        return EventId(field.id())
    }

    // Pending and Failed fields get empty decorations without touching any source; a resolved
    // field takes only the first combined value, and the explicit useCache means the selected
    // state is never consulted.
    suspend fun resolveRequest(field: Field2, useCache: Boolean): ItemDecorations = when (field) {
        is Field2.ResolvedField -> buildFlow(field, useCache).first()
        is Field2.Pending, is Field2.Failed -> ItemDecorations()
    }

    fun cancelLoading(id: Key) {
        jobs.remove(id)?.cancel()
    }

    private fun buildFlow(
        field: Field2.ResolvedField,
        useCache: Boolean? = null
    ): Flow<ItemDecorations> {
        // 1. Source flow from the repository
        val source = repository.fetch(scope, field, key)

        // 2. Remote members flow; with no explicit choice it follows the selected id
        val id = field.id()
        // Example: with state "a", a field whose id is "a" gets remote members; after
        // setState("b"), transformLatest cancels that flow and emits an empty map instead.
        val members = when (useCache) {
            null -> state.transformLatest { value -> emitAll(if (value == id) createRemoteFlow(field) else flowOf(emptyMap())) }
            true -> createRemoteFlow(field)
            false -> flowOf(emptyMap())
        }

        // combine emits nothing until both flows have produced a value, and each later change in
        // either one yields a new ItemDecorations.
        val withReceipts = combine(source, members) { reactions, receipts ->
            ItemDecorations(reactions = reactions, receipts = receipts)
        }

        // 3. Reply reference flow
        val replyReference = FieldSources.replyReference(field)
        val withReply = if (replyReference != null) {
            combine(withReceipts, replyReference) { decorations, reply ->
                decorations.copy(inReplyTo = reply)
            }
        } else withReceipts

        // 4. Sender profile
        val sender = keyStore.observe(UserId(field.userId()))
        val withSender = combine(withReply, sender.map { LoadStates.senderState(it) }.distinctUntilChanged()) { decorations, profile ->
            decorations.copy(senderProfile = profile)
        }

        // 5. Forward from profile
        val withForward = when (val result = field.status().result()) {
            is Result.Success -> {
                val payload = result.payload()
                val saveTarget = payload?.saveTarget()
                if (saveTarget != null) {
                    val ownerId = UserId(saveTarget.ownerId())
                    val profile = keyStore.observe(ownerId)
                        .map { LoadStates.state(it) }
                        .distinctUntilChanged()
                    combine(withSender, profile) { decorations, forwardProfile ->
                        decorations.copy(forwardFromProfile = forwardProfile)
                    }
                } else {
                    withSender
                }
            }
            else -> withSender
        }

        // 6. Call inviter profile
        val withInviter = when (val result = field.status().result()) {
            is Result.Cached -> {
                val inviterId = UserId(result.userId())
                val profile = keyStore.observe(inviterId)
                    .map { LoadStates.state(it) }
                    .distinctUntilChanged()
                combine(withForward, profile) { decorations, inviterProfile ->
                    decorations.copy(callInviterProfile = inviterProfile)
                }
            }
            else -> withForward
        }

        // 7. Poll aggregation flow
        val pollAggregation = createLocalFlow(field)
        // createLocalFlow returns a flow only for a Result.Empty status, so every other field
        // skips the poll step.
        if (pollAggregation != null) {
            return combine(withInviter, pollAggregation) { decorations, aggregation ->
                decorations.copy(pollAggregation = aggregation)
            }
        }

        return withInviter
    }

    private fun createLocalFlow(field: Field2.ResolvedField): Flow<PollAggregation>? {
        val result = field.status().result()
        return if (result is Result.Empty) {
            localSource.observe(scope, toSourceKey(field))
        } else null
    }

    private fun createRemoteFlow(
        field: Field2.ResolvedField
    ): Flow<Map<String, String>> {
        // The link's string form and the optional name are passed through as the lookup key.
        return remoteSource.resolve(scope, field.link().toString(), name)
            .distinctUntilChanged()
    }

    // Only flows built without a useCache value, that is the ones started by startLoading, react
    // to this.
    fun setState(value: String) {
        state.value = value
    }
}
