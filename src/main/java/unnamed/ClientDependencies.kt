/*
 * Bundles the client's stores, state holders and services into one immutable object that is passed
 * around as a unit. Because every property is a read-only val, changing one dependency means
 * building a new instance, which withNotificationSettings does for the notification settings.
 */
package unnamed

import unnamed.Authenticator2
import unnamed.ListItemNode
import unnamed.Tracker2
import unnamed.Transport
import unnamed.MetricsSink

/**
 * keyVault is created by KeyVault.create() only when a caller leaves it out; any other argument
 * must be supplied explicitly.
 */
class ClientDependencies(


    val eventBus: EventBus,
    val roomStore: RoomStore,
    val timelineCache: TimelineCache,
    val syncState: SyncState,
    val pushRules: PushRules,
    val mediaCache: Transport,
    val notificationSettings: NotificationSettings,
    val memberships: Memberships,
    val keyBackup: MetricsSink,
    val userPresence: UserPresence,
    val deviceList: DeviceList,
    val profileStore: ProfileStore,
    val typingState: TypingState,
    val receiptStore: Authenticator2,
    val reactionStore: ListItemNode,
    val threadStore: ThreadStore,
    val sessionKeys: SessionKeys,
    val relationStore: RelationStore,
    val pollStore: PollStore,
    val verificationState: VerificationState,
    val ephemeralState: Tracker2,
    val appState: AppState,
    val lazyState: LazyState,
    val keyVault: KeyVault = KeyVault.create()
) {

    // keyVault is carried over; the copy shares the original one
    fun withNotificationSettings(notificationSettings: NotificationSettings): ClientDependencies {
        // Arguments are positional, so their order must match the constructor's parameters
        // exactly; any new property has to be inserted here at the same position.
        return ClientDependencies(eventBus, roomStore, timelineCache, syncState, pushRules, mediaCache, notificationSettings, memberships, keyBackup, userPresence, deviceList, profileStore, typingState, receiptStore, reactionStore, threadStore, sessionKeys, relationStore, pollStore, verificationState, ephemeralState, appState, lazyState, keyVault)
    }
}
