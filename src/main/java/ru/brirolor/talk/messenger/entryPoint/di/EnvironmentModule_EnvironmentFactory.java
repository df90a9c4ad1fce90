package ru.brirolor.talk.messenger.entryPoint.di;

import ru.brirolor.talk.messenger.entryPoint.MessengerEnvironmentAndroid;

import unnamed.Checks;
import unnamed.Factory;
import unnamed.MessengerEnvironment;
import unnamed.Provider2;

public final class EnvironmentModule_EnvironmentFactory implements Factory {
  private final Provider2 androidProvider;

  public EnvironmentModule_EnvironmentFactory(Provider2 androidProvider) {
    this.androidProvider = androidProvider;
  }

  public static EnvironmentModule_EnvironmentFactory create(Provider2 androidProvider) {
    return new EnvironmentModule_EnvironmentFactory(androidProvider);
  }

  /**
   * Turns MessengerEnvironmentAndroid into MessengerEnvironment, the type that the Kmetrika gate,
   * perf metrics and telemetry factories take as input.
   */
  public static MessengerEnvironment environment(MessengerEnvironmentAndroid android) {
    return Checks.checkNotNull(EnvironmentModule.INSTANCE.environment(android));
  }

  @Override
  public MessengerEnvironment get() {
    return environment((MessengerEnvironmentAndroid) androidProvider.get());
  }
}
