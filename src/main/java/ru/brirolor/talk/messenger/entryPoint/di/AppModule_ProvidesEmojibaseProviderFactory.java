/*
 * Supplies a DelegateProvider by passing the injected Context to
 * AppModule.INSTANCE.providesEmojibaseProvider(); the Context is fetched on each get(), and a null
 * result raises an exception.
 */
package ru.brirolor.talk.messenger.entryPoint.di;

import android.content.Context;

import dagger.internal.Preconditions;
import unnamed.DelegateProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvidesEmojibaseProviderFactory implements Factory {
  private final Provider contextProvider;

  public AppModule_ProvidesEmojibaseProviderFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvidesEmojibaseProviderFactory create(Provider contextProvider) {
    return new AppModule_ProvidesEmojibaseProviderFactory(contextProvider);
  }

  public static DelegateProvider providesEmojibaseProvider(Context context) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.providesEmojibaseProvider(context));
  }

  @Override
  public DelegateProvider get() {
    // The cast relies on the provider being bound to a Context; anything else throws
    // ClassCastException here.
    return providesEmojibaseProvider((Context) contextProvider.get());
  }
}
