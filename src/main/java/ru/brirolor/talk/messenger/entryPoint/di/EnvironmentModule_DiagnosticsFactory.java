/*
 * Obtains a DiagnosticsRuntime from the injected MessengerEnvironmentAndroid through
 * EnvironmentModule.INSTANCE.diagnostics(), reading the environment on every get().
 */
package ru.brirolor.talk.messenger.entryPoint.di;

import ru.brirolor.talk.messenger.diagnostics.impl.DiagnosticsRuntime;
import ru.brirolor.talk.messenger.entryPoint.MessengerEnvironmentAndroid;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnvironmentModule_DiagnosticsFactory implements Factory {
  private final Provider androidProvider;

  public EnvironmentModule_DiagnosticsFactory(Provider androidProvider) {
    this.androidProvider = androidProvider;
  }

  public static EnvironmentModule_DiagnosticsFactory create(Provider androidProvider) {
    return new EnvironmentModule_DiagnosticsFactory(androidProvider);
  }

  /**
   * Unlike the sibling factories, this one does not wrap the module call in
   * Preconditions.checkNotNull, so whatever the module returns, null included, is passed straight
   * through.
   */
  public static DiagnosticsRuntime diagnostics(MessengerEnvironmentAndroid android) {
    return EnvironmentModule.INSTANCE.diagnostics(android);
  }

  @Override
  public DiagnosticsRuntime get() {
    return diagnostics((MessengerEnvironmentAndroid) androidProvider.get());
  }
}
