/*
 * Supplies a TelemetryEnvironment derived from a MessengerEnvironment by
 * EnvironmentModule.INSTANCE.telemetryEnvironment(); the factory only stores the provider, reads
 * it lazily in get(), and throws on a null module result.
 */
package ru.brirolor.talk.messenger.entryPoint.di;

import ru.brirolor.talk.messenger.telemetry.TelemetryEnvironment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import unnamed.MessengerEnvironment;
import dagger.internal.Provider;

public final class EnvironmentModule_TelemetryEnvironmentFactory implements Factory {
  private final Provider environmentProvider;

  public EnvironmentModule_TelemetryEnvironmentFactory(Provider environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static EnvironmentModule_TelemetryEnvironmentFactory create(
      Provider environmentProvider) {
    return new EnvironmentModule_TelemetryEnvironmentFactory(environmentProvider);
  }

  public static TelemetryEnvironment telemetryEnvironment(MessengerEnvironment environment) {
    return Preconditions.checkNotNull(EnvironmentModule.INSTANCE.telemetryEnvironment(environment));
  }

  @Override
  public TelemetryEnvironment get() {
    // Every call re-reads the provider and re-invokes the module, so any sharing of one
    // TelemetryEnvironment is up to the module or the provider.
    return telemetryEnvironment((MessengerEnvironment) environmentProvider.get());
  }
}
