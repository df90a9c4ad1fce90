package ru.brirolor.talk.messenger.entryPoint.di;

import ru.brirolor.talk.messenger.devtooling.api.DevTooling;
import ru.brirolor.talk.messenger.entryPoint.MessengerEnvironmentAndroid;

import unnamed.Checks;
import unnamed.Factory;
import unnamed.Provider2;

public final class EnvironmentModule_DevToolingFactory implements Factory {
  private final Provider2 androidProvider;

  public EnvironmentModule_DevToolingFactory(Provider2 androidProvider) {
    this.androidProvider = androidProvider;
  }

  public static EnvironmentModule_DevToolingFactory create(Provider2 androidProvider) {
    return new EnvironmentModule_DevToolingFactory(androidProvider);
  }

  /**
   * Derived from the Android environment through EnvironmentModule; the result goes through
   * Checks.checkNotNull, and get() reads androidProvider on every call.
   */
  public static DevTooling devTooling(MessengerEnvironmentAndroid android) {
    return Checks.checkNotNull(EnvironmentModule.INSTANCE.devTooling(android));
  }

  @Override
  public DevTooling get() {
    return devTooling((MessengerEnvironmentAndroid) androidProvider.get());
  }
}
