/*
 * Builds the Compose thread-messages screen from one ThreadMessagesState. ThreadMessagesView
 * assembles the Scaffold, the top bar and the overlay sheets, and ThreadMessagesViewContent places
 * the timeline above an expandable composer sheet. State flows down into the child views. User
 * gestures flow back up through small private helpers. Each helper turns a gesture into an event
 * for the eventSink of the state or of one of its sub-states: thread, composer, action list,
 * custom reaction or reaction summary. Apart from hiding the keyboard and logging, these helpers
 * decide nothing themselves.
 */
package unnamed

import android.content.res.Configuration
import android.view.View

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle

import io.element.android.emojibasebindings.Emoji

import kotlin.random.Random

import ru.brirolor.talk.analytic.fields.MessageActionSource

import timber.log.Timber

/**
 * Экран сообщений треда.
 */
@Composable
fun ThreadMessagesView(
    state: ThreadMessagesState,
    onBackClick: () -> Unit,
    onEventClick: (TimelineItem.Event) -> Boolean,
    onLinkClick: (String) -> Unit,
    onAttachmentsPicked: (AttachmentsResult) -> Unit,
    onUserClick: (UserInfo) -> Unit,
    modifier: Modifier = Modifier,
    forceJumpToBottom: Boolean = false,
) {
    // Every lifecycle event this observer reports is forwarded to the thread sub-state as
    // LifecycleChanged, so the thread logic can react to the screen starting or stopping.
    OnLifecycleEvent { _, event ->
        onLifecycleEvent(state, event)
    }
    ThreadEffectHandler(state.threadState.effect)
    // Picked attachments go straight to the caller's onAttachmentsPicked, while this view's
    // dismiss callback sends DismissPoll to the composer.
    AttachmentsStateView(
        state.composerState.attachmentsState,
        onAttachmentsPicked,
        { dispatchDismissPoll(state) },
    )
    // The snackbar host state is rebuilt from snackbarMessage and shown by SnackbarHostView, which
    // is padded above the navigation bar.
    val snackbarHostState = rememberSnackbarHostState(state.snackbarMessage)
    // The hosting View is captured during composition so that click callbacks, which run outside
    // composition, can still hide the soft keyboard.
    val view = LocalView.current
    Scaffold(
        modifier = modifier,
        topBar = {
            Column {
                ConnectionStateView(state.connectionState)
                val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
                // panelValue is read through a delegate, so every panel change recomposes this
                // Column and re-evaluates the landscape visibility rule below.
                val panelValue by collectPanelValue()
                // В альбомной ориентации верхняя панель скрывается, пока панель открыта
                AnimatedVisibility(
                    visible = !isLandscape || panelValue != PanelValue.Opened,
                    enter = expandVertically(),
                    exit = shrinkVertically(),
                ) {
                    // Back navigation goes through hideKeyboardAndInvoke, so the keyboard is
                    // closed before onBackClick runs.
                    ThreadMessagesViewTopBar(
                        messageCount = state.messageCount,
                        onBackClick = { hideKeyboardAndInvoke(view, onBackClick) },
                    )
                }
            }
        },
        snackbarHost = {
            SnackbarHostView(snackbarHostState, Modifier.navigationBarsPadding())
        },
        contentWindowInsets = WindowInsets.statusBars,
        content = { padding ->
            ThreadMessagesViewContent(
                state = state,
                onMessageClick = { event -> onMessageClick(onEventClick, view, event) },
                onUserClick = onUserClick,
                onLinkClick = onLinkClick,
                onReactionClick = { emoji, event -> onEmojiReactionClick(state, emoji, event) },
                onReactionLongClick = { emoji, event -> onEmojiReactionLongClick(state, emoji, event) },
                onMoreReactionsClick = { event -> onMoreReactionsClick(state, event) },
                onMessageLongClick = { event -> onMessageLongClick(view, state, event) },
                onSwipeToReply = { event -> onMessageSwipeToReply(state, event) },
                forceJumpToBottom = forceJumpToBottom,
                modifier = Modifier
                    .padding(padding)
                    .consumeWindowInsets(padding),
            )
        },
    )
    // Choosing an action sends HandleAction to the screen state. A quick emoji reuses
    // onEmojiReactionClick, just like a reaction chip in the timeline. The "more" entry opens the
    // custom reaction sheet for that event.
    ActionListView(
        state.actionListState,
        { action, event -> onActionSelected(state, action, event) },
        { emoji, event -> onEmojiReactionClick(state, emoji, event) },
        { event -> state.customReactionState.eventSink(CustomReactionEvents.ShowSheet(event)) },
    )
    // The custom sheet toggles a reaction using emoji.unicode and the eventId the sheet hands
    // back, whereas onEmojiReactionClick sends the item's itemId.
    CustomReactionBottomSheet(
        state.customReactionState,
        { eventId, emoji: Emoji ->
            state.eventSink(ThreadMessagesEvents.ToggleReaction(emoji.unicode, eventId))
        },
    )
    // Each of these three sheets reads only its own sub-state. Read receipts reuse onUserClick, so
    // tapping a reader leads to the same place as tapping a user in the timeline.
    ReactionSummaryView(state.reactionSummaryState)
    ReadReceiptsSheet(state.readReceiptsState, onUserClick)
    MessageInfoSheet(state.messageInfoState)
}

/**
 * Lays out the body under the top bar. The Box is padded for the navigation bar and the IME, so
 * the composer sheet stays above the keyboard.
 */
@Composable
fun ThreadMessagesViewContent(
    state: ThreadMessagesState,
    onMessageClick: (TimelineItem.Event) -> Unit,
    onUserClick: (UserInfo) -> Unit,
    onLinkClick: (String) -> Unit,
    onReactionClick: (String, TimelineItem.Event) -> Unit,
    onReactionLongClick: (String, TimelineItem.Event) -> Unit,
    onMoreReactionsClick: (TimelineItem.Event) -> Unit,
    onMessageLongClick: (TimelineItem.Event) -> Unit,
    onSwipeToReply: (TimelineItem.Event) -> Unit,
    forceJumpToBottom: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .imePadding(),
    ) {
        // Thread composers cannot create polls, so the poll callback here only logs a warning and
        // sends no event.
        ComposerAttachmentsSheet(
            state.composerState,
            ::reportPollInThreadUnsupported,
            state.composerOptions,
        )
        // The actions dialog appears only while the thread is active and its flag is set. Its
        // first callback sends BackPress and its second sends LoadMore.
        if (state.isThreadActive && state.threadState.isActionsDialogVisible) {
            ThreadActionsDialog(
                { dispatchBackPress(state) },
                { dispatchLoadMore(state) },
                state.actionsDialogData,
            )
        }
        // Same gate as above: the top-action dialog appears only while the thread is active, and
        // its one callback sends TopAction.
        if (state.isThreadActive && state.threadState.isTopActionDialogVisible) {
            ThreadTopActionDialog({ dispatchTopAction(state) })
        }
        // Новый ключ заставляет нижнюю панель пересчитать свою высоту
        val sheetResizeKey = remember { mutableIntStateOf(0) }
        // This effect restarts only when the line count or the expanded flag changes. Each restart
        // writes a fresh random int to sheetResizeKey, which changes sheetContentKey and makes the
        // sheet remeasure its height.
        LaunchedEffect(state.composerState.editorState.lineCount, state.composerState.isExpanded) {
            sheetResizeKey.intValue = Random.nextInt()
        }
        // The timeline is the main content and the composer is the sheet. The drag handle and
        // swipe gestures exist only while the composer is expanded. The sheet gets a 16.dp shadow
        // only when suggestions are showing.
        ExpandableBottomSheetLayout(
            content = { padding ->
                Box(modifier = Modifier.padding(padding)) {
                    // TimelineDefaults.style is read once per composition, and only its spacing is
                    // passed on as itemSpacing.
                    val timelineStyle = TimelineDefaults.style
                    // Arguments are positional, so their order has to match TimelineView's
                    // parameters. ignoreEvent and emptyCallback fill two callback slots that do
                    // nothing on this screen.
                    TimelineView(
                        state.timelineState,
                        state.timelineProtectionState,
                        onUserClick,
                        onLinkClick,
                        onMessageClick,
                        ::ignoreEvent,
                        onMessageLongClick,
                        onSwipeToReply,
                        onReactionClick,
                        onReactionLongClick,
                        onMoreReactionsClick,
                        ::emptyCallback,
                        forceJumpToBottom = forceJumpToBottom,
                        itemSpacing = timelineStyle.spacing,
                    )
                }
            },
            sheetContent = { isSheetExpanded ->
                ThreadComposerView(
                    isSheetExpanded,
                    state.userPermissions.canSendMessage,
                    state.threadTitle,
                    ComposerPlacement.Thread,
                    ComposerPlacement.Thread,
                    state.composerState,
                    state.threadState,
                    state.isThreadActive,
                    { message -> dispatchSwipe(state, message) },
                )
            },
            sheetDragHandle = if (state.composerState.isExpanded) {
                { SheetDragHandle() }
            } else {
                { }
            },
            sheetSwipeEnabled = state.composerState.isExpanded,
            sheetShape = if (!state.composerState.isExpanded && state.composerState.suggestions.isEmpty()) {
                // A collapsed composer with no suggestions gets square corners.
                RectangleShape
            } else {
                // An expanded composer, or any composer showing suggestions, gets the theme's
                // large rounded shape.
                MaterialTheme.shapes.large
            },
            sheetTonalElevation = 0.dp,
            sheetShadowElevation = if (state.composerState.suggestions.isNotEmpty()) 16.dp else 0.dp,
            sheetContentKey = sheetResizeKey.intValue,
        )
    }
}

/**
 * The title is a plural resource. messageCount both picks the plural form and fills the format
 * argument: for example, 5 selects the form for five and inserts 5. Zero window insets keep the
 * bar from adding system-bar padding of its own.
 */
@Composable
fun ThreadMessagesViewTopBar(
    messageCount: Int,
    onBackClick: () -> Unit,
) {
    TopAppBar(
        title = {
            Text(
                text = pluralStringResource(R.plurals.thread_messages_count, messageCount, messageCount),
                color = AppTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.titleStyle,
            )
        },
        navigationIcon = {
            BackButton(onClick = onBackClick)
        },
        windowInsets = WindowInsets(0.dp),
    )
}

/**
 * The caller's boolean result decides the keyboard: it is hidden only when onClick returns true,
 * and it stays open when onClick returns false.
 */
private fun onMessageClick(
    onClick: (TimelineItem.Event) -> Boolean,
    view: View,
    event: TimelineItem.Event,
) {
    Timber.v("Thread: onMessageClick= ${event.itemId}")
    val res = onClick(event)
    if (res) {
        view.hideKeyboard()
    }
}

/**
 * Hides the keyboard first, then asks the action list to compute actions for this message under
 * the user's current permissions. The list shows its result through ActionListView.
 */
private fun onMessageLongClick(view: View, state: ThreadMessagesState, event: TimelineItem.Event) {
    Timber.v("Thread: OnMessageLongClicked= ${event.itemId}")
    view.hideKeyboard()
    state.actionListState.eventSink(ActionListEvents.ComputeForMessage(event, state.userPermissions))
}

/**
 * Sends ToggleReaction keyed by the item's itemId. Whether the reaction is added or removed is
 * decided by whatever handles the event.
 */
private fun onEmojiReactionClick(state: ThreadMessagesState, emoji: String, item: TimelineItem.Event) {
    state.eventSink(ThreadMessagesEvents.ToggleReaction(emoji, item.itemId))
}

/**
 * The summary needs an eventId. Items whose eventId is null return here and show nothing.
 * Otherwise the item's current reactions and the pressed emoji are sent as the initial selection.
 */
private fun onEmojiReactionLongClick(state: ThreadMessagesState, emoji: String, item: TimelineItem.Event) {
    val eventId = item.eventId ?: return
    state.reactionSummaryState.eventSink(
        ReactionSummaryEvents.ShowSummary(eventId, item.reactionsState.reactions, emoji),
    )
}

/**
 * An action chosen in the list is sent as HandleAction with no source argument.
 */
private fun onActionSelected(state: ThreadMessagesState, action: TimelineItemAction, event: TimelineItem.Event) {
    state.eventSink(ThreadMessagesEvents.HandleAction(action, event))
}

/**
 * Opens the custom reaction sheet for the event, the same way the action list's "more" entry does.
 */
private fun onMoreReactionsClick(state: ThreadMessagesState, event: TimelineItem.Event) {
    state.customReactionState.eventSink(CustomReactionEvents.ShowSheet(event))
}

/**
 * Swipe-to-reply reuses the Reply action but tags it with MessageActionSource.Swipe, so the
 * handler can tell it apart from a Reply picked in the action list.
 */
private fun onMessageSwipeToReply(state: ThreadMessagesState, event: TimelineItem.Event) {
    state.eventSink(
        ThreadMessagesEvents.HandleAction(
            action = TimelineItemAction.Reply,
            event = event,
            source = MessageActionSource.Swipe,
        ),
    )
}

/**
 * Wraps the raw Lifecycle.Event without filtering it, so the thread sub-state sees every event.
 */
private fun onLifecycleEvent(state: ThreadMessagesState, event: Lifecycle.Event) {
    state.threadState.eventSink(ThreadEvents.LifecycleChanged(event))
}

/**
 * Sent by the top-action dialog's only callback.
 */
private fun dispatchTopAction(state: ThreadMessagesState) {
    state.threadState.eventSink(ThreadEvents.TopAction)
}

/**
 * Sent when the attachments view is dismissed while a poll is pending.
 */
private fun dispatchDismissPoll(state: ThreadMessagesState) {
    state.composerState.eventSink(MessageComposerEvents.DismissPoll)
}

/**
 * Forwards the swiped composer item to the composer state as SwipeMessage.
 */
private fun dispatchSwipe(state: ThreadMessagesState, message: ComposerItem) {
    state.composerState.eventSink(MessageComposerEvents.SwipeMessage(message))
}

private fun dispatchBackPress(state: ThreadMessagesState) {
    state.threadState.eventSink(ThreadEvents.BackPress)
}

private fun dispatchLoadMore(state: ThreadMessagesState) {
    state.threadState.eventSink(ThreadEvents.LoadMore)
}

/**
 * Only logs a warning; the user sees nothing and no state changes.
 */
private fun reportPollInThreadUnsupported() {
    Timber.w("В тредах нельзя создать опрос")
}

/**
 * The keyboard is hidden before the callback runs, so it is already closed when the callback, such
 * as back navigation, takes effect.
 */
private fun hideKeyboardAndInvoke(view: View, callback: () -> Unit) {
    view.hideKeyboard()
    callback()
}

/**
 * Empty body, passed to TimelineView for an event callback that this screen ignores.
 */
private fun ignoreEvent(event: TimelineItem.Event) {
}

/**
 * Empty body, filling TimelineView's parameterless callback slot.
 */
private fun emptyCallback() {
}
