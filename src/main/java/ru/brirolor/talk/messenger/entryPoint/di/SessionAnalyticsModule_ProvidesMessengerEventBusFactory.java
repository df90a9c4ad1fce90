package ru.brirolor.talk.messenger.entryPoint.di;

import ru.brirolor.talk.analytic.MessengerEventBus;

import unnamed.Checks;
import unnamed.Factory;
import unnamed.Provider2;
import unnamed.StateStore;

public final class SessionAnalyticsModule_ProvidesMessengerEventBusFactory implements Factory {
  private final Provider2 matrixClientProvider;

  public SessionAnalyticsModule_ProvidesMessengerEventBusFactory(
      Provider2 matrixClientProvider) {
    this.matrixClientProvider = matrixClientProvider;
  }

  public static SessionAnalyticsModule_ProvidesMessengerEventBusFactory create(
      Provider2 matrixClientProvider) {
    return new SessionAnalyticsModule_ProvidesMessengerEventBusFactory(matrixClientProvider);
  }

  /**
   * Takes the StateStore directly, so callers that already hold one skip the provider.
   */
  public static MessengerEventBus providesMessengerEventBus(StateStore stateStore) {
    return Checks.checkNotNull(SessionAnalyticsModule.INSTANCE.providesMessengerEventBus(stateStore));
  }

  @Override
  public MessengerEventBus get() {
    // The field named matrixClientProvider must yield a StateStore; any other type fails this cast
    // with ClassCastException on every get().
    return providesMessengerEventBus((StateStore) matrixClientProvider.get());
  }
}
