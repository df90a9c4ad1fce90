package ru.brirolor.talk.messenger.entryPoint.di;

import android.content.Context;

import java.io.File;

import unnamed.Checks;
import unnamed.Factory;
import unnamed.Provider2;

public final class AppModule_ProvidesCacheDirectoryFactory implements Factory {
  private final Provider2 contextProvider;

  private final Provider2 cacheRelativePathProvider;

  /**
   * Context comes before the path here and in get(); both are Provider2, so a swapped pair would
   * still compile.
   */
  public AppModule_ProvidesCacheDirectoryFactory(Provider2 contextProvider,
      Provider2 cacheRelativePathProvider) {
    this.contextProvider = contextProvider;
    this.cacheRelativePathProvider = cacheRelativePathProvider;
  }

  public static AppModule_ProvidesCacheDirectoryFactory create(Provider2 contextProvider,
      Provider2 cacheRelativePathProvider) {
    return new AppModule_ProvidesCacheDirectoryFactory(contextProvider, cacheRelativePathProvider);
  }

  /**
   * Takes the same inputs as the base directory factory; only the AppModule method called differs.
   */
  public static File providesCacheDirectory(Context context, String cacheRelativePath) {
    return Checks.checkNotNull(AppModule.INSTANCE.providesCacheDirectory(context, cacheRelativePath));
  }

  @Override
  public File get() {
    return providesCacheDirectory((Context) contextProvider.get(), (String) cacheRelativePathProvider.get());
  }
}
