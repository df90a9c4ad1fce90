/*
 * Supplies SharedPreferences by giving the injected Context to
 * AppModule.INSTANCE.providesSharedPreferences(); the Context is read on each get(), and
 * Preconditions.checkNotNull turns a null result into an exception.
 */
package ru.brirolor.talk.messenger.entryPoint.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvidesSharedPreferencesFactory implements Factory {
  private final Provider contextProvider;

  public AppModule_ProvidesSharedPreferencesFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvidesSharedPreferencesFactory create(Provider contextProvider) {
    return new AppModule_ProvidesSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(Context context) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.providesSharedPreferences(context));
  }

  @Override
  public SharedPreferences get() {
    // Each call reaches the module again, so whether the same preferences object comes back
    // depends on the module, not on this class.
    return providesSharedPreferences((Context) contextProvider.get());
  }
}
