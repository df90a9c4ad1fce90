/*
 * Builds NotificationMapper instances from five injected providers. create only stores the
 * providers. Each get() call reads every provider once, in declaration order, and passes the
 * results to newInstance, which forwards them to the NotificationMapper constructor in that same
 * order.
 */
package unnamed

import javax.inject.Provider

public class ChildPresenterFactory(
  public val sourceProvider: Provider<NotificationSource>,
  public val notificationFactory2Provider: Provider<NotificationFactory2>,
  public val notificationFactoryProvider: Provider<NotificationFactory>,
  public val notificationLookupProvider: Provider<NotificationLookup>,
  public val screenRepositoryProvider: Provider<ScreenRepository>,
) : Factory<NotificationMapper> {
  /**
   * Returns a new NotificationMapper on every call and caches nothing, so code that needs one
   * shared mapper must keep it.
   */
  override fun `get`(): NotificationMapper = newInstance(
    sourceProvider.`get`(),
    notificationFactory2Provider.`get`(),
    notificationFactoryProvider.`get`(),
    notificationLookupProvider.`get`(),
    screenRepositoryProvider.`get`(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      sourceProvider: Provider<NotificationSource>,
      notificationFactory2Provider: Provider<NotificationFactory2>,
      notificationFactoryProvider: Provider<NotificationFactory>,
      notificationLookupProvider: Provider<NotificationLookup>,
      screenRepositoryProvider: Provider<ScreenRepository>,
    ): ChildPresenterFactory = ChildPresenterFactory(
      sourceProvider,
      notificationFactory2Provider,
      notificationFactoryProvider,
      notificationLookupProvider,
      screenRepositoryProvider,
    )

    // Bypasses the providers for callers that already hold all five dependencies.
    public fun newInstance(
      source: NotificationSource,
      notificationFactory2: NotificationFactory2,
      notificationFactory: NotificationFactory,
      notificationLookup: NotificationLookup,
      screenRepository: ScreenRepository,
    ): NotificationMapper = NotificationMapper(
      source,
      notificationFactory2,
      notificationFactory,
      notificationLookup,
      screenRepository,
    )
  }
}
