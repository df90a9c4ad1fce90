/*
 * Derives the DevTooling instance from MessengerEnvironmentAndroid via
 * EnvironmentModule.INSTANCE.devTooling(), reading the environment from its provider on each
 * get(); a null result throws instead of reaching the caller.
 */
package ru.brirolor.talk.messenger.entryPoint.di;

import ru.brirolor.talk.messenger.devtooling.api.DevTooling;
import ru.brirolor.talk.messenger.entryPoint.MessengerEnvironmentAndroid;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnvironmentModule_DevToolingFactory implements Factory {
  private final Provider androidProvider;

  public EnvironmentModule_DevToolingFactory(Provider androidProvider) {
    this.androidProvider = androidProvider;
  }

  public static EnvironmentModule_DevToolingFactory create(Provider androidProvider) {
    return new EnvironmentModule_DevToolingFactory(androidProvider);
  }

  /**
   * Static path for callers that already hold the Android environment; the same non-null rule
   * applies.
   */
  public static DevTooling devTooling(MessengerEnvironmentAndroid android) {
    return Preconditions.checkNotNull(EnvironmentModule.INSTANCE.devTooling(android));
  }

  @Override
  public DevTooling get() {
    return devTooling((MessengerEnvironmentAndroid) androidProvider.get());
  }
}
