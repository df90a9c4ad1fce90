/*
 * Hands out the CoroutineScope built by AppModule.INSTANCE.providesAppCoroutineScope(), throwing
 * instead of returning null; each get() asks the module again, so any reuse of one scope depends
 * on the module.
 */
package ru.brirolor.talk.messenger.entryPoint.di;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;

public final class AppModule_ProvidesAppCoroutineScopeFactory implements Factory {
  public static AppModule_ProvidesAppCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope providesAppCoroutineScope() {
    return Preconditions.checkNotNull(AppModule.INSTANCE.providesAppCoroutineScope());
  }

  @Override
  public CoroutineScope get() {
    return providesAppCoroutineScope();
  }

  public static final class InstanceHolder {
    static final AppModule_ProvidesAppCoroutineScopeFactory INSTANCE = new AppModule_ProvidesAppCoroutineScopeFactory();

    private InstanceHolder() {}
  }
}
