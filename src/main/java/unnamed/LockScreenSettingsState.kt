/*
 * An immutable screen state with a callback for the four user events, which carries events back to
 * the presenter. Being a data class, its equality also compares eventSink through the lambda's own
 * equals.
 */
package unnamed

/** What the lock screen settings screen shows; [eventSink] takes the screen's [LockScreenSettingsEvent]s. */
data class LockScreenSettingsState(
    val isLockEnabled: Boolean,
    val isLockValueEnabled: Boolean,
    val isLockValueDisabled: Boolean,
    val isEncryptionSupported: Boolean,
    val eventSink: (LockScreenSettingsEvent) -> Unit,
)

/** The lock screen settings screen's events (its presenter calls them SettingsEvent). */
sealed interface LockScreenSettingsEvent {
    data object Disable : LockScreenSettingsEvent
    data object Enable : LockScreenSettingsEvent
    data object SetupPin : LockScreenSettingsEvent
    data object Toggle : LockScreenSettingsEvent
}
