/*
 * Dependency-injection factory that builds a SecureSettingsStore from a KeyStoreWrapper, a
 * CipherFactory and a SettingsStore, each taken from its own provider; create wraps the providers,
 * and get resolves them and passes them to newInstance.
 */
package unnamed

public class LoFactory(
    private val loggingInterceptorProvider: javax.inject.Provider<KeyStoreWrapper>,
    private val cipherFactoryProvider: javax.inject.Provider<CipherFactory>,
    private val settingsStoreProvider: javax.inject.Provider<SettingsStore>,
) : Factory<SecureSettingsStore> {
  /**
   * Each call asks all three providers again and builds a new store, so whether the parts are
   * shared between stores depends on what the providers return.
   */
  public override fun `get`(): SecureSettingsStore = newInstance(loggingInterceptorProvider.get(),
      cipherFactoryProvider.get(), settingsStoreProvider.get())

  public companion object {
    public const val SIZE: Int = 8

    @JvmStatic
    public fun create(
      loggingInterceptorProvider: javax.inject.Provider<KeyStoreWrapper>,
      cipherFactoryProvider: javax.inject.Provider<CipherFactory>,
      settingsStoreProvider: javax.inject.Provider<SettingsStore>,
    ): LoFactory = LoFactory(loggingInterceptorProvider, cipherFactoryProvider, settingsStoreProvider)

    // Lets callers that already hold the three dependencies build a store without going through
    // providers.
    public fun newInstance(
      keyStoreWrapper: KeyStoreWrapper,
      cipherFactory: CipherFactory,
      settingsStore: SettingsStore,
    ): SecureSettingsStore = SecureSettingsStore(keyStoreWrapper, cipherFactory, settingsStore)
  }
}
