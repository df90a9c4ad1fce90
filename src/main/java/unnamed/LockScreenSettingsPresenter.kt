/*
 * Combines two observed lock flows and a remembered flag into one LockScreenSettingsState on each
 * composition. The returned state also carries an event sink whose side effects run on the
 * injected scope, so the UI reads and writes through the same object.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
// The lock screen's own classes, under the names this file gives them.
import unnamed.LockScreenConfig as EventLogger
import unnamed.PinCodeManager as ItemsSource
import unnamed.LockScreenStore as SettingsStore
import unnamed.LockScreenSettingsEvent as SettingsEvent

/**
 * Presenter for lock screen settings screen.
 */
public class LockScreenSettingsPresenter(
  private val repository: EventLogger,
  private val navigator: ItemsSource,
  private val preferences: SettingsStore,
  private val featureFlags: BiometricUnlockManager,
  private val scope: CoroutineScope,
) : Presenter<LockScreenSettingsState> {
  @Composable
  override fun present(): LockScreenSettingsState {
    // True only if the latest emission is true and isLocked() is false at that moment, so an
    // emission of true while locked gives false. It stays false until the first emission.
    val isLockEnabled = produceState(initialValue = false) {
      navigator.observeLockEnabled().collect {
        val updatedState = !repository.isLocked() && it
        value = updatedState
      }
    }

    val isLockValueEnabledState = preferences
      .observeLockValue()
      .collectAsState(initial = false)

    val isLockValueDisabled = remember { mutableStateOf(false) }
    val isLockEnabledState = isLockEnabled
    val isLockValueDisabledState = isLockValueDisabled

    // Read again on each recomposition rather than observed.
    val isEncryptionSupported = featureFlags.isAvailable()

    val onEvent: (SettingsEvent) -> Unit = { ev ->
      when (ev) {
        SettingsEvent.Disable -> {
          isLockValueDisabledState.value = false
        }
        SettingsEvent.Enable -> {
          isLockValueDisabledState.value = true
        }
        SettingsEvent.SetupPin -> {
          // Navigates only if Enable has set the flag since the last SetupPin. It clears the flag
          // first, so a repeated SetupPin does nothing.
          scope.launch {
            if (isLockValueDisabledState.value) {
              isLockValueDisabledState.value = false
              navigator.navigateToPinSetup()
            }
          }
        }
        SettingsEvent.Toggle -> {
          // Writes the opposite of the last collected value. That value is false before the first
          // emission, so an early Toggle writes true.
          scope.launch {
            preferences.setLockEnabled(!isLockValueEnabledState.value)
          }
        }
      }
    } // val onEvent

    return LockScreenSettingsState(
      isLockEnabled = isLockEnabledState.value,
      isLockValueEnabled = isLockValueEnabledState.value,
      isLockValueDisabled = isLockValueDisabledState.value,
      isEncryptionSupported = isEncryptionSupported,
      eventSink = onEvent,
    )
  } // fun present()
}
