/*
 * Supplies the DispatcherProvider built by AppModule.INSTANCE.providesCoroutineDispatchers(),
 * throwing if the module returns null; with no inputs, one shared factory instance serves all
 * create() calls.
 */
package ru.brirolor.talk.messenger.entryPoint.di;

import dagger.internal.Preconditions;
import unnamed.DispatcherProvider;
import dagger.internal.Factory;

public final class AppModule_ProvidesCoroutineDispatchersFactory implements Factory {
  public static AppModule_ProvidesCoroutineDispatchersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider providesCoroutineDispatchers() {
    return Preconditions.checkNotNull(AppModule.INSTANCE.providesCoroutineDispatchers());
  }

  /**
   * Calls the module afresh each time; this class caches nothing beyond its own shared instance.
   */
  @Override
  public DispatcherProvider get() {
    return providesCoroutineDispatchers();
  }

  public static final class InstanceHolder {
    static final AppModule_ProvidesCoroutineDispatchersFactory INSTANCE = new AppModule_ProvidesCoroutineDispatchersFactory();

    private InstanceHolder() {}
  }
}
