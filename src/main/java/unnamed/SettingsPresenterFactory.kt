/*
 * Builds PinUnlockPresenter2 instances from eight injected providers. create only stores them.
 * Each get() reads every provider once, in declaration order, and passes the results to
 * newInstance, which forwards them to the PinUnlockPresenter2 constructor in that same order.
 */
package unnamed

import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
// The lock screen's own classes, under the names PinUnlockPresenter2 gives them.
import unnamed.LockScreenConfig as EventLogger
import unnamed.FeatureFlagService as MessageRepository
import unnamed.LockScreenStore as SettingsStore
import unnamed.PinCodeManager as ItemsSource
import unnamed.SessionObserver as Dispatcher

/**
 * Several names follow the import aliases rather than the real types: messageRepositoryProvider
 * supplies a FeatureFlagService, itemsSourceProvider a PinCodeManager, dispatcherProvider a
 * SessionObserver and eventLoggerProvider a LockScreenConfig.
 */
public class SettingsPresenterFactory(
  public val eventLoggerProvider: Provider<EventLogger>,
  public val messageRepositoryProvider: Provider<MessageRepository>,
  public val settingsStoreProvider: Provider<SettingsStore>,
  public val itemsSourceProvider: Provider<ItemsSource>,
  public val coroutineScopeProvider: Provider<CoroutineScope>,
  public val dispatcherProvider: Provider<Dispatcher>,
  public val appForegroundStateServiceProvider: Provider<AppForegroundStateService>,
  public val biometricUnlockManagerProvider: Provider<BiometricUnlockManager>,
) : Factory<PinUnlockPresenter2> {
  /**
   * Returns a new presenter on each call and asks every provider again, coroutineScopeProvider
   * included. Whether those providers return shared objects is up to them.
   */
  override fun `get`(): PinUnlockPresenter2 = newInstance(
    eventLoggerProvider.`get`(),
    messageRepositoryProvider.`get`(),
    settingsStoreProvider.`get`(),
    itemsSourceProvider.`get`(),
    coroutineScopeProvider.`get`(),
    dispatcherProvider.`get`(),
    appForegroundStateServiceProvider.`get`(),
    biometricUnlockManagerProvider.`get`(),
  )

  public companion object {
    // JvmStatic lets Java code call create as a static method on the class.
    @JvmStatic
    public fun create(
      eventLoggerProvider: Provider<EventLogger>,
      messageRepositoryProvider: Provider<MessageRepository>,
      settingsStoreProvider: Provider<SettingsStore>,
      itemsSourceProvider: Provider<ItemsSource>,
      coroutineScopeProvider: Provider<CoroutineScope>,
      dispatcherProvider: Provider<Dispatcher>,
      appForegroundStateServiceProvider: Provider<AppForegroundStateService>,
      biometricUnlockManagerProvider: Provider<BiometricUnlockManager>,
    ): SettingsPresenterFactory = SettingsPresenterFactory(
      eventLoggerProvider,
      messageRepositoryProvider,
      settingsStoreProvider,
      itemsSourceProvider,
      coroutineScopeProvider,
      dispatcherProvider,
      appForegroundStateServiceProvider,
      biometricUnlockManagerProvider,
    )

    // Constructs directly from ready dependencies and bypasses the providers. get() routes through
    // it, so changes to the constructor call belong here.
    public fun newInstance(
      eventLogger: EventLogger,
      messageRepository: MessageRepository,
      settingsStore: SettingsStore,
      itemsSource: ItemsSource,
      coroutineScope: CoroutineScope,
      dispatcher: Dispatcher,
      appForegroundStateService: AppForegroundStateService,
      biometricUnlockManager: BiometricUnlockManager,
    ): PinUnlockPresenter2 = PinUnlockPresenter2(
      eventLogger,
      messageRepository,
      settingsStore,
      itemsSource,
      coroutineScope,
      dispatcher,
      appForegroundStateService,
      biometricUnlockManager,
    )
  }
}
