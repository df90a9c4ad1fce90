package ru.brirolor.talk.messenger.entryPoint.di;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.Checks;
import unnamed.Factory;
import unnamed.Provider2;

public final class AppModule_ProvidesSharedPreferencesFactory implements Factory {
  private final Provider2 contextProvider;

  public AppModule_ProvidesSharedPreferencesFactory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvidesSharedPreferencesFactory create(Provider2 contextProvider) {
    return new AppModule_ProvidesSharedPreferencesFactory(contextProvider);
  }

  /**
   * The static entry lets callers pass a Context they already hold; get() instead pulls one from
   * the provider on each call.
   */
  public static SharedPreferences providesSharedPreferences(Context context) {
    return Checks.checkNotNull(AppModule.INSTANCE.providesSharedPreferences(context));
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences((Context) contextProvider.get());
  }
}
