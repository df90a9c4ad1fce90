/*
 * Cancels room notifications and hands sync events on for notification processing. The init block
 * collects the session's navigation state through SyncStateCollector, which calls updateState for
 * each emission. updateState cancels notifications tied to the room being left or entered, then
 * records the state in lastState. onEvent filters an event against the current navigation state,
 * and processEvents then resolves per-room data and passes it to userInfoStore.update.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class ConfigSource(
    private val notifier: Notifier,
    private val userInfoStore: UserInfoStore,
    private val session: MatrixSession,
    scope: CoroutineScope,
    private val userInfoProvider: DialogStateStore,
    private val mapper: ClockSource,
    private val notificationStore: NotificationStore
) : NotificationDrawerManager {

    /**
     * Passed as shouldProcess to every userInfoStore.update call; nothing in this class reassigns
     * it.
     */
    private var initialized = true
    /**
     * The state from the previous updateState call; it is null until the first emission, so a
     * first Root state cancels nothing.
     */
    private var lastState: OwnerKey? = null
    private var job: Job

    init {
        // Collection runs for as long as the given scope lives, and each emitted navigation state
        // reaches updateState through SyncStateCollector.
        job = scope.launch {
            session.navigationState.collect(SyncStateCollector(this@ConfigSource))
        }
    }

    override fun cancelNotification(roomId: String) {
        notifier.cancel(
            null,
            NotificationIdHelper.roomNotificationId(roomId)
        )
        cancelSummaryIfLast(roomId)
    }

    override fun cancelNotificationWithTag(roomId: String, tag: String) {
        val messageNotificationId = NotificationIdHelper.messageNotificationId(roomId)
        notifier.cancel(
            tag,
            messageNotificationId
        )

        cancelSummaryIfLast(roomId)
    }

    override fun cancelAllNotifications(roomId: String, tag: String) {
        // Each stored notification is cancelled by its own tag and id rather than by an id
        // computed from the room.
        val statusBarNotifications = notificationStore.getNotifications(roomId, tag)

        for (statusBarNotification in statusBarNotifications) {
            notifier.cancel(statusBarNotification.tag, statusBarNotification.id)
        }

        cancelSummaryIfLast(roomId)
    }

    override fun cancelTaggedNotification(roomId: String, tag: String) {

        val id = NotificationIdHelper.roomNotificationId(roomId)
        notifier.cancel(
            tag,
            id
        )

        cancelSummaryIfLast(roomId)
    }

    fun cancelNotificationsForRoom(roomId: String) {
        val statusBarNotifications = notificationStore.getNotificationsForRoom(roomId)

        for (statusBarNotification in statusBarNotifications) {
            notifier.cancel(statusBarNotification.tag, statusBarNotification.id)
        }
    }

    /**
     * Returns early when the room has no summary. The summary is cancelled only when the store
     * counts exactly one notification for the room: a count of 1 cancels it, while 0 or 2 keeps
     * it.
     */
    fun cancelSummaryIfLast(roomId: String) {
        val summaryNotification = notificationStore.getSummary(roomId) ?: return

        if (notificationStore.countNotifications(roomId) == 1) {
            notifier.cancel(null, summaryNotification.id)
        }
    }

    /**
     * A resolved info with a null or empty display name gets the current user id as its name. A
     * null result or any thrown error yields a user whose id and name are both the current user
     * id, with no avatar.
     */
    suspend fun loadUserInfo(stateStore: StateStore): MatrixUser {
        return try {
            val resolvedInfo = stateStore.getHomeserverUrl().getOrNull()
            resolvedInfo?.let { info ->
                if (info.displayName.isNullOrEmpty()) {
                    info.copy(displayName = stateStore.getCurrentUserId())
                } else {
                    info
                }
            }
        } catch (exception: Throwable) {
            Timber.tag(UserInfoLog.tag().value)
                .e(exception, "Unable to retrieve info for user ${stateStore.getCurrentUserId()}")
            null
        } ?: MatrixUser(
            userId = stateStore.getCurrentUserId(),
            displayName = stateStore.getCurrentUserId(),
            avatarUrl = null
        )
    }

    fun updateState(nextState: OwnerKey) {

        // Returning to Root cancels every notification of the room held by the previous state, if
        // that state names a room.
        if (nextState == OwnerKey.Root) {
            val previousState = lastState
            if (previousState != null) {
                val roomId = previousState.currentRoomId()
                if (roomId != null) {
                    cancelNotificationsForRoom(roomId)
                }
            }
        } else if (nextState is OwnerKey.Session || nextState is OwnerKey.Space) {
            // Nothing to cancel for session or space states.
        } else if (nextState is OwnerKey.Room) {
            // For a Room state, the parent session's id is passed as the room id and the room id
            // as the tag.
            val sessionId = nextState.parentSpace.parentSession.sessionId
            cancelTaggedNotification(sessionId, nextState.roomId)
        } else {
            // Any other OwnerKey subtype throws before lastState is updated.
            throw NoWhenBranchMatchedException()
        }
        lastState = nextState
    }

    suspend fun onEvent(event: SyncEvent) {

        // Reads the latest published value without waiting, so filtering uses whatever state was
        // last emitted.
        val currentNavigationState = session.navigationState.value

        if (NotificationFilter.shouldIgnore(event, currentNavigationState)) {
            return
        }

        processEvents(listOf(event))
    }

    suspend fun processEvents(events: List<SyncEvent>) {
        // Grouping resolves each room's store and user info once. For example, three events from
        // two rooms give two update calls, each carrying only that room's events.
        val groupedEvents = events.groupBy(SyncEvent::roomId)
        groupedEvents.forEach { (key, events) ->

            val roomId = key
            // getOrThrow makes a failed lookup abort the rest of the batch, so later rooms are not
            // processed.
            val dialogStateStore = userInfoProvider.getStateStore(roomId).getOrThrow()
            val pinnedIds = mapper.resolveScope(dialogStateStore)
            val roomListItem = dialogStateStore.getRoomListService().value

            // User info is fetched only when the room list item lacks an avatar URL or a display
            // name; otherwise the item itself is used.
            val fetchedUserInfo = if (roomListItem.avatarUrl == null || roomListItem.displayName.isNullOrEmpty()) {
                loadUserInfo(dialogStateStore)
            } else {
                roomListItem
            }
            userInfoStore.update(
                userInfo = fetchedUserInfo,
                shouldProcess = initialized,
                events = events,
                pinnedIds = pinnedIds
            )
        }
    }
}
