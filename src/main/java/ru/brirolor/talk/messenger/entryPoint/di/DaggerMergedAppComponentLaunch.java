package ru.brirolor.talk.messenger.entryPoint.di;

import android.content.Context;
import com.bumble.appyx.core.node.Node;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import ru.brirolor.talk.messenger.entryPoint.MessengerEnvironmentAndroid;
import ru.brirolor.talk.messenger.entryPoint.MessengerUiLifecycle;
import ru.brirolor.talk.messenger.entryPoint.info.TalkBuildMeta;
import ru.brirolor.talk.messenger.identity.TalkIdentitySource;
import unnamed.ComposedService;
import unnamed.DatabaseHandle;
import unnamed.Interpreter;
import unnamed.LicenseRevocationSource;
import unnamed.PermalinkHandler;

/**
 * The launch part of the generated app component: what the messenger runtime builds when the
 * messenger opens (its app scope and its Matrix clients holder). The whole generated component,
 * DaggerMergedAppComponent.java, waits in left-out.txt for the feature graphs it wires.
 */
final class DaggerMergedAppComponent {
  private DaggerMergedAppComponent() {}

  public static AppComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context context, TalkIdentitySource identitySource,
        LicenseRevocationSource dataOwner, MessengerUiLifecycle uiLifecycle,
        DatabaseHandle sessionDatabaseConnection, TalkBuildMeta talkBuildMeta,
        PermalinkHandler permalinkHandler, MessengerEnvironmentAndroid environment) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(identitySource);
      Preconditions.checkNotNull(dataOwner);
      Preconditions.checkNotNull(uiLifecycle);
      Preconditions.checkNotNull(sessionDatabaseConnection);
      Preconditions.checkNotNull(talkBuildMeta);
      Preconditions.checkNotNull(permalinkHandler);
      Preconditions.checkNotNull(environment);
      return new AppComponentImpl();
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final Provider<CoroutineScope> providesAppCoroutineScopeProvider;

    private final Provider<ComposedService> matrixClientsHolderProvider;

    private AppComponentImpl() {
      this.providesAppCoroutineScopeProvider = DoubleCheck.provider((Provider<CoroutineScope>) AppModule_ProvidesAppCoroutineScopeFactory.create());
      this.matrixClientsHolderProvider = DoubleCheck.provider((Provider<ComposedService>) ComposedService::new);
    }

    @Override
    public ComposedService matrixClientsHolder() {
      return matrixClientsHolderProvider.get();
    }

    @Override
    public CoroutineScope coroutineScope() {
      return providesAppCoroutineScopeProvider.get();
    }

    /** The node factories come with the feature graphs of the whole component. */
    @Override
    public Map<Class<? extends Node>, Interpreter> nodeFactories() {
      return Collections.emptyMap();
    }
  }
}
