/*
 * Supplies CacheHolder objects through the Factory interface. get reads a DispatcherProvider and
 * Settings from their providers and passes them to newInstance, which constructs the holder.
 */
package unnamed

import javax.inject.Provider

public class OihFactory (
  private val dispatcherProviderProvider: Provider<DispatcherProvider>,
  private val settingsProvider: Provider<Settings>,
) : Factory<CacheHolder> {
  /**
   * Both providers are read on each get call, and each call constructs a new CacheHolder.
   */
  override fun get(): CacheHolder = newInstance(dispatcherProviderProvider.get(), settingsProvider.get())

  public companion object {
    @JvmStatic
    public fun create(dispatcherProviderProvider: Provider<DispatcherProvider>, settingsProvider: Provider<Settings>):
        OihFactory {
      return OihFactory(dispatcherProviderProvider, settingsProvider)
    }

    public fun newInstance(dispatcherProvider: DispatcherProvider, settings: Settings): CacheHolder {
      return CacheHolder(dispatcherProvider, settings)
    }
  }
}
