package ru.brirolor.talk.messenger.entryPoint.di;

import android.content.Context;
import ru.brirolor.talk.messenger.entryPoint.MessengerEnvironmentAndroid;
import ru.brirolor.talk.messenger.entryPoint.MessengerUiLifecycle;
import ru.brirolor.talk.messenger.entryPoint.info.TalkBuildMeta;
import ru.brirolor.talk.messenger.identity.TalkIdentitySource;
import unnamed.VideoCompressorFactory;
import unnamed.ClockProvider;
import unnamed.NotificationsOptInAssistedFactory;
import unnamed.UnifiedPushMatrixGatewayTestFactory;
import unnamed.ContextFactory;
import unnamed.NodeFactoryHolder;
import unnamed.PostHogFactory;
import unnamed.RageShakeFactory;
import unnamed.PlaceholderNodeAssistedFactory;
import unnamed.CurrentPushProviderTest;
import unnamed.DependenciesFlowNodeAssistedFactory;
import unnamed.SessionDatabaseFactory;
import unnamed.MatrixClientConfigProvider;
import unnamed.IntentResolverDefaults;
import unnamed.RootFlowNodeAssistedFactory;
import unnamed.NotificationsOptInPresenterFactory;
import unnamed.PinnedMessagesFeatureFlag;
import unnamed.DistributorWebPageAction;
import unnamed.Factory;
import unnamed.DependenciesFlowNodeFactory;
import unnamed.RootFlowNodeFactory;
import unnamed.RageshakePreferencesStore;
import unnamed.NotificationsOptInFactory;
import unnamed.UnifiedPushApiFactoryFactory;
import unnamed.FirebaseTokenTest;
import unnamed.ContextBoundFactory;
import unnamed.DatabaseHandle;
import unnamed.InstanceProvider;
import unnamed.ZoneIdProvider;
import unnamed.ImageCompressorFactory;
import unnamed.FeatureFlagProvider;
import unnamed.LocaleProvider;
import unnamed.AssetLicensesFactory;
import unnamed.TrixnitySessionFactory;
import unnamed.AnalyticsServiceFactory;
import unnamed.CrashDataStoreFactory;
import unnamed.CrashDetectionPresenterFactory;
import unnamed.MediaActionsFactory;
import unnamed.RageshakeDetectionPresenterFactory;
import unnamed.IntentResolverFactory;
import unnamed.ClientConfigProvider;
import unnamed.DateTimeLocaleProvider;
import unnamed.MatrixAuthenticationService;
import unnamed.BiometricPromptFactoryProvider;
import unnamed.CacheService;
import unnamed.LoginFlowNodeFactory;
import unnamed.PushLoopbackTest;
import unnamed.PushDiagnostics;
import unnamed.AnalyticsStore;
import unnamed.RootNavStateFlowFactory;
import unnamed.FirebaseNewTokenHandler;
import unnamed.AndroidPermissionActions;
import unnamed.SessionPathsFactory;
import unnamed.MatrixSessionFactory;
import unnamed.AnalyticsOptInNodeAssistedFactory;
import unnamed.UnifiedPushDistributorTest;
import unnamed.RageshakePreferencesPresenterFactory;
import unnamed.ShareService;
import unnamed.RootPresenterFactory;
import unnamed.FirebaseTroubleshooter;
import unnamed.AnalyticsOptInNodeFactory;
import unnamed.PermalinkParser;
import unnamed.AppErrorStateService;
import unnamed.FeatureFlagStore;
import unnamed.LoginUserStory;
import unnamed.PermissionRequestFactory;
import unnamed.NotificationTest;
import unnamed.AnalyticsOptInPresenterFactory;
import unnamed.PermissionStateFactory;
import unnamed.ScreenshotHolder;
import unnamed.DependencyLicensesListAssistedFactory;
import unnamed.PushProvidersTest;
import unnamed.DateFormatters;
import unnamed.DependencyLicensesListNodeFactory;
import unnamed.SetBuilder;
import unnamed.ProviderDelegate;
import unnamed.DependenciesDetailsNodeAssistedFactory;
import unnamed.MatrixClientFactory;
import unnamed.ApplicationScopeProvider;
import unnamed.NotificationTroubleshootPermissionTest;
import unnamed.LastMessageTimestampFormatter;
import unnamed.Provider2;
import unnamed.DependenciesDetailsNodeFactory;
import unnamed.DependencyLicensesListPresenterFactory;
import unnamed.LocalDateTimeProvider;
import unnamed.DefaultPermissionsPresenter;
import unnamed.AndroidMediaProcessor;
import unnamed.FirebaseAvailabilityTest;
import unnamed.ScreenPresenterFactory;
import unnamed.PermissionsPresenterAssistedFactory;
import unnamed.NavigationDefaults2;
import unnamed.OidcActionFlow;
import unnamed.MatrixSyncOptionsProvider;
import unnamed.PosthogAnalytics;
import unnamed.ClearSessionOnLicenseRevocationUseCase;
import unnamed.PlaceholderNodeFactory;
import unnamed.OidcUriParser;
import unnamed.FeatureFlagService;
import unnamed.OidcIntentResolver;
import unnamed.PermissionsStore;
import unnamed.ComposedServiceFactory;
import unnamed.ServiceFactory2;
import unnamed.EnvironmentSource;
import unnamed.LicenseRevocationSource;

/**
 * Each initialize method reads fields that earlier methods assign. Passing a field copies its
 * current value, so a field that is still unassigned when a factory is built stays null inside
 * that factory. The methods therefore have to run in the order initialize2, initialize3,
 * initialize4, initialize10.
 */
public final class DaggerMergedAppComponent {
  public static final class MergedAppComponentImpl implements MergedAppComponent {
    AnalyticsOptInNodeFactory analyticsOptInNodeProvider;

    Provider2 analyticsOptInNode_AssistedFactoryProvider;

    Provider2 analyticsOptInPresenterProvider;

    Provider2 androidLocalMediaActionsProvider;

    Provider2 androidMediaProcessorProvider;

    Provider2 androidPermissionActionsProvider;

    Provider2 androidStringProvider;

    Provider2 assetLicensesProvider;

    Provider2 clearSessionOnLicenseRevocationUseCaseProvider;

    Provider2 contextProvider;

    Provider2 currentPushProviderTestProvider;

    Provider2 dataOwnerProvider;

    Provider2 databaseSessionStoreProvider;

    Provider2 dateFormattersProvider;

    Provider2 defaultAnalyticsServiceProvider;

    Provider2 defaultAnalyticsStoreProvider;

    Provider2 defaultAppErrorStateServiceProvider;

    Provider2 defaultCacheServiceProvider;

    Provider2 defaultCrashDetectionPresenterProvider;

    Provider2 defaultDaySeparatorFormatterProvider;

    Provider2 defaultFeatureFlagServiceProvider;

    Provider2 defaultFirebaseNewTokenHandlerProvider;

    Provider2 defaultFirebaseTroubleshooterProvider;

    Provider2 defaultGetCurrentPushProvider;

    Provider2 defaultImageLoaderHolderProvider;

    Provider2 defaultIsPinnedMessagesFeatureEnabledProvider;

    Provider2 defaultIsPlayServiceAvailableProvider;

    Provider2 defaultLastMessageTimestampFormatterProvider;

    Provider2 defaultLoginUserStoryProvider;

    Provider2 defaultNotificationCreatorProvider;

    Provider2 defaultNotificationDisplayerProvider;

    Provider2 defaultOidcActionFlowProvider;

    Provider2 defaultOidcIntentResolverProvider;

    Provider2 defaultOpenDistributorWebPageActionProvider;

    Provider2 defaultPermalinkParserProvider;

    Provider2 defaultPermissionStateProvider;

    DefaultPermissionsPresenter defaultPermissionsPresenterProvider;

    Provider2 defaultPermissionsStoreProvider;

    Provider2 defaultPushServiceProvider;

    Provider2 defaultPusherSubscriberProvider;

    Provider2 defaultRageShakeProvider;

    Provider2 defaultRageshakeDetectionPresenterProvider;

    Provider2 defaultRageshakePreferencesPresenterProvider;

    Provider2 defaultScreenshotHolderProvider;

    Provider2 defaultSessionObserverProvider;

    Provider2 defaultSessionPreferencesStoreFactoryProvider;

    Provider2 defaultShareServiceProvider;

    Provider2 defaultUnifiedPushApiFactoryProvider;

    Provider2 defaultUnifiedPushCurrentUserPushConfigProvider;

    Provider2 defaultUnifiedPushDistributorProvider;

    Provider2 defaultUserAgentProvider;

    Provider2 defaultUserPushStoreFactoryProvider;

    DependenciesDetailsNodeFactory dependenciesDetailsNodeProvider;

    Provider2 dependenciesDetailsNode_AssistedFactoryProvider;

    DependenciesFlowNodeFactory dependenciesFlowNodeProvider;

    Provider2 diagnosticPushHandlerProvider;

    Provider2 environmentProvider;

    Provider2 environmentProvider2;

    Provider2 factoryProvider;

    Provider2 firebaseAvailabilityTestProvider;

    Provider2 firebaseTokenTestProvider;

    Provider2 identitySourceProvider;

    Provider2 imageCompressorProvider;

    Provider2 intentResolverProvider;

    Provider2 kmetrikaGateProvider;

    Provider2 localDateTimeProvider;

    Provider2 matrixClientsHolderProvider;

    Provider2 notificationClickHandlerProvider;

    Provider2 notificationTestProvider;

    Provider2 notificationTroubleshootCheckPermissionTestProvider;

    Provider2 perfMetricsProvider;

    Provider2 permalinkHandlerProvider;

    Provider2 postHogFactoryProvider;

    Provider2 posthogAnalyticsProvider;

    Provider2 posthogEndpointConfigProvider;

    Provider2 preferencesCrashDataStoreProvider;

    Provider2 preferencesFeatureFlagProvider;

    Provider2 preferencesRageshakeDataStoreProvider;

    Provider2 provideSessionDatabaseProvider;

    Provider2 provideTrixnitySessionQueriesProvider;

    Provider2 providesAppCoroutineScopeProvider;

    Provider2 providesBaseDirectoryProvider;

    Provider2 providesBuildMetaProvider;

    Provider2 providesCacheDirectoryProvider;

    Provider2 providesCoroutineDispatchersProvider;

    Provider2 providesEmojibaseProvider;

    Provider2 providesFeatureFlagProvider;

    Provider2 pushLoopbackTestProvider;

    Provider2 pushProvidersTestProvider;

    Provider2 retrofitFactoryProvider;

    Provider2 rootNavStateFlowFactoryProvider;

    Provider2 rootPresenterProvider;

    Provider2 sessionPathsFactoryProvider;

    Provider2 setOfAnalyticsProvider;

    Provider2 setOfFeatureFlagProvider;

    Provider2 setOfPushProvider;

    Provider2 sharedPreferencesFirebaseStoreProvider;

    Provider2 talkTokenRepositoryProvider;

    Provider2 telemetryProvider;

    Provider2 thumbnailFactoryProvider;

    Provider2 trixnityDatabaseSessionStoreProvider;

    Provider2 trixnityMatrixAuthenticationServiceProvider;

    Provider2 trixnityMatrixClientFactoryProvider;

    Provider2 unifiedPushMatrixGatewayTestProvider;

    Provider2 unifiedPushTestProvider;

    Provider2 videoCompressorProvider;

    // Push troubleshooting tests, timestamp formatters, emoji base and pinned-messages flag.
    private void initialize10(Context context, TalkIdentitySource identitySource,
        LicenseRevocationSource licenseRevocationSource, MessengerUiLifecycle lifecycle,
        DatabaseHandle databaseHandle, TalkBuildMeta buildMeta, EnvironmentSource environmentSource,
        MessengerEnvironmentAndroid messengerEnvironmentAndroid) {
      this.androidLocalMediaActionsProvider =
          MediaActionsFactory.create(contextProvider, providesCoroutineDispatchersProvider, providesBuildMetaProvider);
      // defaultPermissionStateProvider and androidPermissionActionsProvider are assigned in
      // initialize4, so they are only non-null here if initialize4 has already run.
      this.notificationTroubleshootCheckPermissionTestProvider = NotificationTroubleshootPermissionTest.create(defaultPermissionStateProvider, ClockProvider.create(), androidPermissionActionsProvider, androidStringProvider);
      this.currentPushProviderTestProvider = CurrentPushProviderTest.create(defaultGetCurrentPushProvider, androidStringProvider);
      this.notificationTestProvider = NotificationTest.create(defaultNotificationCreatorProvider, defaultNotificationDisplayerProvider, notificationClickHandlerProvider, androidStringProvider);
      this.pushLoopbackTestProvider = PushLoopbackTest.create(defaultPushServiceProvider, diagnosticPushHandlerProvider, PushDiagnostics.create(), androidStringProvider);
      this.pushProvidersTestProvider = PushProvidersTest.create(setOfPushProvider, androidStringProvider);
      this.firebaseAvailabilityTestProvider = FirebaseAvailabilityTest.create(defaultIsPlayServiceAvailableProvider, androidStringProvider);
      // The nested assignments store both providers in their fields and keep a typed local for
      // line 344. The cast relies on create returning a FirebaseTroubleshooter; if it returned any
      // other type, the cast would throw ClassCastException at startup. The same rule holds for
      // every cast-and-assign line below.
      FirebaseTroubleshooter firebaseTroubleshooter = (FirebaseTroubleshooter) (defaultFirebaseTroubleshooterProvider = FirebaseTroubleshooter.create(defaultFirebaseNewTokenHandlerProvider = FirebaseNewTokenHandler.create(defaultPusherSubscriberProvider,
          databaseSessionStoreProvider, defaultUserPushStoreFactoryProvider, matrixClientsHolderProvider,
          sharedPreferencesFirebaseStoreProvider), defaultIsPlayServiceAvailableProvider));
      this.firebaseTokenTestProvider = FirebaseTokenTest.create(sharedPreferencesFirebaseStoreProvider, firebaseTroubleshooter, androidStringProvider);
      // defaultUnifiedPushApiFactoryProvider is assigned only here, inside the argument list, so
      // nothing that runs before this line may read it.
      this.unifiedPushMatrixGatewayTestProvider = UnifiedPushMatrixGatewayTestFactory.create(defaultUnifiedPushApiFactoryProvider = UnifiedPushApiFactoryFactory.create(retrofitFactoryProvider),
          providesCoroutineDispatchersProvider, defaultUnifiedPushCurrentUserPushConfigProvider);
      // permalinkHandlerProvider wraps the environmentSource argument passed to this method and is
      // assigned only here.
      DistributorWebPageAction openDistributorWebPageAction = (DistributorWebPageAction) (defaultOpenDistributorWebPageActionProvider = DistributorWebPageAction.create(permalinkHandlerProvider = InstanceProvider.create(environmentSource)));
      this.unifiedPushTestProvider = UnifiedPushDistributorTest.create(defaultUnifiedPushDistributorProvider, openDistributorWebPageAction, androidStringProvider);
      this.localDateTimeProvider = LocalDateTimeProvider.create(ZoneIdProvider.create(), DateTimeLocaleProvider.create());
      // ZoneIdProvider, DateTimeLocaleProvider and LocaleProvider are created again on each call,
      // not shared with line 349. Both formatters must still see the same zone and locale, because
      // line 351 combines localDateTimeProvider with dateFormatters.
      DateFormatters dateFormatters = (DateFormatters) (dateFormattersProvider = DateFormatters.create(LocaleProvider.create(), ZoneIdProvider.create(), DateTimeLocaleProvider.create()));
      this.defaultLastMessageTimestampFormatterProvider = LastMessageTimestampFormatter.create(localDateTimeProvider, dateFormatters);
      // This uses the field dateFormattersProvider, while line 351 uses the cast local. Both refer
      // to the object assigned at line 350.
      this.defaultDaySeparatorFormatterProvider = ScreenPresenterFactory.create(localDateTimeProvider, dateFormattersProvider);
      this.providesEmojibaseProvider = ProviderDelegate.provide(AppModule_ProvidesEmojibaseProviderFactory.create(contextProvider));
      // defaultFeatureFlagServiceProvider is assigned inside the nested expression at line 421, so
      // this flag depends on initialize3 having run first.
      this.defaultIsPinnedMessagesFeatureEnabledProvider = PinnedMessagesFeatureFlag.create(defaultFeatureFlagServiceProvider);
    }

    // Storage paths, media processing, environment and the Matrix session graph.
    private void initialize2(Context context, TalkIdentitySource identitySource,
        LicenseRevocationSource licenseRevocationSource, MessengerUiLifecycle lifecycle,
        DatabaseHandle databaseHandle, TalkBuildMeta buildMeta, EnvironmentSource environmentSource,
        MessengerEnvironmentAndroid messengerEnvironmentAndroid) {
      // The base directory and the cache directory each get their own relative-path factory
      // instance, built the same way. A change to one call has to be mirrored in the other to keep
      // the two paths consistent.
      this.providesBaseDirectoryProvider =
          AppModule_ProvidesBaseDirectoryFactory.create(contextProvider, AppModule_ProvidesCacheRelativePathFactory.create());
      AppModule_ProvidesCacheDirectoryFactory cacheDirectoryFactory = (AppModule_ProvidesCacheDirectoryFactory) (providesCacheDirectoryProvider =
          AppModule_ProvidesCacheDirectoryFactory.create(contextProvider, AppModule_ProvidesCacheRelativePathFactory.create()));
      this.sessionPathsFactoryProvider =
          SessionPathsFactory.create(providesBaseDirectoryProvider, cacheDirectoryFactory);
      // The session queries provider is assigned inside this expression and wrapped before the
      // store uses it. provideSessionDatabaseProvider is read here, so it must already be set when
      // this method runs.
      this.trixnityDatabaseSessionStoreProvider =
          ProviderDelegate.provide(TrixnitySessionFactory.create(provideTrixnitySessionQueriesProvider = ProviderDelegate.provide(SessionDatabaseFactory.create(provideSessionDatabaseProvider)),
              providesCoroutineDispatchersProvider));
      this.thumbnailFactoryProvider =
          BiometricPromptFactoryProvider.create(contextProvider, ClockProvider.create());
      this.imageCompressorProvider =
          ImageCompressorFactory.create(contextProvider, providesCoroutineDispatchersProvider);
      VideoCompressorFactory videoCompressor = (VideoCompressorFactory) (videoCompressorProvider = VideoCompressorFactory.create(contextProvider));
      // The video compressor is passed as the cast local, while the image compressor and thumbnail
      // factory are passed as fields. All three hold the values assigned just above.
      this.androidMediaProcessorProvider =
          AndroidMediaProcessor.create(contextProvider, thumbnailFactoryProvider, imageCompressorProvider, videoCompressor, providesCoroutineDispatchersProvider);
      // environmentProvider wraps the messengerEnvironmentAndroid argument. environmentProvider2
      // is derived from it and is assigned only here. Lines 380, 383 and 384 read
      // environmentProvider2, so they must stay below this line.
      this.telemetryProvider =
          EnvironmentModule_TelemetryFactory.create(environmentProvider2 = EnvironmentModule_EnvironmentFactory.create(environmentProvider = InstanceProvider.create(messengerEnvironmentAndroid)));
      this.kmetrikaGateProvider =
          EnvironmentModule_KmetrikaGateFactory.create(environmentProvider2);
      this.talkTokenRepositoryProvider = ProviderDelegate.provide(ContextFactory.create(contextProvider));
      this.perfMetricsProvider = EnvironmentModule_PerfMetricsFactory.create(environmentProvider2);
      // Every provider passed here must be assigned before this line, except those the bind at
      // line 391 supplies later. defaultUserAgentProvider and providesAppCoroutineScopeProvider
      // come from outside this method.
      this.trixnityMatrixClientFactoryProvider =
          MatrixClientFactory.create(contextProvider, providesBaseDirectoryProvider, providesCacheDirectoryProvider, providesAppCoroutineScopeProvider, providesCoroutineDispatchersProvider, defaultUserAgentProvider, MatrixSyncOptionsProvider.create(), MatrixClientConfigProvider.create(), trixnityDatabaseSessionStoreProvider, PushDiagnostics.create(), ClientConfigProvider.create(), androidMediaProcessorProvider, telemetryProvider, kmetrikaGateProvider, talkTokenRepositoryProvider, perfMetricsProvider, environmentProvider2);
      this.identitySourceProvider = InstanceProvider.create(identitySource);
      // This provider is built directly with new, not through a create call, so that it can exist
      // before its delegate. Lines 389, 394, 432 and the factories in initialize4 all take this
      // same instance, and every one of them depends on the bind at line 391 having run.
      this.trixnityMatrixAuthenticationServiceProvider = new MatrixAuthenticationService();
      Provider2 sessionPreferencesStoreFactory = defaultSessionPreferencesStoreFactoryProvider = ProviderDelegate.provide(ContextBoundFactory.create(contextProvider, defaultSessionObserverProvider));
      // The holder takes the authentication service before that service is bound at line 391.
      Provider2 matrixClientsHolder = matrixClientsHolderProvider = ProviderDelegate.provide(ComposedServiceFactory.create(trixnityMatrixAuthenticationServiceProvider, defaultImageLoaderHolderProvider, sessionPreferencesStoreFactory));
      // The authentication service is created first and gets its delegate once the clients holder exists.
      MatrixAuthenticationService.bind(trixnityMatrixAuthenticationServiceProvider, ProviderDelegate.provide(MatrixSessionFactory.create(sessionPathsFactoryProvider, providesCoroutineDispatchersProvider, trixnityMatrixClientFactoryProvider, trixnityDatabaseSessionStoreProvider, talkTokenRepositoryProvider, identitySourceProvider, matrixClientsHolder)));
      this.defaultCacheServiceProvider = ProviderDelegate.provide(CacheService.create());
      // defaultLoginUserStoryProvider is later read by loginFlowNodeProvider in initialize4, so
      // initialize2 must run first.
      Provider2 loginUserStory = defaultLoginUserStoryProvider = ProviderDelegate.provide(LoginUserStory.create());
      this.rootNavStateFlowFactoryProvider =
          RootNavStateFlowFactory.create(trixnityMatrixAuthenticationServiceProvider, defaultCacheServiceProvider, matrixClientsHolderProvider, loginUserStory);
      // crashDetection in initialize3 reads this store, which is why it is the last step here.
      this.preferencesCrashDataStoreProvider =
          CrashDataStoreFactory.create(contextProvider);
    }

    // Crash and rageshake detection, analytics, feature flags and root presenter wiring.
    private void initialize3(Context context, TalkIdentitySource identitySource,
        LicenseRevocationSource licenseRevocationSource, MessengerUiLifecycle lifecycle,
        DatabaseHandle databaseHandle, TalkBuildMeta buildMeta, EnvironmentSource environmentSource,
        MessengerEnvironmentAndroid messengerEnvironmentAndroid) {
      // This reads preferencesCrashDataStoreProvider from initialize2.
      this.defaultCrashDetectionPresenterProvider = CrashDetectionPresenterFactory.create(providesBuildMetaProvider, preferencesCrashDataStoreProvider);
      this.defaultScreenshotHolderProvider =
          ProviderDelegate.provide(ScreenshotHolder.create(contextProvider));
      this.defaultRageShakeProvider =
          ProviderDelegate.provide(RageShakeFactory.create(contextProvider));
      RageshakePreferencesStore rageshakeDataStore = (RageshakePreferencesStore) (preferencesRageshakeDataStoreProvider = RageshakePreferencesStore.create(contextProvider));
      // The rageshake preferences presenter takes the shared rageshake provider, so the detection
      // presenter at line 412 and this presenter use the same instance.
      RageshakePreferencesPresenterFactory rageshakePreferencesPresenter = (RageshakePreferencesPresenterFactory) (defaultRageshakePreferencesPresenterProvider = RageshakePreferencesPresenterFactory.create(defaultRageShakeProvider, rageshakeDataStore));
      this.defaultRageshakeDetectionPresenterProvider = RageshakeDetectionPresenterFactory.create(defaultScreenshotHolderProvider, defaultRageShakeProvider, rageshakePreferencesPresenter);
      this.defaultAppErrorStateServiceProvider =
          ProviderDelegate.provide(AppErrorStateService.create());
      ServiceFactory2 posthogEndpointConfig = (ServiceFactory2) (posthogEndpointConfigProvider = ServiceFactory2.create(providesBuildMetaProvider));
      this.posthogAnalyticsProvider = PosthogAnalytics.create(postHogFactoryProvider = PostHogFactory.create(contextProvider, providesBuildMetaProvider, posthogEndpointConfig));
      // The counts given to the builder match what is added: one single provider and no collection
      // providers. Adding another analytics provider means raising the first count.
      this.setOfAnalyticsProvider = SetBuilder.builder(1, 0).addProvider(posthogAnalyticsProvider).build();
      AnalyticsStore analyticsStore = (AnalyticsStore) (defaultAnalyticsStoreProvider = AnalyticsStore.create(contextProvider));
      this.defaultAnalyticsServiceProvider = ProviderDelegate.provide(AnalyticsServiceFactory.create(setOfAnalyticsProvider, analyticsStore, providesAppCoroutineScopeProvider, defaultSessionObserverProvider));
      this.providesFeatureFlagProvider = FeatureFlagProvider.create(preferencesFeatureFlagProvider = FeatureFlagStore.create(contextProvider, providesBuildMetaProvider));
      // The builder counts here are the reverse of line 417: no single provider and one collection
      // provider. This nested expression is the only place that assigns
      // defaultFeatureFlagServiceProvider and setOfFeatureFlagProvider.
      ShareService shareService = (ShareService) (defaultShareServiceProvider = ShareService.create(defaultFeatureFlagServiceProvider = ProviderDelegate.provide(FeatureFlagService.create(setOfFeatureFlagProvider = SetBuilder.builder(0,
          1).addCollectionProvider(providesFeatureFlagProvider).build(), providesBuildMetaProvider)), contextProvider));
      // shareService is the cast local from line 421, so this presenter depends on the feature
      // flag service built there.
      this.rootPresenterProvider =
          RootPresenterFactory.create(defaultCrashDetectionPresenterProvider, defaultRageshakeDetectionPresenterProvider, defaultAppErrorStateServiceProvider, defaultAnalyticsServiceProvider, shareService);
      this.defaultOidcIntentResolverProvider =
          OidcIntentResolver.create(OidcUriParser.create());
      this.defaultPermalinkParserProvider = PermalinkParser.create(identitySourceProvider);
      this.intentResolverProvider =
          IntentResolverFactory.create(IntentResolverDefaults.create(), defaultOidcIntentResolverProvider, defaultPermalinkParserProvider);
      this.defaultOidcActionFlowProvider = ProviderDelegate.provide(OidcActionFlow.create());
      // dataOwnerProvider wraps the licenseRevocationSource argument. The use case also takes
      // matrixClientsHolderProvider, which is assigned in initialize2.
      Factory dataOwner = (Factory) (dataOwnerProvider = InstanceProvider.create(licenseRevocationSource));
      this.clearSessionOnLicenseRevocationUseCaseProvider = ClearSessionOnLicenseRevocationUseCase.create(trixnityMatrixAuthenticationServiceProvider, matrixClientsHolderProvider, dataOwner);
    }

    // Node factories for the root flow, opt-in screens, permissions, licenses and login.
    private void initialize4(Context context, TalkIdentitySource identitySource,
        LicenseRevocationSource licenseRevocationSource, MessengerUiLifecycle lifecycle,
        DatabaseHandle databaseHandle, TalkBuildMeta buildMeta, EnvironmentSource environmentSource,
        MessengerEnvironmentAndroid messengerEnvironmentAndroid) {
      // The root flow factory reads providers from initialize2 and initialize3:
      // rootNavStateFlowFactoryProvider, rootPresenterProvider, intentResolverProvider, the OIDC
      // action flow and the license revocation use case. Those methods must therefore run before
      // this one.
      this.rootFlowNode_AssistedFactoryProvider = RootFlowNodeAssistedFactory.createAssistedFactory(rootFlowNodeProvider = RootFlowNodeFactory.create(trixnityMatrixAuthenticationServiceProvider,
          rootNavStateFlowFactoryProvider, matrixClientsHolderProvider, rootPresenterProvider, ApplicationScopeProvider.create(),
          NavigationDefaults2.create(), intentResolverProvider, defaultOidcActionFlowProvider,
          clearSessionOnLicenseRevocationUseCaseProvider, perfMetricsProvider));
      // The analytics opt-in presenter takes defaultAnalyticsServiceProvider from initialize3.
      this.analyticsOptInNode_AssistedFactoryProvider = AnalyticsOptInNodeAssistedFactory.createAssistedFactory(analyticsOptInNodeProvider = AnalyticsOptInNodeFactory.create(analyticsOptInPresenterProvider = AnalyticsOptInPresenterFactory.create(providesBuildMetaProvider,
          defaultAnalyticsServiceProvider)));
      this.placeholderNode_AssistedFactoryProvider2 = PlaceholderNodeAssistedFactory.createAssistedFactory(placeholderNodeProvider2 = PlaceholderNodeFactory.create());
      this.defaultPermissionsStoreProvider = PermissionsStore.create(contextProvider);
      this.androidPermissionActionsProvider = AndroidPermissionActions.create(contextProvider);
      // The permissions presenter and the permission-state provider at line 451 both take
      // defaultPermissionsStoreProvider, so they share one store. That store must be assigned at
      // line 447 before either is built.
      this.factoryProvider = PermissionsPresenterAssistedFactory.createAssistedFactory(defaultPermissionsPresenterProvider = DefaultPermissionsPresenter.create(defaultPermissionsStoreProvider, PermissionRequestFactory.create(),
          androidPermissionActionsProvider));
      Provider2 permissionState = defaultPermissionStateProvider = ProviderDelegate.provide(PermissionStateFactory.create(contextProvider, defaultPermissionsStoreProvider));
      // factoryProvider from line 449 is passed in here, so this line must stay below it.
      this.notificationsOptInNode_AssistedFactoryProvider = NotificationsOptInAssistedFactory.createAssistedFactory(notificationsOptInNodeProvider = NodeFactoryHolder.create(factoryProvider2 = NotificationsOptInFactory.provide(notificationsOptInPresenterProvider = NotificationsOptInPresenterFactory.create(factoryProvider,
          providesAppCoroutineScopeProvider, permissionState, ClockProvider.create()))));
      this.dependenciesFlowNode_AssistedFactoryProvider = DependenciesFlowNodeAssistedFactory.createAssistedFactory(dependenciesFlowNodeProvider = DependenciesFlowNodeFactory.create());
      this.dependenciesDetailsNode_AssistedFactoryProvider = DependenciesDetailsNodeAssistedFactory.createAssistedFactory(dependenciesDetailsNodeProvider = DependenciesDetailsNodeFactory.create());
      // The licenses list is read through assetLicensesProvider, which is assigned only inside
      // this expression.
      this.dependencyLicensesListNode_AssistedFactoryProvider = DependencyLicensesListAssistedFactory.createAssistedFactory(dependencyLicensesListNodeProvider = DependencyLicensesListNodeFactory.create(dependencyLicensesListPresenterProvider = DependencyLicensesListPresenterFactory.create(assetLicensesProvider = AssetLicensesFactory.create(contextProvider,
          providesCoroutineDispatchersProvider))));
      this.loginFlowNodeProvider = LoginFlowNodeFactory.create(defaultLoginUserStoryProvider, providesBuildMetaProvider,
          trixnityMatrixAuthenticationServiceProvider, perfMetricsProvider);
    }
  }

}
