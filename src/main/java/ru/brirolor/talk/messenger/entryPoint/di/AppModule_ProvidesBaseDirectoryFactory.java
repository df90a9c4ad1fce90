package ru.brirolor.talk.messenger.entryPoint.di;

import android.content.Context;

import java.io.File;

import unnamed.Checks;
import unnamed.Factory;
import unnamed.Provider2;

public final class AppModule_ProvidesBaseDirectoryFactory implements Factory {
  private final Provider2 contextProvider;

  private final Provider2 cacheRelativePathProvider;

  /**
   * Both inputs are Provider2, so swapping the arguments still compiles; the order must stay
   * context, then path, as in create().
   */
  public AppModule_ProvidesBaseDirectoryFactory(Provider2 contextProvider,
      Provider2 cacheRelativePathProvider) {
    this.contextProvider = contextProvider;
    this.cacheRelativePathProvider = cacheRelativePathProvider;
  }

  public static AppModule_ProvidesBaseDirectoryFactory create(Provider2 contextProvider,
      Provider2 cacheRelativePathProvider) {
    return new AppModule_ProvidesBaseDirectoryFactory(contextProvider, cacheRelativePathProvider);
  }

  public static File providesBaseDirectory(Context context, String cacheRelativePath) {
    return Checks.checkNotNull(AppModule.INSTANCE.providesBaseDirectory(context, cacheRelativePath));
  }

  @Override
  public File get() {
    // Both providers are read again on every get(), context first, in Java's left-to-right
    // argument order.
    return providesBaseDirectory((Context) contextProvider.get(), (String) cacheRelativePathProvider.get());
  }
}
