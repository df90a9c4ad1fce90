package ru.brirolor.talk.messenger.entryPoint.di;

import ru.brirolor.talk.analytic.MessengerEventBus;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;
import net.folivo.trixnity.client.MatrixClient;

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
   * Takes the session client directly, so callers that already hold one skip the provider.
   */
  public static MessengerEventBus providesMessengerEventBus(MatrixClient matrixClient) {
    return Preconditions.checkNotNull(SessionAnalyticsModule.INSTANCE.providesMessengerEventBus(matrixClient));
  }

  @Override
  public MessengerEventBus get() {
    // matrixClientProvider yields the session client, the MatrixClient that the module takes.
    return providesMessengerEventBus((MatrixClient) matrixClientProvider.get());
  }
}
