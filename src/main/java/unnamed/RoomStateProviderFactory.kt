/*
 * Produces LockScreenSettingsPresenter instances for the Factory interface from five providers.
 * Through the aliases these supply the lock screen config, the PIN code manager, the lock screen
 * store, a biometric unlock manager and a coroutine scope. get reads each provider once per call
 * and hands the values to newInstance, which only invokes the presenter constructor. create only
 * wraps the providers in a new factory.
 */
package unnamed

import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
// The lock screen's own classes, under the names this file gives them.
import unnamed.LockScreenConfig as EventLogger
import unnamed.PinCodeManager as ItemsSource
import unnamed.LockScreenStore as SettingsStore

public class RoomStateProviderFactory(
  private val eventLoggerProvider: Provider<EventLogger>,
  private val itemsSourceProvider: Provider<ItemsSource>,
  private val settingsStoreProvider: Provider<SettingsStore>,
  private val biometricUnlockManagerProvider: Provider<BiometricUnlockManager>,
  private val coroutineScopeProvider: Provider<CoroutineScope>,
) : Factory<LockScreenSettingsPresenter> {

  /**
   * Every call asks each provider again, so two get calls build two presenters. Whether those
   * presenters share dependencies depends only on what the providers return.
   */
  public override fun `get`(): LockScreenSettingsPresenter = newInstance(
    eventLoggerProvider.`get`(),
    itemsSourceProvider.`get`(),
    settingsStoreProvider.`get`(),
    biometricUnlockManagerProvider.`get`(),
    coroutineScopeProvider.`get`(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      eventLoggerProvider: Provider<EventLogger>,
      itemsSourceProvider: Provider<ItemsSource>,
      settingsStoreProvider: Provider<SettingsStore>,
      biometricUnlockManagerProvider: Provider<BiometricUnlockManager>,
      coroutineScopeProvider: Provider<CoroutineScope>,
    ): RoomStateProviderFactory = RoomStateProviderFactory(eventLoggerProvider, itemsSourceProvider,
        settingsStoreProvider, biometricUnlockManagerProvider, coroutineScopeProvider)

    // Arguments go to the constructor in this order. Under the aliases, eventLogger is a
    // LockScreenConfig and itemsSource is a PinCodeManager.
    public fun newInstance(
      eventLogger: EventLogger,
      itemsSource: ItemsSource,
      settingsStore: SettingsStore,
      biometricUnlockManager: BiometricUnlockManager,
      coroutineScope: CoroutineScope,
    ): LockScreenSettingsPresenter = LockScreenSettingsPresenter(eventLogger, itemsSource, settingsStore,
        biometricUnlockManager, coroutineScope)
  }
}
