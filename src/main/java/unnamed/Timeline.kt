/*
 * Keeps a room timeline that opens around an anchor event, pages backward through a paginator,
 * exposes loading and open state as flows, and sends room content through a request factory and
 * the client. ensureSubscribed runs startLoading once: it loads recent entries and the anchor id
 * together, saves the mapped items, then loads a window around the anchor. When no anchor was
 * given, it then collects the paginator's missing count and fetches that many events backward.
 * loadingFlag is true during each fetch and is merged into openState, which observeItemsAndOpen
 * combines with items to update the cache. close shuts the session and cancels the scope, which
 * stops the collectors started here.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import net.alvetra.trixnity.proxy.msg.exceptions.MessengerException
import ru.brirolor.talk.messenger.telemetry.SpanOutcome
import ru.brirolor.talk.messenger.telemetry.Telemetry
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics

/**
 * Room timeline backed by a paginator and the items loaded when it is opened.
 */
public class Timeline(
    private val roomStore: RoomStore,
    private val messenger: MatrixClient,
    private val syncState: KeyStore3,
    private val requestFactory: SendBlockFactory,
    private val roomKey: UserId,
    private val roomId: String,
    private val scope: CoroutineScope,
    private val isDirect: Boolean = true,
    private val cacheStore: ReceiptStore,
    private val mediaSource: MemberResolver,
    private val eventSender: ReadMarkerStore,
    private val eventStore: ChatConfig,
    private val telemetry: Telemetry,
    private val perfMetrics: MessengerPerfMetrics,
    /** When null, [ensureSubscribed] also starts collecting the paginator state. */
    private val anchorEventId: EventId? = null,
) : Messenger {
    /**
     * Set only after startLoading returns, so an exception during start leaves it false and the
     * next ensureSubscribed call starts loading again.
     */
    private var loaded: Boolean = false
    private val timelineFilter: TimelineEventPredicate = DefaultEventPredicate

    /**
     * The first argument is true only when no anchor event id was given; anchorEventId is a
     * constructor property, so it is already set when this initializer runs.
     */
    private val loader: Scope = Scope(!isAnchored(), true)
    /**
     * Session holding this room's item store, mappers, state, cache and callbacks; the paginator
     * below hands each page to its page sink, and most later methods reach room state through it.
     */
    private val components: CoroutineLauncher = TimelineComponentsFactory.buildSession(
        roomStore,
        messenger,
        syncState,
        roomKey,
        roomId,
        null,
        scope,
        timelineFilter,
        cacheStore,
        mediaSource,
        eventStore,
        perfMetrics,
        loader,
    )
    /**
     * Each page the paginator produces is emitted into the components' page sink; the second
     * callback does nothing.
     */
    private val paginator: Paginator = messenger.createPaginator(
        RoomId(roomId),
        { page -> components.pageSink().emit(page) },
        { },
    )
    /**
     * Null until startLoading has loaded recent items, then true or false depending on whether any
     * survived filtering and mapping.
     */
    private val mutableHasItems = MutableStateFlow<Boolean?>(null)
    private val hasItemsState = mutableHasItems.asStateFlow()
    /**
     * Shared in the timeline scope with a replay of 1, so a late subscriber gets the latest
     * backward status at once.
     */
    private val backwardStatus = t38.t(paginator.state.map { it.backward }).shareIn(scope, ebj.a_4.c(), 1)

    // True while a page is being fetched through loadMore.
    private val loadingFlag = MutableStateFlow(false)
    /**
     * Copies loadingFlag into the backward status as isPaginating, so observers see a loadMore
     * fetch even while the paginator status does not report one.
     */
    private val openState = t38.t(
        combine(loadingFlag, backwardStatus) { paginating, status -> status.copy(isPaginating = paginating) },
    )
    private val isLoadingState = t38.t(openState.map { it.isLoading })
    /**
     * Each missingCount emission drives one fetchPage in collectPaginationState; the replay of 1
     * means a new collector starts with the current count.
     */
    private val stateUpdates = paginator.state.map { it.missingCount }.shareIn(scope, ebj.a_4.c(), 1)

    /**
     * Reads limit events both ways with threshold 1 and compares the event id taken from that page
     * with the room's latest event id; returns false when the page yields no event or the ids
     * differ.
     */
    override suspend fun checkFullyRead(limit: Int): Boolean {
        val page = paginator.read(PageOptions.Builder().forward(limit).threshold(1).backward(limit).build()) {
            timelineFilter.matches(it)
        }
        val lastEvent = nc2.F0(page.items)?.event
        val latest = messenger.latestEvent(RoomId(roomId)) { _: RoomEvent -> true }
        val latestEventId = latest.event.eventId
        return lastEvent?.eventId?.value == latestEventId.value
    }

    /**
     * Returns true while the start of the room has not been reached, meaning older history may
     * still be fetched.
     */
    private suspend fun fetchPage(limit: Int): Boolean {
        loadingFlag.value = true
        try {
            paginator.fetch(
                PageOptions.Builder().backward(limit).threshold(limit).build(),
                predicate = { timelineFilter.matches(it) },
            )
        } finally {
            // Reset in finally so a failed or cancelled fetch does not leave openState reporting
            // pagination forever.
            loadingFlag.value = false
        }
        // Reads the paginator state once after the fetch; if reachedStart is true the result is
        // false.
        return !paginator.state.map { it.reachedStart }.first()
    }

    /**
     * Takes the first emission of up to 200 entries, keeps room events that pass timelineFilter
     * plus every local event, and maps them to timeline items.
     */
    private suspend fun loadTimelineItems(): List<TimelineItem> {
        val entries = messenger.getTimelineFlow(RoomId(roomId), 200).first()
        val matching = entries.filter { entry ->
            if (entry is RoomEvent) timelineFilter.matches(entry) else entry is LocalEvent
        }
        // Entries that the event filter or the local echo mapper turn into null are dropped.
        return nc2.d1(matching, 20).mapNotNull { entry ->
            when (entry) {
                is RoomEvent -> components.eventFilter().accept(entry, MappingContext.default())
                is LocalEvent -> components.localEchoMapper().map(entry)
                else -> null
            }
        }
    }

    /**
     * Looks for a sent event first and falls back to the local echo; throws
     * MessengerException.Generic when neither exists or the mapped item is not a
     * TimelineItem.Event.
     */
    override suspend fun getEventById(eventId: String): TimelineItem.Event {
        val event = messenger.getEvent(RoomId(roomId), EventId(eventId)).firstOrNull()
        if (event == null) {
            val localEvent = messenger.getLocalEvent(RoomId(roomId), eventId).firstOrNull()
                ?: throw MessengerException.Generic("Event with id $eventId not found in timeline")
            return components.localEchoMapper().map(localEvent) as? TimelineItem.Event
                ?: throw MessengerException.Generic("Event with id $eventId is not a TimelineItem.Event")
        }
        return components.eventFilter().accept(event) as? TimelineItem.Event
            ?: throw MessengerException.Generic("Event with id $eventId is not a TimelineItem.Event")
    }

    /**
     * coroutineScope makes a failure in either async load cancel the other and propagate to
     * ensureSubscribed.
     */
    private suspend fun startLoading() = coroutineScope {
        val roomIdKey = RoomId(roomId)
        // Cached items and the event to open at are loaded concurrently.
        val itemsLoad = async { loadTimelineItems() }
        val anchorLoad = async { anchorEventId ?: messenger.latestEventId(roomIdKey) }
        val items = itemsLoad.await()
        // Set before the anchor is awaited, so hasItems reports as soon as the recent items are
        // known.
        mutableHasItems.value = items.isNotEmpty()
        if (items.isNotEmpty()) {
            // Saving is skipped for an empty list.
            components.itemStore().save(items)
        }
        val anchor = anchorLoad.await()
        // Loads around the anchor with a window of size 20, a first page option set of 25 events
        // each way and a second of 5 each way, both with threshold 0, filtered by timelineFilter.
        paginator.loadAround(
            anchor,
            WindowOptions.Builder().strategy(LoadStrategy.default()).size(20).build(),
            PageOptions.Builder().backward(25).threshold(0).forward(25).build(),
            PageOptions.Builder().backward(5).threshold(0).forward(5).build(),
        ) { timelineFilter.matches(it) }
    }

    override fun isLoaded(): Boolean = loaded

    override fun getOpenState() = openState

    override val hasItems: StateFlow<Boolean?>
        get() = hasItemsState

    fun isAnchored(): Boolean = anchorEventId != null

    /**
     * Runs in the timeline scope until close cancels it; each emitted missing count, for example
     * 12, becomes fetchPage(12).
     */
    fun collectPaginationState() {
        scope.launch {
            stateUpdates.collect { count -> fetchPage(count) }
        }
    }

    /**
     * Anchored timelines load only the window around their anchor and never start the automatic
     * backward collector.
     */
    override suspend fun ensureSubscribed() {
        if (loaded) return
        startLoading()
        loaded = true
        if (anchorEventId == null) {
            collectPaginationState()
        }
    }

    /**
     * Builds the content with requestFactory and sends it to this room, returning what
     * messenger.send returns.
     */
    override suspend fun sendMessage(text: String, attachmentIds: List<String>, formatted: Byte, receiver: PollKind) =
        requestFactory.sendPoll(text, attachmentIds, formatted, receiver)
            .let { messenger.send(RoomId(roomId), content = it) }

    override suspend fun addReaction(eventId: String, attachmentIds: List<String>) {
        requestFactory.sendGroup(eventId, attachmentIds)
            .also { messenger.send(RoomId(roomId), content = it) }
    }

    override suspend fun editMessage(text: String, locator: String, attachments: CaptionSource, formatted: String, descriptor: MediaDescriptor, resourceArguments: MediaOptions) =
        requestFactory.sendRichMedia(
            text = text,
            attachment = locator,
            formatted = attachments,
            snippetSource = formatted,
            formatType = descriptor,
        ).let { messenger.send(RoomId(roomId), content = it) }

    override suspend fun deleteMessage(value: String) = TODO("Delete")

    override suspend fun sendVideo(locator: String, text: String, attachments: DocumentSource, attachment: String, resourceArguments: MediaDescriptor, options: MediaOptions) =
        requestFactory.sendVideo(
            text = locator,
            progress = attachments,
            previewAttachment = attachment,
            previewResourceArguments = resourceArguments,
        ).let { messenger.send(RoomId(roomId), content = it) }

    /**
     * When sendPhoto yields null, nothing is sent and null is returned.
     */
    override suspend fun cancelUpload(link: ReplyTarget) =
        requestFactory.sendPhoto(state = link)
            ?.let { messenger.send(RoomId(roomId), content = it) }

    /**
     * Returns false without fetching while another fetch is running, the same value it returns
     * once the room start is reached.
     */
    override suspend fun loadMore(limit: Int): Boolean {
        if (loadingFlag.value) return false
        val span = telemetry.startSpan(
            "messenger.timeline.pagination_duration_ms",
            mapOf("timeline_kind" to "main"),
        )
        var outcome = SpanOutcome.Success
        try {
            return fetchPage(limit)
        } catch (err: CancellationException) {
            outcome = SpanOutcome.Cancelled
            throw err
        } catch (err: Throwable) {
            outcome = SpanOutcome.Failure
            throw err
        } finally {
            // The span always finishes with the outcome reached, even when the fetch throws.
            span.finish(outcome)
        }
    }

    override suspend fun editRoomName(attachments: String, progress: String) {
        requestFactory.sendText(attachments, progress)
            .also { messenger.send(RoomId(roomId), content = it) }
    }

    /**
     * Each string becomes a UserId; duplicates collapse in the set.
     */
    override suspend fun markEventsRead(text: String, timestamps: Set<String>) =
        eventSender.mark(
            RoomId(roomId),
            text,
            userIds = timestamps.mapTo(mutableSetOf()) { UserId(it) },
        )

    override suspend fun sendReply(progress: ReplyTarget, text: String) =
        requestFactory.sendLocation(src = text, target = progress)
            ?.let { messenger.send(RoomId(roomId), content = it) }

    /**
     * Sets a Read marker on the event whose id is text, passing EventId("main") as the last
     * argument.
     */
    override suspend fun sendReadReceipt(threadId: MessageSource2, text: String) {
        messenger.setReadMarker(
            RoomId(roomId),
            EventId(text),
            ReceiptType.Read,
            EventId("main"),
        )
    }

    override suspend fun unpinEvent(value: String) = TODO()

    override suspend fun pinEvent(value: String) = TODO()

    /**
     * Empty map when the receipts flow emits nothing or emits null.
     */
    override suspend fun getReadReceipts(eventId: String): Map<String, Any> =
        mediaSource.receipts(RoomId(roomId), eventId).firstOrNull() ?: emptyMap()

    /**
     * Hands the item action to runItemAction with resolveTarget for sent events, a lambda that
     * removes a local echo by transaction id, and markRead.
     */
    override suspend fun observeReceipts(attachments: String, progress: String) = runItemAction(
        components.state(),
        components.messenger(),
        components.callback(),
        roomKey,
        attachments,
        progress,
        this::resolveTarget,
        { transactionId: String -> messenger.removeLocalEcho(RoomId(roomId), transactionId) },
        this::markRead,
    )

    /**
     * Reads the event from targetRoomId, builds a Snapshot from threadId's user, event and room
     * ids, and sends the converted content to this timeline's room; each missing step throws
     * MessengerException.Generic.
     */
    override suspend fun forwardEvent(eventId: String, targetRoomId: String, threadId: SaveTarget): ForwardResult {
        val event = messenger.getEvent(RoomId(targetRoomId), EventId(eventId)).firstOrNull()
            ?: throw MessengerException.Generic("Event $eventId not found in room $targetRoomId")
        val content = event.content?.getOrNull()
            ?: throw MessengerException.Generic("Cannot get content for event $eventId")
        val state = Snapshot(
            UserId(threadId.userId),
            EventId(threadId.eventId),
            RoomId(threadId.roomId),
        )
        val forwarded = requestFactory.forwardContent(content, state)
            ?: throw MessengerException.Generic("Unsupported content type for forwarding")
        // The content is passed as a lambda returning the converted content.
        messenger.send(RoomId(roomId), content = { forwarded })
        return ForwardResult()
    }

    // Maps the id to a sent event; anything else is handed to the timeline as a command.
    private suspend fun resolveTarget(eventId: Link, filterRef: TimelineCommand.Action): Link.Resolved? {
        // resolve falls back to the original link when the id is unknown.
        val resolved = components.state().flow().value.ids().resolve(eventId.toString()) ?: eventId
        if (resolved is Link.Resolved) return resolved
        // Unresolved links become a TimelineCommand for the timeline, and null tells callers such
        // as sendEdit to stop.
        components.callback()(
            TimelineCommand(filterRef, ew9.b(eventId.toString()), TimelineCommand.Source.Timeline, null),
        )
        return null
    }

    override suspend fun sendLocation(attachment: String, progress: AudioInfo, device: List<String>, key: String, descriptor: MediaDescriptor, resourceArguments: MediaOptions) =
        requestFactory.sendVoice(
            locator = attachment,
            progress = progress,
            amplitudes = device,
        ).let { messenger.send(RoomId(roomId), content = it) }

    override suspend fun markRead(eventId: Link, userId: String) {
        // Resolved sent events are redacted with userId as the third argument; any other link is
        // removed as a local echo by its id.
        val resolved = components.state().flow().value.ids().resolve(eventId.toString()) ?: eventId
        when (resolved) {
            is Link.Resolved -> messenger.redact(
                RoomId(roomId),
                EventId(resolved.id),
                userId,
            )
            is Link.Other -> messenger.removeLocalEcho(
                RoomId(roomId),
                resolved.id,
            )
        }
    }

    override suspend fun retrySend(text: String) = TODO()

    /**
     * Returns null without sending when the target is not a sent event or requestFactory produces
     * no content.
     */
    override suspend fun sendEdit(progress: Link, resourceArguments: EditOptions): Any? {
        val resolved = resolveTarget(progress, TimelineCommand.Action.Edit) ?: return null
        val requestId = requestFactory.withOptions(resolved, resourceArguments) ?: return null
        return messenger.send(RoomId(roomId), content = requestId)
    }

    override suspend fun redactEvent(attachments: String) {
        messenger.deleteEvent(RoomId(roomId), attachments)
    }

    override fun observeItemsAndOpen() = t38.o(
        combine(components.messenger().items(components.state()), isLoadingState) { items, isLoading ->
            val empty = items.isEmpty()
            // Content is reported once items exist or loading has ended: empty while loading
            // reports nothing, empty after loading reports with empty true.
            if (!empty || !isLoading) {
                perfMetrics.roomOpen.onContentShown(roomId, empty)
            }
            // The second argument is true only when loading has finished.
            components.cache().update(items, !isLoading)
        },
    )

    companion object Companion

    override suspend fun sendAttachment(attachment: String, payload: AudioInfo, text: String, attachments: MediaDescriptor, resourceArguments: MediaOptions) =
        requestFactory.sendAudio(
            text = attachment,
            progress = payload,
        ).let { messenger.send(RoomId(roomId), content = it) }

    /**
     * Removal is delegated to the components session.
     */
    override suspend fun removeAll(eventIds: Set<EventId>) {
        components.session().removeAll(eventIds)
    }

    override suspend fun flush() {
    }

    /**
     * Failures are logged instead of thrown; cancelling the scope stops the pagination collector
     * and the shared flows.
     */
    override fun close() {
        runCatching {
            components.session().close()
            scope.cancel()
        }.onFailure {
            AppLog.error("Timeline.close() failed", it)
        }
    }

    override suspend fun sendSticker(text: String, media: MediaInfo, resourceArguments: MediaOptions) =
        requestFactory.sendDocument(destination = text, media = media)
            .let { messenger.send(RoomId(roomId), content = it) }
}
