/*
 * Supplies the KmetrikaGate built by EnvironmentModule.INSTANCE.kmetrikaGate() from a
 * MessengerEnvironment, which is read from the injected provider on each get();
 * Preconditions.checkNotNull makes a null result throw.
 */
package ru.brirolor.talk.messenger.entryPoint.di;

import ru.brirolor.talk.messenger.telemetry.KmetrikaGate;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import unnamed.MessengerEnvironment;
import dagger.internal.Provider;

public final class EnvironmentModule_KmetrikaGateFactory implements Factory {
  private final Provider environmentProvider;

  public EnvironmentModule_KmetrikaGateFactory(Provider environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static EnvironmentModule_KmetrikaGateFactory create(Provider environmentProvider) {
    return new EnvironmentModule_KmetrikaGateFactory(environmentProvider);
  }

  public static KmetrikaGate kmetrikaGate(MessengerEnvironment environment) {
    return Preconditions.checkNotNull(EnvironmentModule.INSTANCE.kmetrikaGate(environment));
  }

  @Override
  public KmetrikaGate get() {
    // The raw provider needs this cast; a binding of another type fails here with
    // ClassCastException rather than at construction.
    return kmetrikaGate((MessengerEnvironment) environmentProvider.get());
  }
}
