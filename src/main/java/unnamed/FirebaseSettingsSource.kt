/*
 * Settings source for providers named exactly "Firebase". Each fetch first runs the store's
 * delayed send, then emits Throttled if the readiness check passes, otherwise Fetched(false), each
 * with its own string. Its state and read receipts pass straight through to that one store.
 */
package unnamed

class FirebaseSettingsSource(
  private val featureFlags: ReadinessCheck,
  private val strings: ScreenRepository
) : SettingsSource {
  override val order = 300
  private val fetcher = RoomStateStore(
    strings.getString(ThemeStyles.themeStyleFour),
    strings.getString(ThemeStyles.themeStyleOne),
    false,
    delayMillis = 500L
  )

  override val state = fetcher.state

  override suspend fun markAsRead() = fetcher.sendReadReceipt()

  override fun handles(info: ProviderInfo): Boolean = info.providerName == "Firebase"

  override suspend fun fetchSettings(context: SettingsScope) {
    fetcher.sendWithDelay()
    // Ready means throttled here, and not-ready means a completed fetch.
    if (featureFlags.isReady()) {
      fetcher.emitEvent(
        ConfigFetchResult.Outcome.Throttled,
        message = strings.getString(ThemeStyles.themeStyleThree)
      )
    } else {
      fetcher.emitEvent(
        ConfigFetchResult.Outcome.Fetched(false),
        message = strings.getString(ThemeStyles.themeStyleTwo)
      )
    }
  }
}
