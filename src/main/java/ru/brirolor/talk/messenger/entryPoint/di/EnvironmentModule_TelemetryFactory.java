/*
 * Supplies Telemetry by passing the injected MessengerEnvironment to
 * EnvironmentModule.INSTANCE.telemetry(); the environment is read on each get(), and
 * Preconditions.checkNotNull turns a null result into an exception.
 */
package ru.brirolor.talk.messenger.entryPoint.di;

import ru.brirolor.talk.messenger.telemetry.Telemetry;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import unnamed.MessengerEnvironment;
import dagger.internal.Provider;

public final class EnvironmentModule_TelemetryFactory implements Factory {
  private final Provider environmentProvider;

  public EnvironmentModule_TelemetryFactory(Provider environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static EnvironmentModule_TelemetryFactory create(Provider environmentProvider) {
    return new EnvironmentModule_TelemetryFactory(environmentProvider);
  }

  /**
   * Usable without the provider when a MessengerEnvironment is already at hand; it never returns
   * null.
   */
  public static Telemetry telemetry(MessengerEnvironment environment) {
    return Preconditions.checkNotNull(EnvironmentModule.INSTANCE.telemetry(environment));
  }

  @Override
  public Telemetry get() {
    return telemetry((MessengerEnvironment) environmentProvider.get());
  }
}
