/*
 * Drives the thread timeline screen: the Composable present() gathers the results of many injected
 * sub-presenters, the timeline items, the network status and a voice flag into one
 * ThreadMessagesState, and attaches an event sink to it. Events sent to that sink pass through
 * dispatchEvent to handleEvent. handleEvent either launches a coroutine in the composition's scope
 * to run a message action, toggles a reaction, closes the thread, or logs events the thread view
 * does not handle. Several dependencies are also handed to BaseMessagesPresenter, which supplies
 * the shared handlers such as handleCopy, toggleReaction and closeThread.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.brirolor.talk.analytic.MessengerEventBus
import ru.brirolor.talk.analytic.fields.MessageActionSource
import timber.log.Timber

class ThreadMessagesPresenter(
    pureKARContract: ComponentFactory5.ScreenArgs,
    screenDeps: PresenterFactory2.ScreenDeps,
    isNeedToRound: NetworkClient,
    gameActivity: RelayStore,
    cGCreator: ChatRepository,
    private val js: Args,
    private val localPath: MessageSender,
    private val localPeace: UserSession,
    private val checkForNewVersion: DraftStore,
    private val pngRefName: ImageLoader3,
    private val removeParentInjectionInfo: PushRouter,
    private val saveGameToName: Navigator,
    private val evaluateMathPrintedObject: ThemeProvider,
    private val deviceConfiguration: SyncScheduler,
    private val phoneNetworkModel: ErrorReporter,
    private val valueAnchorList: AttachmentManager,
    private val javascriptEngine: DispatcherProvider,
    private val getLineAttr: TypingIndicator,
    private val getLineAttrWithThree: Clock3,
    private val initChecker: Analytics2,
    chatLogger: ChatLogger,
    bus: MessengerEventBus
) : BaseMessagesPresenter(
    localPath,
    gameActivity,
    isNeedToRound,
    valueAnchorList,
    javascriptEngine,
    cGCreator,
    chatLogger,
    bus
), VoiceMessagePresenterContract {
    /**
     * Built once per presenter with TimelineMode.Thread from the same Args kept in js; its
     * present() result is later passed to event handling as remoteConfiguration.
     */
    private val scopeHolder = screenDeps.build(js, TimelineMode.Thread)
    private val factory = pureKARContract.create()

    @Composable
    override fun present(): ThreadMessagesState {
        // The room id is read on every recomposition and handed to observe before any
        // sub-presenter runs.
        val roomId = localPath.roomId()
        getLineAttrWithThree.observe(roomId)
        // This scope is tied to the composition, so coroutines started by launchAction are
        // cancelled when present() leaves composition.
        val scope = rememberCoroutineScope()
        // These present() calls run unconditionally on every recomposition; some results go only
        // into the state, others are also captured by the event sink.
        val composerState =
            factory.present()
        val voiceMessagePresenter =
            localPeace.present()
        val library =
            scopeHolder.present()
        val picturePresenter =
            checkForNewVersion.present()
        val unitYardageChartView =
            pngRefName.present()
        val cGLoadTheme =
            removeParentInjectionInfo.present()
        val cGBallTexture =
            saveGameToName.present()
        val setDefaultLabel =
            evaluateMathPrintedObject.present()
        val processTouchEvent =
            deviceConfiguration.present()
        // The latest timestampFlow value is collected as Compose state, so each emission
        // recomposes and feeds rememberTimelineItems.
        val dsState by rememberTimelineItems(
            localPath.timestampFlow().collectAsState().value
        )
        // Keyed on Unit, so refresh(false) runs once when present() enters composition, not on
        // each recomposition, and runs on the io() dispatcher.
        LaunchedEffect(Unit) {
            withContext(javascriptEngine.io()) { localPath.refresh(false) }
        }
        val networkProblem by phoneNetworkModel.networkStatusFlow().collectAsState()
        val worstCFGLoadingGPSStatus by rememberFlags(valueAnchorList)
        // Starts false, so isTyping stays false until the effect below finishes its isEnabled
        // check.
        var voiceFlag by remember { mutableStateOf(false) }
        val errorSoundRequired = getLineAttr
        // The key is the getLineAttr reference, which is fixed for this presenter, so the check
        // runs once per entry into composition.
        LaunchedEffect(errorSoundRequired) {
            voiceFlag = getLineAttr.isEnabled(MessageCategory.VoiceMessages)
        }
        val timelineMode = localPath.title()
        val timelineItems = dsState
        // True only for NetworkStatus.Online; any other status yields false.
        val hasAnyUpload = networkProblem == NetworkStatus.Online
        val worstCFGLoadingStatus = worstCFGLoadingGPSStatus
        // Requires both the enabled flag and the voice presenter's availability.
        val isTyping = voiceFlag && voiceMessagePresenter.isAvailable()
        val timelineProtectionState = initChecker.sessionId()
        // The lambda captures this recomposition's scope and states; library, setDefaultLabel and
        // unitYardageChartView are passed positionally as remoteConfiguration, eventSink and
        // imageLoaderState.
        val eventSink = { event: ThreadMessagesEvent ->
            dispatchEvent(
                scope,
                composerState,
                library,
                setDefaultLabel,
                unitYardageChartView,
                event
            )
        }
        // Arguments are positional, so their order must match the ThreadMessagesState constructor;
        // the literal true fills a fixed slot.
        val state = ThreadMessagesState(
            timelineMode,
            timelineItems,
            composerState,
            voiceMessagePresenter,
            library,
            picturePresenter,
            unitYardageChartView,
            cGLoadTheme,
            cGBallTexture,
            setDefaultLabel,
            processTouchEvent,
            hasAnyUpload,
            worstCFGLoadingStatus,
            true,
            isTyping,
            timelineProtectionState,
            eventSink
        )
        return state
    }

    /**
     * Draft text goes straight to js.updateDraft.
     */
    override fun onDraftChanged(text: String) = js.updateDraft(text)

    /**
     * Entries with a null eventOrTransactionId are ignored, so unpinning such an entry does
     * nothing.
     */
    private fun unpinMessage(eventTimelineItem: LabelItem.LabelEntry) {
        val eventOrTransactionId = eventTimelineItem.eventOrTransactionId
        if (eventOrTransactionId == null) {
            return
        }
        js.unpin(eventOrTransactionId)
    }

    /**
     * Passes the id and the asEvent view to js.pin as they are.
     */
    private fun pinMessage(eventTimelineItem: LabelItem.LabelEntry) {
        val eventOrTransactionId = eventTimelineItem.eventOrTransactionId
        val asEvent = eventTimelineItem.asEvent
        js.pin(eventOrTransactionId, asEvent)
    }

    /**
     * Runs the chosen action in a new coroutine on coroutineScope and returns its Job; handleEvent
     * does not keep that Job.
     */
    private fun launchAction(
        coroutineScope: CoroutineScope,
        action: MessageAction,
        targetEvent: LabelItem.LabelEntry,
        composerState: MessageComposerState,
        openUrl: Boolean,
        remoteConfiguration: ScreenState,
        actionSource: MessageActionSource,
        eventSink: ThemeState
    ): Job {
        return coroutineScope.launch {
            when (action) {
                MessageAction.Copy -> handleCopy(targetEvent)
                MessageAction.CopyLink -> handleCopyLink(targetEvent)
                MessageAction.Redact -> handleRedact(targetEvent)
                // openUrl carries composerState.showTextFormatting from handleEvent into the edit
                // handler.
                MessageAction.Edit -> handleEdit(
                    targetEvent,
                    composerState,
                    openUrl
                )

                MessageAction.Reply -> handleReply(
                    targetEvent,
                    composerState,
                    actionSource
                )

                MessageAction.Pin -> pinMessage(targetEvent)
                MessageAction.EndPoll -> handleEndPoll(
                    targetEvent,
                    remoteConfiguration
                )

                MessageAction.Forward -> handleForward(targetEvent)
                MessageAction.ViewSource -> handleViewSource(targetEvent)
                MessageAction.Report -> handleReport(targetEvent)
                MessageAction.Unpin -> unpinMessage(targetEvent)
                MessageAction.EditPoll -> handleEditPoll(
                    targetEvent,
                    eventSink
                )

                // These actions only log a warning; nothing else runs for them in the thread view.
                MessageAction.ReplyInThread, MessageAction.ViewInTimeline, MessageAction.Share ->
                    Timber.w("Получено неожиданное действие в треде $action")
            }
        }
    }

    private fun handleEvent(
        coroutineScope: CoroutineScope, composerState: MessageComposerState,
        remoteConfiguration: ScreenState, eventSink: ThemeState, imageLoaderState: ImageLoaderState,
        event: ThreadMessagesEvent
    ) {
        // HandleAction starts a coroutine through launchAction, ToggleReaction and Close receive
        // the same scope, and OpenThread is only logged.
        when (event) {
            is ThreadMessagesEvent.HandleAction -> launchAction(
                coroutineScope,
                event.action,
                event.targetEvent,
                composerState,
                composerState.showTextFormatting,
                remoteConfiguration,
                event.source,
                eventSink
            )

            is ThreadMessagesEvent.ToggleReaction -> toggleReaction(
                coroutineScope,
                event.reaction,
                event.eventId
            )

            is ThreadMessagesEvent.OpenThread -> Timber.w("Не возможный ивент в треде: $event")
            is ThreadMessagesEvent.Close -> closeThread(coroutineScope)
        }
    }

    /**
     * Sole entry point from the event sink; it forwards every argument unchanged to handleEvent.
     */
    private fun dispatchEvent(
        coroutineScope: CoroutineScope, composerState: MessageComposerState,
        remoteConfiguration: ScreenState, eventSink: ThemeState, imageLoaderState: ImageLoaderState,
        event: ThreadMessagesEvent
    ) {
        handleEvent(
            coroutineScope,
            composerState,
            remoteConfiguration,
            eventSink,
            imageLoaderState,
            event
        )
    }

    /**
     * Builds a presenter for a given Args value, which the presenter keeps as js.
     */
    interface Factory {
        fun create(js: Args): ThreadMessagesPresenter
    }
}
