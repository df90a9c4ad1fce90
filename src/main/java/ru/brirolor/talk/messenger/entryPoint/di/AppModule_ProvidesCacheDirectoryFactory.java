/*
 * Resolves the cache directory File from a Context and a relative path via
 * AppModule.INSTANCE.providesCacheDirectory(); it takes the same two inputs as the base-directory
 * factory but calls a different module method. Both inputs are read from their providers on every
 * get(), and a null result throws.
 */
package ru.brirolor.talk.messenger.entryPoint.di;

import android.content.Context;

import java.io.File;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvidesCacheDirectoryFactory implements Factory {
  private final Provider contextProvider;

  private final Provider cacheRelativePathProvider;

  /**
   * Context comes before the path here and in get(); both are Provider, so a swapped pair would
   * still compile.
   */
  public AppModule_ProvidesCacheDirectoryFactory(Provider contextProvider,
      Provider cacheRelativePathProvider) {
    this.contextProvider = contextProvider;
    this.cacheRelativePathProvider = cacheRelativePathProvider;
  }

  public static AppModule_ProvidesCacheDirectoryFactory create(Provider contextProvider,
      Provider cacheRelativePathProvider) {
    return new AppModule_ProvidesCacheDirectoryFactory(contextProvider, cacheRelativePathProvider);
  }

  /**
   * Static route for callers holding a Context and path already; it keeps the same non-null
   * guarantee as get().
   */
  public static File providesCacheDirectory(Context context, String cacheRelativePath) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.providesCacheDirectory(context, cacheRelativePath));
  }

  @Override
  public File get() {
    return providesCacheDirectory((Context) contextProvider.get(), (String) cacheRelativePathProvider.get());
  }
}
