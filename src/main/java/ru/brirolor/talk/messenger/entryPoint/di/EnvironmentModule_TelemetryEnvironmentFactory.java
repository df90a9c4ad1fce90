package ru.brirolor.talk.messenger.entryPoint.di;

import ru.brirolor.talk.messenger.telemetry.TelemetryEnvironment;

import unnamed.Checks;
import unnamed.Factory;
import unnamed.MessengerEnvironment;
import unnamed.Provider2;

public final class EnvironmentModule_TelemetryEnvironmentFactory implements Factory {
  private final Provider2 environmentProvider;

  public EnvironmentModule_TelemetryEnvironmentFactory(Provider2 environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static EnvironmentModule_TelemetryEnvironmentFactory create(
      Provider2 environmentProvider) {
    return new EnvironmentModule_TelemetryEnvironmentFactory(environmentProvider);
  }

  /**
   * Takes the general MessengerEnvironment rather than the Android one; the result goes through
   * Checks.checkNotNull before it is returned to the caller.
   */
  public static TelemetryEnvironment telemetryEnvironment(MessengerEnvironment environment) {
    return Checks.checkNotNull(EnvironmentModule.INSTANCE.telemetryEnvironment(environment));
  }

  @Override
  public TelemetryEnvironment get() {
    return telemetryEnvironment((MessengerEnvironment) environmentProvider.get());
  }
}
