package ru.brirolor.talk.messenger.entryPoint.di;

import ru.brirolor.talk.messenger.telemetry.Telemetry;

import unnamed.Checks;
import unnamed.Factory;
import unnamed.MessengerEnvironment;
import unnamed.Provider2;

public final class EnvironmentModule_TelemetryFactory implements Factory {
  private final Provider2 environmentProvider;

  public EnvironmentModule_TelemetryFactory(Provider2 environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static EnvironmentModule_TelemetryFactory create(Provider2 environmentProvider) {
    return new EnvironmentModule_TelemetryFactory(environmentProvider);
  }

  /**
   * Built from MessengerEnvironment, like the gate and perf metrics; the module result goes
   * through Checks.checkNotNull before it is returned.
   */
  public static Telemetry telemetry(MessengerEnvironment environment) {
    return Checks.checkNotNull(EnvironmentModule.INSTANCE.telemetry(environment));
  }

  @Override
  public Telemetry get() {
    return telemetry((MessengerEnvironment) environmentProvider.get());
  }
}
