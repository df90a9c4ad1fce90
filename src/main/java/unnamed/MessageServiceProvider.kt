/*
 * Builds a MessageService from seven injected dependencies, each supplied through a Provider. The
 * instance get reads every provider and passes the values to the companion's value-based create,
 * which calls the constructor. The companion also has a provider-based create that builds the
 * factory itself. No dependency is cached here, so what each get returns depends on the providers.
 */
package unnamed

import javax.inject.Provider

class MessageServiceProvider(
  private val sourceProvider: Provider<MessageRepository>,
  private val configProvider: Provider<Config>,
  private val clockProvider: Provider<ValueResolver3>,
  private val dispatcherProvider: Provider<Dispatcher>,
  private val storeProvider: Provider<PreferencesStore>,
  private val settingsProvider: Provider<Analytics2>,
  private val handlerProvider: Provider<FeatureDependency>,
) : Factory<MessageService> {
  /**
   * Each call builds a new MessageService and calls get once on every provider; handlerProvider is
   * read last, inside the argument list.
   */
  override fun `get`(): MessageService {
    val repository = sourceProvider.get()
    val config = configProvider.get()
    val valueResolver = clockProvider.get()
    val dispatcher = dispatcherProvider.get()
    val preferencesStore = storeProvider.get()
    val analytics = settingsProvider.get()
    return create(repository, config, valueResolver, dispatcher, preferencesStore, analytics, handlerProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(
      sourceProvider: Provider<MessageRepository>,
      configProvider: Provider<Config>,
      clockProvider: Provider<ValueResolver3>,
      dispatcherProvider: Provider<Dispatcher>,
      storeProvider: Provider<PreferencesStore>,
      settingsProvider: Provider<Analytics2>,
      handlerProvider: Provider<FeatureDependency>,
    ): MessageServiceProvider = MessageServiceProvider(
      sourceProvider,
      configProvider,
      clockProvider,
      dispatcherProvider,
      storeProvider,
      settingsProvider,
      handlerProvider,
    )

    fun create(
      repository: MessageRepository,
      config: Config,
      valueResolver: ValueResolver3,
      dispatcher: Dispatcher,
      preferencesStore: PreferencesStore,
      analytics: Analytics2,
      featureDependency: FeatureDependency,
    ): MessageService = MessageService(
      repository,
      config,
      valueResolver,
      dispatcher,
      preferencesStore,
      analytics,
      featureDependency,
    )
  }
}
