package ru.brirolor.talk.messenger.entryPoint.di;

import android.content.Context;
import android.content.res.Resources;

import unnamed.Checks;
import unnamed.Factory;
import unnamed.Provider2;

public final class AppModule_ProvidesResourcesFactory implements Factory {
  private final Provider2 contextProvider;

  public AppModule_ProvidesResourcesFactory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvidesResourcesFactory create(Provider2 contextProvider) {
    return new AppModule_ProvidesResourcesFactory(contextProvider);
  }

  public static Resources providesResources(Context context) {
    return Checks.checkNotNull(AppModule.INSTANCE.providesResources(context));
  }

  @Override
  public Resources get() {
    // The cast throws ClassCastException if the provider yields something other than a Context,
    // and the context is read again on every get().
    return providesResources((Context) contextProvider.get());
  }
}
