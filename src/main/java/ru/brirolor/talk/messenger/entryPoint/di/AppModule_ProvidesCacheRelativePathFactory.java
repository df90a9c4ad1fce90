/*
 * Supplies the relative cache path string from AppModule.INSTANCE.providesCacheRelativePath(),
 * never null; having no inputs, it hands out a single shared factory instance through a lazily
 * initialised holder.
 */
package ru.brirolor.talk.messenger.entryPoint.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AppModule_ProvidesCacheRelativePathFactory implements Factory {
  public static AppModule_ProvidesCacheRelativePathFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesCacheRelativePath() {
    return Preconditions.checkNotNull(AppModule.INSTANCE.providesCacheRelativePath());
  }

  @Override
  public String get() {
    return providesCacheRelativePath();
  }

  /**
   * Class initialisation of this holder creates the instance once, on first use.
   */
  public static final class InstanceHolder {
    static final AppModule_ProvidesCacheRelativePathFactory INSTANCE = new AppModule_ProvidesCacheRelativePathFactory();

    private InstanceHolder() {}
  }
}
