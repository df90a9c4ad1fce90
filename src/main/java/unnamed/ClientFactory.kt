/*
 * Builds CacheSizeProvider objects for a Factory interface: get asks each of the four providers
 * once and passes the results to the constructor in declaration order. The companion's create
 * wraps the providers, while newInstance skips them and takes ready dependencies.
 */
package unnamed

import android.content.Context
import javax.inject.Provider

public class ClientFactory public constructor(
  private val contextProvider: Provider<Context>,
  private val settingsProvider: Provider<StateStore>,
  private val clientProvider: Provider<DispatcherProvider>,
  private val extraProvider: Provider<SizeFormatter>,
) :
    Factory<CacheSizeProvider> {
  public override fun get(): CacheSizeProvider =
      CacheSizeProvider(contextProvider.get(), settingsProvider.get(), clientProvider.get(),
      extraProvider.get())

  public companion object Creator {
    @JvmStatic
    public fun create(
      contextProvider: Provider<Context>,
      settingsProvider: Provider<StateStore>,
      clientProvider: Provider<DispatcherProvider>,
      extraProvider: Provider<SizeFormatter>,
    ): ClientFactory = ClientFactory(contextProvider, settingsProvider, clientProvider, extraProvider)

    // Takes the dependencies directly, so no provider is consulted; argument order matches get.
    public fun newInstance(
      context: Context,
      settings: StateStore,
      client: DispatcherProvider,
      extra: SizeFormatter,
    ): CacheSizeProvider = CacheSizeProvider(context, settings, client, extra)
  }
}
