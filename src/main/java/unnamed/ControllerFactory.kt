/*
 * Builds Controller instances from seven injected providers. The constructor only stores the
 * providers. get() pulls one value from each provider and hands them to newInstance, which passes
 * the same arguments, in the same order, to the Controller constructor. create is a static entry
 * point that only wraps a set of providers in a new factory.
 */
package unnamed

import javax.inject.Provider

public class ControllerFactory(
  private val statePublisherProvider: Provider<StateStore>,
  private val shareSettingsPublisherProvider: Provider<CacheEntry>,
  private val systemFacadeProvider: Provider<SystemFacade>,
  private val networkStateProvider: Provider<AttachmentManager>,
  private val bootstrapControllerProvider: Provider<TypingIndicator>,
  private val loggerProvider: Provider<Logger>,
  private val shareClockSourceProvider: Provider<ReadinessGate>,
) : Factory<Controller> {
  /**
   * Each call reads every provider again, in declaration order, so whether two Controllers share a
   * dependency depends on how each provider scopes its instances.
   */
  public override fun `get`(): Controller = newInstance(
      statePublisherProvider.`get`(),
      shareSettingsPublisherProvider.`get`(),
      systemFacadeProvider.`get`(),
      networkStateProvider.`get`(),
      bootstrapControllerProvider.`get`(),
      loggerProvider.`get`(),
      shareClockSourceProvider.`get`(),
    )

  public companion object {
    @JvmStatic
    public fun create(
      statePublisherProvider: Provider<StateStore>,
      shareSettingsPublisherProvider: Provider<CacheEntry>,
      systemFacadeProvider: Provider<SystemFacade>,
      networkStateProvider: Provider<AttachmentManager>,
      bootstrapControllerProvider: Provider<TypingIndicator>,
      loggerProvider: Provider<Logger>,
      shareClockSourceProvider: Provider<ReadinessGate>,
    ): ControllerFactory = ControllerFactory(statePublisherProvider, shareSettingsPublisherProvider,
        systemFacadeProvider, networkStateProvider, bootstrapControllerProvider, loggerProvider,
        shareClockSourceProvider)

    // Builds a Controller without any providers. The Controller constructor takes its arguments by
    // position, so their order here must match it.
    public fun newInstance(
      statePublisher: StateStore,
      shareSettingsPublisher: CacheEntry,
      systemFacade: SystemFacade,
      networkState: AttachmentManager,
      bootstrapController: TypingIndicator,
      logger: Logger,
      shareClockSource: ReadinessGate,
    ): Controller = Controller(statePublisher, shareSettingsPublisher, systemFacade, networkState,
        bootstrapController, logger, shareClockSource)
  }
}
