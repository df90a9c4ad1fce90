/*
 * Produces the MessengerEnvironment that EnvironmentModule.INSTANCE.environment() derives from
 * MessengerEnvironmentAndroid; the KmetrikaGate, perf-metrics, telemetry-environment and telemetry
 * factories here all take a MessengerEnvironment as their input.
 */
package ru.brirolor.talk.messenger.entryPoint.di;

import ru.brirolor.talk.messenger.entryPoint.MessengerEnvironmentAndroid;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import unnamed.MessengerEnvironment;
import dagger.internal.Provider;

public final class EnvironmentModule_EnvironmentFactory implements Factory {
  private final Provider androidProvider;

  public EnvironmentModule_EnvironmentFactory(Provider androidProvider) {
    this.androidProvider = androidProvider;
  }

  public static EnvironmentModule_EnvironmentFactory create(Provider androidProvider) {
    return new EnvironmentModule_EnvironmentFactory(androidProvider);
  }

  public static MessengerEnvironment environment(MessengerEnvironmentAndroid android) {
    return Preconditions.checkNotNull(EnvironmentModule.INSTANCE.environment(android));
  }

  @Override
  public MessengerEnvironment get() {
    // The Android environment is fetched and the module called anew on each get(); a null result
    // throws.
    return environment((MessengerEnvironmentAndroid) androidProvider.get());
  }
}
