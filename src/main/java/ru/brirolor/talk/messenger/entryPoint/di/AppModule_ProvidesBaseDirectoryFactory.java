/*
 * Builds the base directory File from a Context and a relative path string, both pulled from
 * injected providers on each get() and passed to AppModule.INSTANCE.providesBaseDirectory(); a
 * null result is turned into an exception by Preconditions.checkNotNull.
 */
package ru.brirolor.talk.messenger.entryPoint.di;

import android.content.Context;

import java.io.File;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvidesBaseDirectoryFactory implements Factory {
  private final Provider contextProvider;

  private final Provider cacheRelativePathProvider;

  /**
   * Both inputs are Provider, so swapping the arguments still compiles; the order must stay
   * context, then path, as in create().
   */
  public AppModule_ProvidesBaseDirectoryFactory(Provider contextProvider,
      Provider cacheRelativePathProvider) {
    this.contextProvider = contextProvider;
    this.cacheRelativePathProvider = cacheRelativePathProvider;
  }

  public static AppModule_ProvidesBaseDirectoryFactory create(Provider contextProvider,
      Provider cacheRelativePathProvider) {
    return new AppModule_ProvidesBaseDirectoryFactory(contextProvider, cacheRelativePathProvider);
  }

  /**
   * Static entry for callers that already hold both values; it skips the providers.
   */
  public static File providesBaseDirectory(Context context, String cacheRelativePath) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.providesBaseDirectory(context, cacheRelativePath));
  }

  @Override
  public File get() {
    // Raw providers force these casts; a provider bound to the wrong type fails here with
    // ClassCastException.
    return providesBaseDirectory((Context) contextProvider.get(), (String) cacheRelativePathProvider.get());
  }
}
