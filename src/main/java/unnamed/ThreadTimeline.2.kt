/*
 * Drives the message timeline of one thread in a room, identified by threadRoot. Outgoing content
 * is built by requestFactory and sent through client.sendMessage with the thread root, while
 * incoming pages come from a thread pager that publishes each snapshot into the session services
 * created at construction. start() must run before the timeline fills: it loads the root and the
 * latest replies, starts the pager, and then keeps collecting pager items to keep hasReplies
 * current. Pagination state combines a local busy flag with the pager's hasMore, and close()
 * cancels the shared scope that the eagerly shared flows run in.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import net.alvetra.trixnity.proxy.msg.exceptions.MessengerException
import ru.brirolor.talk.messenger.telemetry.SpanOutcome
import ru.brirolor.talk.messenger.telemetry.Telemetry
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics

class ThreadTimeline(
    private val session: RoomStore,
    private val client: MatrixClient,
    private val store: KeyStore3,
    private val requestFactory: SendBlockFactory,
    private val userId: UserId,
    private val roomId: String,
    private val scope: CoroutineScope,
    private val cache: ReceiptStore,
    private val reader: MemberResolver,
    private val writer: TimelineWriter,
    private val config: ChatConfig,
    private val telemetry: Telemetry,
    private val perfMetrics: MessengerPerfMetrics,
    private val threadRoot: String,
    private val isReadOnly: Boolean,
) : Messenger {

    /**
     * Every pager call (start, query, loadMore) uses this instance's accept as its mapper, and the
     * same instance is handed to the session, so both sides share one paging state.
     */
    private val pagingState = ThreadPagingState.Initial
    /**
     * Built once per timeline. It supplies the snapshot sink, state holder, command channel, item
     * factories, root store and visibility tracker that the methods below use.
     */
    private val services = TimelineSessionFactory.createSession(
        session = session,
        client = client,
        store = store,
        userId = userId,
        roomId = roomId,
        threadRoot = threadRoot,
        scope = scope,
        pagingState = pagingState,
        cache = cache,
        reader = reader,
        config = config,
        perfMetrics = perfMetrics,
    )

    /**
     * Every pager snapshot is published into the session's snapshot sink. The second callback does
     * nothing.
     */
    private val pager = client.createThreadPager(
        RoomId(roomId),
        EventId(threadRoot),
        { snapshot -> services.snapshots.publish(snapshot) },
        { },
    )

    override val isSupported = true

    /**
     * Stays null until loadThread has fetched the latest replies, so null means not yet known
     * rather than no replies.
     */
    private val hasRepliesState = MutableStateFlow<Boolean?>(null)

    override val hasReplies: StateFlow<Boolean?> = hasRepliesState.asStateFlow()

    /**
     * Shared eagerly with a replay of one, so paginationFlow's combine gets the latest value at
     * once. Repeated equal values are dropped.
     */
    private val hasMore = pager.getState()
        .map { state -> state.hasMore }
        .distinctUntilChanged()
        .shareIn(scope, SharingStarted.Eagerly, 1)

    private val isPaginating = MutableStateFlow(false)

    /**
     * True only while a load is running and the pager still reports more; for example paginating
     * true with hasMore false gives false.
     */
    override val paginationFlow: Flow<Boolean> =
        combine(isPaginating, hasMore) { paginating, more -> paginating && more }.distinctUntilChanged()

    /**
     * Replays the latest item list so observeUpdates sees the current state as soon as it
     * subscribes.
     */
    private val updates = pager.getState()
        .map { state -> state.items }
        .shareIn(scope, SharingStarted.Eagerly, 1)

    /**
     * Queries a page whose offset and limit both equal amount (amount 20 gives offset 20, limit
     * 20) and inspects only the last item. It returns false when that event relates to another
     * event, and otherwise true when its text body is null or empty, which includes an empty page.
     */
    override suspend fun canLoadMore(amount: Int): Boolean {
        val snapshot = pager.query(
            PageRequest.Builder().setOffset(amount).setLimit(amount).build(),
            pagingState::accept,
        )
        val event = snapshot.items.lastOrNull()?.event
        if (event?.relation?.targetEventId != null) return false
        return event?.textContent()?.body.isNullOrEmpty()
    }

    override suspend fun paginateBackwards(amount: Int): Boolean {
        // A call made while a pagination is in progress returns false at once and opens no span.
        if (isPaginating.value) return false
        val span = telemetry.startSpan("messenger.timeline.pagination_duration_ms", mapOf("timeline_kind" to "thread"))
        var outcome = SpanOutcome.Success
        try {
            return paginate(amount)
        } catch (e: Throwable) {
            // Cancellation is recorded separately from failure, and the exception is rethrown
            // either way, so the span always finishes with exactly one outcome.
            outcome = if (e is CancellationException) SpanOutcome.Cancelled else SpanOutcome.Failure
            throw e
        } finally {
            span.finish(outcome)
        }
    }

    // Returns the remote identifier if known; otherwise hands the request over to the session and returns null.
    private suspend fun resolveEvent(event: EventIdentifier, command: EventRequest.Command): EventIdentifier.Remote? {
        // The string form of the identifier is looked up in the session's identifier map; an
        // unknown identifier is used as given.
        val resolved = services.stateHolder.state.value.identifiers.resolve(event.toString()) ?: event
        if (resolved is EventIdentifier.Remote) return resolved
        // Local identifiers are handed to the session command channel under the given command
        // instead of being sent directly.
        services.commands(
            EventRequest(command, eventKeyOf(event.toString()), EventRequest.Source.Timeline, null)
        )
        return null
    }

    /**
     * Each send below passes threadRoot both as the thread argument to the client and into the
     * request builder.
     */
    override suspend fun sendMessage(text: String, attachment: MediaInfo, format: String, reply: ReplyInfo, options: SendOptions) =
        client.sendMessage(
            RoomId(roomId),
            threadRoot,
            content = requestFactory.buildMessage(threadRoot, text, attachment)
        )

    override suspend fun sendEdit(text: String, originalEventId: String, format: MessageFormat, formattedText: String, reply: ReplyInfo, options: SendOptions) =
        client.sendMessage(
            RoomId(roomId),
            threadRoot,
            content = requestFactory.buildEdit(threadRoot, text, originalEventId, format, formattedText, reply)
        )

    /**
     * The read-only check is passed as a lambda, and cancelling the send is delegated to the
     * client by transaction id.
     */
    override suspend fun observeTyping(eventId: String, text: String) =
        retryLocalMessage(
            services.stateHolder,
            services.itemsBuilder,
            services.commands,
            userId,
            eventId,
            text,
            this::getEventItem,
            { transactionId: String -> client.cancelSendMessage(RoomId(roomId), transactionId) },
            { isReadOnly },
        )

    /**
     * When the builder returns null, nothing is sent and the result is null.
     */
    override suspend fun sendSticker(content: SharedContent) =
        requestFactory.buildSticker(threadRoot, content)?.let { request ->
            client.sendMessage(
                RoomId(roomId),
                threadRoot,
                content = request
            )
        }

    /**
     * Every call throws, so forwarding from a thread timeline always fails.
     */
    override suspend fun forwardEvent(eventId: String, targetRoomId: String, options: ForwardOptions) =
        throw MessengerException.Generic("Forwarding into threads is not supported")

    override suspend fun sendFile(caption: String, file: FileInfo, options: SendOptions) =
        client.sendMessage(
            RoomId(roomId),
            threadRoot,
            content = requestFactory.buildFile(threadRoot, caption, file)
        )

    override suspend fun deleteRoom(eventId: String) = TODO("Delete")

    /**
     * Only a remote identifier leads to a send. A local one is queued as an Edit command and
     * returns null, and a null replacement request also sends nothing.
     */
    override suspend fun sendContent(event: EventIdentifier, content: MessageContent) =
        resolveEvent(event, EventRequest.Command.Edit)?.let { message ->
            requestFactory.buildReplacement(message, content)?.let { request ->
                client.sendMessage(RoomId(roomId), threadRoot, content = request)
            }
        }

    override suspend fun removeEvent(transactionId: String) {
        client.removeOutboxMessage(RoomId(roomId), transactionId)
    }

    /**
     * Sends a Read receipt for eventId, scoped to the thread by passing the root event id.
     */
    override suspend fun markRead(mode: ReceiptMode, eventId: String) {
        client.markRead(
            RoomId(roomId),
            EventId(eventId),
            ReceiptKind.Read,
            EventId(threadRoot)
        )
    }

    /**
     * A remote event is redacted on the server, while a local one is still pending, so its send is
     * cancelled by transaction id instead.
     */
    override suspend fun redactEvent(event: EventIdentifier, reason: String?) {
        val resolved = services.stateHolder.state.value.identifiers.resolve(event.toString()) ?: event
        when (resolved) {
            is EventIdentifier.Remote -> client.redactEvent(RoomId(roomId), EventId(resolved.eventId), reason)
            is EventIdentifier.Local -> client.cancelSendMessage(RoomId(roomId), resolved.transactionId)
        }
    }

    override suspend fun flush(eventIds: Set<String>) {
        // Hands the visible ids to the tracker created with the session.
        services.visibilityTracker.trackVisible(eventIds)
    }

    override suspend fun getReplies(eventId: String) = TODO()

    override suspend fun fetchRoots(eventId: String) = TODO()

    override suspend fun loadThreads(eventId: String) = TODO()

    /**
     * Checks the synced timeline first and falls back to the outbox of unsent messages. It throws
     * when the event is in neither, or when the found event does not map to a TimelineItem.Event.
     */
    override suspend fun getEventItem(eventId: String): TimelineItem.Event {
        val event = client.getTimelineEvent(RoomId(roomId), EventId(eventId)).firstOrNull()
        if (event == null) {
            val outboxMessage = client.getOutboxMessage(RoomId(roomId), eventId).firstOrNull()
                ?: throw MessengerException.Generic("Event with id $eventId not found in timeline")
            return services.outboxMapper.map(outboxMessage)
                ?: throw MessengerException.Generic("Event with id $eventId is not a TimelineItem.Event")
        }
        return services.itemFactory.create(event) as? TimelineItem.Event
            ?: throw MessengerException.Generic("Event with id $eventId is not a TimelineItem.Event")
    }

    override suspend fun sendCall(text: String, attachment: MediaInfo, mentions: List<String>, format: String, reply: ReplyInfo, options: SendOptions) =
        client.sendMessage(
            RoomId(roomId),
            threadRoot,
            content = requestFactory.buildCall(threadRoot, text, attachment, mentions)
        )

    override suspend fun sendRichMessage(text: String, replyToId: String, info: ContentInfo, formattedText: String, reply: ReplyInfo, options: SendOptions) =
        client.sendMessage(
            RoomId(roomId),
            threadRoot,
            content = requestFactory.buildRich(threadRoot, text, info, formattedText, reply)
        )

    override suspend fun sendPoll(question: String, answers: List<String>, kind: Byte, options: PollOptions) =
        TODO("Опросы не поддерживаются в тредах, убрать todo, если добавится поддержка")

    /**
     * Falls back to an empty map when the flow ends without emitting or its first value is null.
     */
    override suspend fun getAggregates(eventId: String) =
        reader.aggregates(RoomId(roomId), eventId, threadRoot).firstOrNull() ?: emptyMap()

    /**
     * Collecting into a LinkedHashSet drops duplicate ids and keeps the caller's order.
     */
    override suspend fun ensureMembers(eventId: String, userIds: Set<String>) =
        writer.addMembers(RoomId(roomId), eventId, threadRoot, userIds.mapTo(LinkedHashSet()) { UserId(it) })

    override suspend fun sendLocation(content: SharedContent, text: String) =
        requestFactory.buildLocation(threadRoot, text, content)?.let { request ->
            client.sendMessage(
                RoomId(roomId),
                threadRoot,
                content = request
            )
        }

    /**
     * Room updates are sent as room events, not thread messages, so no thread root is attached.
     */
    override suspend fun sendRoomUpdate(first: String, second: String) {
        client.sendRoomEvent(RoomId(roomId), content = requestFactory.buildRoomUpdate(first, second))
    }

    override suspend fun sendRoomUpdates(eventId: String, values: List<String>) {
        client.sendRoomEvent(RoomId(roomId), content = requestFactory.buildRoomUpdates(eventId, values))
    }

    // Thread timelines have nothing to refresh.
    override suspend fun refresh() = Unit

    /**
     * Each call builds a new flow. Conflation lets a slow collector skip intermediate lists and
     * see only the newest decorated list.
     */
    override fun observeItemsFlow(): Flow<List<TimelineItem>> {
        val items = services.itemsBuilder.build(services.stateHolder)
        val decorations = services.decorations
        return items.map { list -> decorations.apply(list) }.conflate()
    }

    override suspend fun start() {
        // loadThread finishes before observeUpdates begins, and observeUpdates never returns, so
        // start suspends until its scope is cancelled.
        coroutineScope {
            loadThread()
            observeUpdates()
        }
    }

    override fun close() {
        // Errors from closing are logged and not rethrown. Cancelling the scope also stops the
        // eagerly shared hasMore and updates flows.
        runCatching {
            services.visibilityTracker.close()
            scope.cancel()
        }.exceptionOrNull()?.let { error ->
            MessengerLog.error("ThreadTimeline.close() failed", error)
        }
    }

    private suspend fun loadThread() {
        // A lazy flow of the root event; rootItems maps it into timeline items and is stored for
        // the root entry rather than collected here.
        val rootEvents = client.getTimelineEvent(RoomId(roomId), EventId(threadRoot)).filterNotNull()
        val rootItems = rootEvents.map { event -> services.itemFactory.create(event) }
        // The root event and the latest replies are fetched concurrently, and both must arrive
        // before the root store is filled.
        val (rootEvent, replies) = coroutineScope {
            val root = async { rootEvents.first() }
            val latestReplies = async { loadLatestReplies() }
            root.await() to latestReplies.await()
        }
        // A null reply list counts as no replies, and in that case the stored replies are left
        // unchanged.
        hasRepliesState.value = replies?.isNotEmpty() ?: false
        if (replies != null) {
            services.rootStore.setReplies(replies)
        }
        val rootStore = services.rootStore
        rootStore.setRoot(ThreadRootStore.Entry(services.itemFactory.create(rootEvent), rootItems))

        val room = RoomId(roomId)
        // The lookup limit is the root's reply count; for example, a count of 5 gives a limit of
        // 5.
        val latestEvent = client.findLatestThreadEvent(
            room,
            EventId(threadRoot),
            PageRequest.Builder().setLimit(rootEvent.replyCount().toInt()).build()
        )
        // Start from the newest thread event, or from the thread root if none is known.
        val startFrom = latestEvent?.eventId ?: EventId(threadRoot)
        // The first page is sized to the reply count, with the same prefetch and offset 0, while
        // later pages load 20 events with a prefetch of 20.
        pager.start(
            startFrom,
            LoadOptions.Builder().setFilter(EventFilter.all()).setLimit(20).build(),
            PageRequest.Builder()
                .setLimit(rootEvent.replyCount().toInt())
                .setPrefetch(rootEvent.replyCount().toInt())
                .setOffset(0)
                .build(),
            PageRequest.Builder().setLimit(20).setOffset(0).setPrefetch(20).build(),
            pagingState::accept,
        )
    }

    /**
     * Takes the first emission of up to 20 thread events; a null list stays null.
     */
    private suspend fun loadLatestReplies() =
        client.getThreadEvents(RoomId(roomId), EventId(threadRoot), 20)
            .map { events -> events?.map { event -> services.itemFactory.create(event) } }
            .first()

    /**
     * Returns Nothing because collecting the shared updates flow never completes on its own.
     */
    private suspend fun observeUpdates(): Nothing {
        // Any non-empty items emission marks the thread as having replies; an empty one, such as
        // an empty replayed first state, leaves the value as it is.
        updates.collect {
            coroutineScope {
                if (it.isNotEmpty()) hasRepliesState.value = true
            }
        }
    }

    private suspend fun paginate(amount: Int): Boolean {
        // The flag is cleared in finally, so a failed or cancelled load does not leave
        // paginationFlow stuck at true.
        isPaginating.value = true
        try {
            pager.loadMore(
                PageRequest.Builder().setOffset(amount).setLimit(amount).build(),
                mapper = pagingState::accept,
            )
        } finally {
            isPaginating.value = false
        }
        // Reads the pager's current state once, so the result is true while the start of the
        // thread has not been reached, and false once it has.
        return !pager.getState().map { state -> state.reachedStart }.first()
    }
}
