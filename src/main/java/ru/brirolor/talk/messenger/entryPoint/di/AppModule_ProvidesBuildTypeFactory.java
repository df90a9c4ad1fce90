/*
 * Derives the BuildMode from TalkBuildMeta by handing the provider's current value to
 * AppModule.INSTANCE.providesBuildType(); a null result throws rather than being injected.
 */
package ru.brirolor.talk.messenger.entryPoint.di;

import ru.brirolor.talk.messenger.entryPoint.info.TalkBuildMeta;

import unnamed.BuildMode;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvidesBuildTypeFactory implements Factory {
  private final Provider talkBuildMetaProvider;

  public AppModule_ProvidesBuildTypeFactory(Provider talkBuildMetaProvider) {
    this.talkBuildMetaProvider = talkBuildMetaProvider;
  }

  public static AppModule_ProvidesBuildTypeFactory create(Provider talkBuildMetaProvider) {
    return new AppModule_ProvidesBuildTypeFactory(talkBuildMetaProvider);
  }

  public static BuildMode providesBuildType(TalkBuildMeta talkBuildMeta) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.providesBuildType(talkBuildMeta));
  }

  @Override
  public BuildMode get() {
    // Reads the meta provider anew on each call, so the result follows whatever that provider
    // returns each time.
    return providesBuildType((TalkBuildMeta) talkBuildMetaProvider.get());
  }
}
