/*
 * Builds MessengerPresenter instances for injection from nine providers. get() asks each provider
 * for its dependency and hands all nine to newInstance, which calls the presenter constructor, so
 * each get() yields a new presenter. create is the static entry point for obtaining the factory,
 * and newInstance serves callers that already hold the dependencies.
 */
package unnamed

import javax.inject.Provider
import ru.brirolor.talk.analytic.MessengerEventBus

public class MessengerPresenterFactory(
    private val repositoryProvider: Provider<MessengerRepository>,
    private val interactorProvider: Provider<MessengerInteractor>,
    private val resourceManagerProvider: Provider<ResourceManager>,
    private val routerProvider: Provider<MessengerRouter>,
    private val delegateFactoryProvider: Provider<MessengerDelegate.Factory>,
    private val settingsProvider: Provider<MessengerSettings>,
    private val schedulerProvider: Provider<MessengerScheduler>,
    private val trackerProvider: Provider<MessengerTracker>,
    private val busProvider: Provider<MessengerEventBus>,
) : Factory<MessengerPresenter> {
  /**
   * Providers are queried in constructor-parameter order; if any of them throws, no presenter is
   * built and the later providers are not called.
   */
  public override fun `get`(): MessengerPresenter {
    val value_repository: MessengerRepository = repositoryProvider.get()
    val value_interactor: MessengerInteractor = interactorProvider.get()
    val value_resourceManager: ResourceManager = resourceManagerProvider.get()
    val value_router: MessengerRouter = routerProvider.get()
    val value_delegateFactory: MessengerDelegate.Factory = delegateFactoryProvider.get()
    val value_settings: MessengerSettings = settingsProvider.get()
    val value_scheduler: MessengerScheduler = schedulerProvider.get()
    val value_tracker: MessengerTracker = trackerProvider.get()
    val value_bus: MessengerEventBus = busProvider.get()
    // The argument order must match newInstance's parameter list, which mirrors the
    // MessengerPresenter constructor.
    return newInstance(value_repository, value_interactor, value_resourceManager, value_router,
        value_delegateFactory, value_settings, value_scheduler, value_tracker, value_bus)
  }

  public companion object {
    @JvmStatic
    public fun create(
      repositoryProvider: Provider<MessengerRepository>,
      interactorProvider: Provider<MessengerInteractor>,
      resourceManagerProvider: Provider<ResourceManager>,
      routerProvider: Provider<MessengerRouter>,
      delegateFactoryProvider: Provider<MessengerDelegate.Factory>,
      settingsProvider: Provider<MessengerSettings>,
      schedulerProvider: Provider<MessengerScheduler>,
      trackerProvider: Provider<MessengerTracker>,
      busProvider: Provider<MessengerEventBus>,
    ): MessengerPresenterFactory = MessengerPresenterFactory(repositoryProvider, interactorProvider,
        resourceManagerProvider, routerProvider, delegateFactoryProvider, settingsProvider,
        schedulerProvider, trackerProvider, busProvider)

    /**
     * A plain constructor call with no caching, so repeated calls give distinct presenters that
     * share whatever dependency objects were passed in.
     */
    public fun newInstance(
      repository: MessengerRepository,
      interactor: MessengerInteractor,
      resourceManager: ResourceManager,
      router: MessengerRouter,
      delegateFactory: MessengerDelegate.Factory,
      settings: MessengerSettings,
      scheduler: MessengerScheduler,
      tracker: MessengerTracker,
      bus: MessengerEventBus,
    ): MessengerPresenter = MessengerPresenter(repository, interactor, resourceManager, router,
        delegateFactory, settings, scheduler, tracker, bus)
  }
}
