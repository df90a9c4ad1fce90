/*
 * Builds the room's timeline presenter, on demand, for a room identified by the id from chat. It
 * offers two entry points. connect builds a ThreadTimeline for one thread root. loadTimeline
 * builds a plain Timeline and reports timing for it. Each wraps its timeline in a MessengerProxy,
 * stores the proxy in timelinePresenter and binds it to the lazily created view. The view and view
 * state are created on first access and then reused.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.Lazy
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.firstOrNull
import ru.brirolor.talk.analytic.MessengerEventBus
import ru.brirolor.talk.messenger.telemetry.Telemetry
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics

class RoomTimelinePresenter(
    viewCallback: Callback,
    val chat: RoomState,
    private val roomId: String?,
    val roomTitle: String?,
    val timelineStore: RoomStore,
    val messageRepository: KeyStore3,
    private val eventSource: MatrixClient,
    val syncState: SendBlockFactory,
    val pagingState: UserId,
    val draftStore: ReceiptStore,
    val settings: MemberResolver,
    val featureFlags: FeatureFlags,
    val eventMapper: ChatConfig,
    val telemetry: Telemetry,
    val perfMetrics: MessengerPerfMetrics,
    val eventBus: MessengerEventBus,
    val dispatcher: MessageQueue,
    val callback: ResolvedField?
) : RoomPresenter {
    /**
     * Stays null until connect or loadTimeline finishes, so isAttached reports false before then;
     * a later call replaces the earlier proxy.
     */
    var timelinePresenter: Messenger? = null
    val viewLazy: Lazy<TimelineView> = LazyFactory.create(viewCallback)
    /**
     * Evaluated once on the first getState or getNavigation call, copying roomId, roomTitle and
     * callback over the state StateFactory derives from chat.
     */
    val stateLazy: Lazy<RoomViewState> = LazyFactory.create {
        StateFactory.create(chat).copy(
            roomId = roomId,
            roomTitle = roomTitle,
            resolvedField = callback
        )
    }

    override fun getState(): RoomViewState = resolveState()
    override fun getTitle(): String? = roomTitle

    override suspend fun connect(
        threadRoot: String,
        route: OpenRequest,
        source: String,
        isReadOnly: Boolean
    ) {
        val capturedSyncState = syncState
        val capturedSource = eventSource
        val capturedStore = messageRepository
        val capturedPaging = pagingState
        val capturedDraft = draftStore
        val capturedSettings = settings
        val capturedMapper = eventMapper
        // Built from the caller's coroutine context, so the caller's Job becomes this scope's Job
        // and cancelling the caller also cancels work the timeline launches in this scope.
        val scope = CoroutineScope(coroutineContext + defaultDispatcher() + ioDispatcher())
        val presenterTheme = ThreadTimeline(
            someCallback = timelineStore,
            chatInfo = capturedSource,
            store = capturedStore,
            state = capturedSyncState,
            paginationState = capturedPaging,
            roomId = getChatId(),
            scope = scope,
            draftStore = capturedDraft,
            settings = capturedSettings,
            featureFlags = featureFlags,
            eventMapper = capturedMapper,
            telemetry = telemetry,
            perfMetrics = perfMetrics,
            threadRoot = threadRoot,
            isReadOnly = isReadOnly
        )
        // The true flag in RoomRef marks this proxy as the thread variant; loadTimeline passes
        // false.
        val capturedPresenter = MessengerProxy(
            delegate = presenterTheme,
            source = eventSource,
            eventBus = eventBus,
            room = RoomRef(getChatId(), true),
            dispatcher = dispatcher,
            perfMetrics = perfMetrics
        )
        timelinePresenter = capturedPresenter
        resolveView().bind(capturedPresenter)
    }

    override suspend fun loadTimeline(route: OpenRequest, title: String, isDirect: Boolean) {
        // These two perf events are recorded before any timeline work so the init interval covers
        // the room lookup and Timeline construction.
        perfMetrics.roomOpen.onTimelineCreated(getChatId())
        perfMetrics.roomOpen.onTimelineInitStarted(getChatId())
        val scope = CoroutineScope(coroutineContext + defaultDispatcher() + ioDispatcher())
        // Checks in the background whether the room emits a first value; null if the lookup fails.
        val deferred = scope.async {
            try {
                // If the flow completes without emitting, firstOrNull yields null and the
                // comparison gives false, so the result is true, false, or null on error.
                eventSource
                    .observeRoom(RoomId(getChatId()))
                    .firstOrNull() != null
            } catch (cause: CancellationException) {
                throw cause
            } catch (error: Throwable) {
                null
            }
        }
        val capturedSource = eventSource
        val capturedStore = messageRepository
        val capturedPaging = pagingState
        val capturedDraft = draftStore
        val capturedSettings = settings
        val capturedMapper = eventMapper
        // Constructed while the async room lookup runs, so the two overlap.
        val presenterTheme = Timeline(
            someCallback = timelineStore,
            chatInfo = capturedSource,
            store = capturedStore,
            state = syncState,
            paginationState = capturedPaging,
            roomId = getChatId(),
            scope = scope,
            isDirect = isDirect,
            draftStore = capturedDraft,
            settings = capturedSettings,
            featureFlags = featureFlags,
            eventMapper = capturedMapper,
            telemetry = telemetry,
            perfMetrics = perfMetrics
        )
        // Suspends until the lookup settles; the view is bound only after this, so a slow room
        // flow delays binding.
        perfMetrics.roomOpen.onTimelineInitFinished(getChatId(), deferred.await())
        val capturedPresenter = MessengerProxy(
            delegate = presenterTheme,
            source = eventSource,
            eventBus = eventBus,
            room = RoomRef(getChatId(), false),
            dispatcher = dispatcher,
            perfMetrics = perfMetrics
        )
        timelinePresenter = capturedPresenter
        resolveView().bind(capturedPresenter)
    }

    override fun isAttached(): Boolean = timelinePresenter != null
    override fun getView(): TimelineView = resolveView()
    fun getRoomId(): String? = roomId
    fun getChatInfo(): Instant = chat.instant()
    override fun isDirect(): Boolean = isDirectChat(chat)
    /**
     * getView, peekView and this method all return the same lazily created instance, creating it
     * on first use.
     */
    fun resolveView(): TimelineView = viewLazy.value
    fun resolveState(): RoomViewState = stateLazy.value
    /**
     * Read from chat on every call rather than cached, so every caller sees whatever room chat
     * currently returns.
     */
    fun getChatId(): String = chat.room().id()
    fun peekView(): TimelineView = resolveView()
    fun getNavigation(): Navigation = resolveState().navigation()
}
