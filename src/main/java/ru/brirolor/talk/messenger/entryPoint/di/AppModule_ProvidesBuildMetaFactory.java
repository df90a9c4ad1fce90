/*
 * Produces an Analytics2 value through AppModule.INSTANCE.providesBuildMeta(), combining four
 * injected inputs: the Context, a BuildMode, TalkBuildMeta and an EnterpriseService. The factory
 * only stores the providers; nothing is fetched until get(), which pulls all four afresh on every
 * call, and a null from the module becomes an exception.
 */
package ru.brirolor.talk.messenger.entryPoint.di;

import android.content.Context;

import ru.brirolor.talk.messenger.entryPoint.info.TalkBuildMeta;

import unnamed.Analytics2;
import unnamed.BuildMode;
import dagger.internal.Preconditions;
import unnamed.EnterpriseService;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvidesBuildMetaFactory implements Factory {
  private final Provider contextProvider;

  private final Provider buildTypeProvider;

  private final Provider talkBuildMetaProvider;

  private final Provider enterpriseServiceProvider;

  /**
   * All four inputs are Provider, so the compiler cannot catch a swapped argument; keep the order
   * context, build type, meta, enterprise service, matching get().
   */
  public AppModule_ProvidesBuildMetaFactory(Provider contextProvider,
      Provider buildTypeProvider, Provider talkBuildMetaProvider,
      Provider enterpriseServiceProvider) {
    this.contextProvider = contextProvider;
    this.buildTypeProvider = buildTypeProvider;
    this.talkBuildMetaProvider = talkBuildMetaProvider;
    this.enterpriseServiceProvider = enterpriseServiceProvider;
  }

  public static AppModule_ProvidesBuildMetaFactory create(Provider contextProvider,
      Provider buildTypeProvider, Provider talkBuildMetaProvider,
      Provider enterpriseServiceProvider) {
    return new AppModule_ProvidesBuildMetaFactory(contextProvider, buildTypeProvider, talkBuildMetaProvider, enterpriseServiceProvider);
  }

  /**
   * Callable directly with ready values; the returned object is never null, since checkNotNull
   * throws for a null module result.
   */
  public static Analytics2 providesBuildMeta(Context context, BuildMode buildType,
      TalkBuildMeta talkBuildMeta, EnterpriseService enterpriseService) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.providesBuildMeta(context, buildType, talkBuildMeta, enterpriseService));
  }

  @Override
  public Analytics2 get() {
    // The four inputs are fetched left to right before the module call, so a failing provider
    // stops the build before the module runs; a wrongly typed binding surfaces as
    // ClassCastException.
    return providesBuildMeta((Context) contextProvider.get(), (BuildMode) buildTypeProvider.get(),
        (TalkBuildMeta) talkBuildMetaProvider.get(), (EnterpriseService) enterpriseServiceProvider.get());
  }
}
