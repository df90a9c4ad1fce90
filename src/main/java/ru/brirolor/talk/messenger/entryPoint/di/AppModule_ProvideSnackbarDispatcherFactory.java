/*
 * Supplies the AttachmentManager from AppModule.INSTANCE.provideSnackbarDispatcher() to the
 * injector, rejecting a null result; it has no inputs, so one shared factory instance serves every
 * caller.
 */
package ru.brirolor.talk.messenger.entryPoint.di;

import unnamed.AttachmentManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AppModule_ProvideSnackbarDispatcherFactory implements Factory {
  public static AppModule_ProvideSnackbarDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentManager provideSnackbarDispatcher() {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideSnackbarDispatcher());
  }

  @Override
  public AttachmentManager get() {
    return provideSnackbarDispatcher();
  }

  /**
   * The holder class defers building the shared instance until create() first touches it.
   */
  public static final class InstanceHolder {
    static final AppModule_ProvideSnackbarDispatcherFactory INSTANCE = new AppModule_ProvideSnackbarDispatcherFactory();

    private InstanceHolder() {}
  }
}
