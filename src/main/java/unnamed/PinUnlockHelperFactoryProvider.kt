/*
 * Injection factory for PinUnlockHelper: get pulls a fresh value from each provider on every call
 * and passes both to newInstance, while create only wraps the providers without resolving them.
 */
package unnamed

import javax.inject.Provider

public class PinUnlockHelperFactoryProvider(
    private val arg0Provider: Provider<BiometricUnlockManager>,
    private val unlockerProvider: Provider<ItemsSource>) :
    unnamed.Factory {
  public override fun `get`(): PinUnlockHelper = newInstance(arg0Provider.get(),
      unlockerProvider.get())

  public companion object {
    @JvmStatic
    public fun create(arg0Provider: Provider<BiometricUnlockManager>,
        unlockerProvider: Provider<ItemsSource>): PinUnlockHelperFactoryProvider =
        PinUnlockHelperFactoryProvider(arg0Provider, unlockerProvider)

    // Builds the helper directly from ready instances, so it can be used without any providers.
    public fun newInstance(arg0: BiometricUnlockManager, unlocker: ItemsSource): PinUnlockHelper =
        PinUnlockHelper(arg0, unlocker)
  }
}
