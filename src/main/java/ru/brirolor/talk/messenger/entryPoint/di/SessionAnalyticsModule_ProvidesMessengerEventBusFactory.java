package ru.brirolor.talk.messenger.entryPoint.di;

import ru.brirolor.talk.analytic.MessengerEventBus;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;
import unnamed.StateStore;

public final class SessionAnalyticsModule_ProvidesMessengerEventBusFactory implements Factory {
  private final Provider matrixClientProvider;

  public SessionAnalyticsModule_ProvidesMessengerEventBusFactory(
      Provider matrixClientProvider) {
    this.matrixClientProvider = matrixClientProvider;
  }

  public static SessionAnalyticsModule_ProvidesMessengerEventBusFactory create(
      Provider matrixClientProvider) {
    return new SessionAnalyticsModule_ProvidesMessengerEventBusFactory(matrixClientProvider);
  }

  /**
   * Takes the StateStore directly, so callers that already hold one skip the provider.
   */
  public static MessengerEventBus providesMessengerEventBus(StateStore stateStore) {
    return Preconditions.checkNotNull(SessionAnalyticsModule.INSTANCE.providesMessengerEventBus(stateStore));
  }

  @Override
  public MessengerEventBus get() {
    // The field named matrixClientProvider must yield a StateStore; any other type fails this cast
    // with ClassCastException on every get().
    return providesMessengerEventBus((StateStore) matrixClientProvider.get());
  }
}
