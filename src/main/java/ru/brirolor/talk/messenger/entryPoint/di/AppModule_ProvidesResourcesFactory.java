/*
 * Obtains Android Resources for the injected Context through
 * AppModule.INSTANCE.providesResources(), reading the Context on every get() and throwing instead
 * of returning null.
 */
package ru.brirolor.talk.messenger.entryPoint.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvidesResourcesFactory implements Factory {
  private final Provider contextProvider;

  public AppModule_ProvidesResourcesFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvidesResourcesFactory create(Provider contextProvider) {
    return new AppModule_ProvidesResourcesFactory(contextProvider);
  }

  /**
   * Direct entry for callers that already hold a Context; it applies the same non-null check that
   * get() relies on.
   */
  public static Resources providesResources(Context context) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.providesResources(context));
  }

  @Override
  public Resources get() {
    return providesResources((Context) contextProvider.get());
  }
}
