package ru.brirolor.talk.messenger.entryPoint.di;

import android.content.Context;

import unnamed.Checks;
import unnamed.DelegateProvider;
import unnamed.Factory;
import unnamed.Provider2;

public final class AppModule_ProvidesEmojibaseProviderFactory implements Factory {
  private final Provider2 contextProvider;

  public AppModule_ProvidesEmojibaseProviderFactory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvidesEmojibaseProviderFactory create(Provider2 contextProvider) {
    return new AppModule_ProvidesEmojibaseProviderFactory(contextProvider);
  }

  /**
   * The static form lets callers pass a Context directly; get() reads the provider on each call,
   * so AppModule is asked again every time.
   */
  public static DelegateProvider providesEmojibaseProvider(Context context) {
    return Checks.checkNotNull(AppModule.INSTANCE.providesEmojibaseProvider(context));
  }

  @Override
  public DelegateProvider get() {
    return providesEmojibaseProvider((Context) contextProvider.get());
  }
}
