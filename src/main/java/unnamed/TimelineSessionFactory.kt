/*
 * Builds the components for one room's timeline and returns them together as a TimelineSession.
 * The room id string becomes a RoomId once, and that key, one TimelineState and the given scope
 * are shared by the image loader, outbox and bootstrap helper. After bootstrap starts, two jobs
 * are launched in the scope: one feeds this room's fetch results to the ItemCollector, the other
 * reports each remove action to the client as a rejected event. Add actions reach the session only
 * as operation errors through acceptedFlow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics

object TimelineSessionFactory {
    fun buildSession(
        roomStore: RoomStore,
        client: MatrixClient,
        keyStore: KeyStore3,
        userId: UserId,
        roomId: String,
        deviceId: String?,
        scope: CoroutineScope,
        filter: TimelineEventPredicate,
        receiptStore: ReceiptStore,
        memberResolver: MemberResolver,
        chatConfig: ChatConfig,
        metrics: MessengerPerfMetrics,
        scopeConfig: Scope = Scope(),
    ): TimelineSession {
        val key = RoomId(roomId)
        val roomTimelineMapper = RoomTimelineMapper(roomStore, client, keyStore)
        val eventSource = EventSource(
            keyStore = keyStore,
            roomTimelineMapper = roomTimelineMapper,
            payloadParser = PayloadParser(),
            payloadFormatter = PayloadFormatter(),
            userId = userId,
        )
        val sessionStore = SessionStore(roomStore, client, keyStore)
        val eventHandler = EventHandler(
            sessionStore = sessionStore,
            payloadParser = PayloadParser(),
            payloadFormatter = PayloadFormatter(),
            userId = userId,
            roomStore = roomStore,
            keyStore = keyStore,
            chatConfig = chatConfig,
        )
        // This single TimelineState instance is handed to the image loader, emitter, pipeline,
        // outbox, key syncer and both action flows, so they all share its state.
        val timelineState = TimelineState(scope, scopeConfig, metrics)
        val imageLoader = ImageLoader2(
            key = key,
            userId = userId,
            receiptStore = receiptStore,
            memberResolver = memberResolver,
            indexSource = IndexSource(client),
            keyStore = keyStore,
            timelineState = timelineState,
            scope = scope,
            deviceId = deviceId,
        )
        val emitter = TimelineEmitter(timelineState, scope)
        val itemPipeline = ItemPipeline(
            timelineState = timelineState,
            imageLoader = imageLoader,
            timelineEmitter = emitter,
        )
        val outbox = OutboxDispatcher(
            room = key,
            deviceId = deviceId,
            userId = userId,
            request = client.requestFor(key),
            buildPayload = { eventHandler.handle(it) },
            loadEvent = { roomStore.observeMember(key, it).first() },
            timelineState = timelineState,
            scope = scope,
        )
        // The wrapper chain is only built here; it subscribes to timelineState.actions() only when
        // whoever holds the session collects acceptedFlow.
        val acceptedFlow = MappedEventFlow(AcceptedEventFlow(timelineState.actions()))
        val itemCollector = ItemCollector(eventSource, filter, itemPipeline)

        // Bootstrap gets itemPipeline as its emitter and is started before the fetch-result
        // collection below is launched.
        BootstrapHelper.start(
            key = key,
            client = client,
            timelineState = timelineState,
            emitter = itemPipeline,
            eventSource = eventSource,
            scope = scope,
        )

        val results = client.fetchResults(er6.b.c())

        // Hands this room's fetch results to the item collector.
        AccountFilterFlow(results, key).onEach {
            itemCollector.process(it)
        }.launchIn(scope)

        // actions() is called again here, so this stream subscribes separately from acceptedFlow;
        // each remove action's id is sent to the client together with this room's key.
        RejectedEventFlow(timelineState.actions()).onEach {
            client.rejectEvent(key, (it as Action.RemoveAction).id())
        }.launchIn(scope)

        // getReceiptStore is bound to timelineState.emitOperationError, and SessionFilter and
        // KeySyncer both receive the same predicate that was passed in as filter.
        return TimelineSession(
            timelineState = timelineState,
            filter = SessionFilter(
                scopeConfig = scopeConfig,
                preview = filter,
            ),
            itemPipeline = itemPipeline,
            keySyncer = KeySyncer(
                timelineState = timelineState,
                imageLoader = imageLoader,
                timelineEmitter = emitter,
                filter = filter,
                scope = scope,
            ),
            outboxDispatcher = outbox,
            itemCollector = itemCollector,
            acceptedFlow = acceptedFlow,
            getReceiptStore = timelineState::emitOperationError,
            eventSource = eventSource,
            eventHandler = eventHandler,
            userPresence = UserPresence(userId),
        )
    }
}
