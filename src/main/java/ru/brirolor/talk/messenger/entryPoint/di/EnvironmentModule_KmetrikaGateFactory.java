package ru.brirolor.talk.messenger.entryPoint.di;

import ru.brirolor.talk.messenger.telemetry.KmetrikaGate;

import unnamed.Checks;
import unnamed.Factory;
import unnamed.MessengerEnvironment;
import unnamed.Provider2;

public final class EnvironmentModule_KmetrikaGateFactory implements Factory {
  private final Provider2 environmentProvider;

  public EnvironmentModule_KmetrikaGateFactory(Provider2 environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static EnvironmentModule_KmetrikaGateFactory create(Provider2 environmentProvider) {
    return new EnvironmentModule_KmetrikaGateFactory(environmentProvider);
  }

  /**
   * The gate is built from MessengerEnvironment; the cast in get() throws ClassCastException if
   * the provider returns another type.
   */
  public static KmetrikaGate kmetrikaGate(MessengerEnvironment environment) {
    return Checks.checkNotNull(EnvironmentModule.INSTANCE.kmetrikaGate(environment));
  }

  @Override
  public KmetrikaGate get() {
    return kmetrikaGate((MessengerEnvironment) environmentProvider.get());
  }
}
