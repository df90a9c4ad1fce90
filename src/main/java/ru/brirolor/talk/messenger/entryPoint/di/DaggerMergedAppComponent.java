package ru.brirolor.talk.messenger.entryPoint.di;

import android.content.Context;
import ru.brirolor.talk.messenger.entryPoint.MessengerEnvironmentAndroid;
import ru.brirolor.talk.messenger.entryPoint.MessengerUiLifecycle;
import ru.brirolor.talk.messenger.entryPoint.info.TalkBuildMeta;
import ru.brirolor.talk.messenger.identity.TalkIdentitySource;
import unnamed.AnalyticsOptInNodeFactory;
import unnamed.AppVersionSource;
import unnamed.BugReportNodeFactory;
import unnamed.CallScreenPresenter;
import unnamed.ComponentMarker;
import unnamed.ConfigureTracingNodeFactory;
import unnamed.ContextBoundProvider;
import unnamed.DatabaseHandle;
import unnamed.DatabaseSessionStoreFactory;
import unnamed.DefaultPermissionsPresenter;
import unnamed.DependenciesDetailsNodeFactory;
import unnamed.DependenciesFlowNodeFactory;
import unnamed.DependencyLicensesListNodeFactory;
import unnamed.EnvironmentSource;
import unnamed.ImageLoaderHolderFactory;
import unnamed.InstanceProvider;
import unnamed.LicenseRevocationSource;
import unnamed.LoggedInAppScopeFlowNodeFactory;
import unnamed.LoggedInAssistedFactories;
import unnamed.LoginDependencies;
import unnamed.LoginFlowNodeFactory;
import unnamed.LoginManualNodeFactory;
import unnamed.LoginTalkNodeFactory;
import unnamed.NodeFactoryHolder;
import unnamed.NotLoggedInAssistedFactories;
import unnamed.NotLoggedInDependencies;
import unnamed.NotLoggedInFlowNodeFactory;
import unnamed.NotLoggedInImageLoaderFactoryModule;
import unnamed.NotificationMediaRepository;
import unnamed.NotificationsOptInPresenterFactory;
import unnamed.OidcNodeFactory;
import unnamed.OidcPresenter;
import unnamed.OkHttpClientFactory;
import unnamed.PlaceholderAssistedFactories;
import unnamed.PlaceholderNodeFactory;
import unnamed.PlaceholderNodeProvider;
import unnamed.Preconditions;
import unnamed.Provider2;
import unnamed.ProviderBundle;
import unnamed.ProviderDelegate;
import unnamed.RootFlowNodeFactory;
import unnamed.SessionClient;
import unnamed.SessionDatabaseFactory;
import unnamed.SessionObserverFactory;
import unnamed.SessionQueriesFactory;
import unnamed.SignedOutNodeFactory;
import unnamed.SignedOutPresenter;
import unnamed.UserAgentInterceptorFactory;
import unnamed.UserAgentProviderFactory;
import unnamed.ViewFileNodeFactory;
import unnamed.ViewFolderNodeFactory;
import unnamed.ViewFolderPresenter;
import unnamed.ViewFolderRootNodeFactory;

/**
 * Holds the application-wide component. It is created only through factory(), because the
 * constructor is private.
 */
public final class DaggerMergedAppComponent {

    /**
     * Builder for a session component tied to one application component. The session client is the
     * only required input.
     */
    public static final class MergedSessionComponentBuilder implements MergedSessionComponent.Builder {
        private SessionClient trixnityClient;
        private final MergedAppComponentImpl mergedAppComponentImpl;

        private MergedSessionComponentBuilder(MergedAppComponentImpl mergedAppComponentImpl) {
            this.mergedAppComponentImpl = mergedAppComponentImpl;
        }

        @Override
        public MergedSessionComponent build() {
            // build() fails if trixnityClient was never set. Every session component therefore
            // receives a client.
            Preconditions.checkBuilderRequirement(trixnityClient, SessionClient.class);
            return new MergedSessionComponentImpl(mergedAppComponentImpl, trixnityClient);
        }

        @Override
        public MergedSessionComponentBuilder trixnityClient(SessionClient client) {
            // A null client is rejected at the moment it is set, not later at build().
            trixnityClient = (SessionClient) Preconditions.checkNotNull(client);
            return this;
        }

        // Accessor constructor; the marker argument is not used.
        public MergedSessionComponentBuilder(MergedAppComponentImpl impl, ComponentMarker marker) {
            this(impl);
        }
    }

    private DaggerMergedAppComponent() {}

    public static MergedAppComponent.Factory factory() {
        // The marker is null because the accessor constructor does not use it.
        return new Factory(null);
    }

    public static final class Factory implements MergedAppComponent.Factory {
        // Accessor constructor; the marker argument is not used.
        public Factory(ComponentMarker marker) {
            this();
        }

        /**
         * Every argument is checked for null up front, so a missing input fails here rather than
         * later inside a provider.
         */
        @Override
        public MergedAppComponent create(Context context, TalkIdentitySource source, LicenseRevocationSource licenseRevocationSource,
                MessengerUiLifecycle lifecycle, DatabaseHandle databaseHandle, TalkBuildMeta meta, EnvironmentSource permalinkHandler,
                MessengerEnvironmentAndroid environment) {
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(source);
            Preconditions.checkNotNull(licenseRevocationSource);
            Preconditions.checkNotNull(lifecycle);
            Preconditions.checkNotNull(databaseHandle);
            Preconditions.checkNotNull(meta);
            Preconditions.checkNotNull(permalinkHandler);
            Preconditions.checkNotNull(environment);
            return new MergedAppComponentImpl(context, source, licenseRevocationSource, lifecycle, databaseHandle, meta, permalinkHandler, environment);
        }

        private Factory() {}
    }

    /**
     * Application-scoped component. The provider fields are filled in by the initialize methods
     * when the component is constructed. Fields that are not assigned in initialize stay null
     * until a later initializer sets them.
     */
    public static final class MergedAppComponentImpl implements MergedAppComponent {
        Provider2 acceptInvitationActionFactoryProvider;
        AnalyticsOptInNodeFactory analyticsOptInNodeProvider;
        Provider2 analyticsOptInNode_AssistedFactoryProvider;
        Provider2 analyticsOptInPresenterProvider;
        Provider2 androidClipboardHelperProvider;
        Provider2 androidFileSizeFormatterProvider;
        Provider2 androidLocalMediaActionsProvider;
        Provider2 androidLocalMediaFactoryProvider;
        Provider2 androidMediaPreProcessorProvider;
        Provider2 androidMediaProcessorProvider;
        Provider2 androidPermissionActionsProvider;
        Provider2 androidStringProvider;
        Provider2 assetLicensesProvider;
        BugReportNodeFactory bugReportNodeProvider;
        Provider2 bugReportNode_AssistedFactoryProvider;
        Provider2 bugReportPresenterProvider;
        CallScreenPresenter callScreenPresenterProvider;
        Provider2 clearSessionOnLicenseRevocationUseCaseProvider;
        ConfigureTracingNodeFactory configureTracingNodeProvider;
        Provider2 configureTracingNode_AssistedFactoryProvider;
        Provider2 configureTracingPresenterProvider;
        Provider2 contextProvider;
        Provider2 createMergedSessionComponent_BuilderProvider;
        Provider2 currentPushProviderTestProvider;
        Provider2 dataOwnerProvider;
        Provider2 dataStorePushClientSecretStoreProvider;
        Provider2 databaseSessionStoreProvider;
        Provider2 dateFormattersProvider;
        Provider2 defaultActiveCallManagerProvider;
        Provider2 defaultActiveNotificationsProvider;
        Provider2 defaultAnalyticsPreferencesPresenterProvider;
        Provider2 defaultAnalyticsServiceProvider;
        Provider2 defaultAnalyticsStoreProvider;
        Provider2 defaultAppErrorStateServiceProvider;
        Provider2 defaultAppNavigationStateServiceProvider;
        Provider2 defaultAppPreferencesStoreProvider;
        Provider2 defaultBiometricUnlockManagerProvider;
        Provider2 defaultBugReporterProvider;
        Provider2 defaultCacheServiceProvider;
        Provider2 defaultCallNotificationEventResolverProvider;
        Provider2 defaultCallWidgetProvider;
        Provider2 defaultCrashDetectionPresenterProvider;
        Provider2 defaultDaySeparatorFormatterProvider;
        Provider2 defaultElementCallEntryPointProvider;
        Provider2 defaultExternalIntentLauncherProvider;
        Provider2 defaultFeatureFlagServiceProvider;
        Provider2 defaultFileContentReaderProvider;
        Provider2 defaultFileSaveProvider;
        Provider2 defaultFileShareProvider;
        Provider2 defaultFirebaseNewTokenHandlerProvider;
        Provider2 defaultFirebaseTroubleshooterProvider;
        Provider2 defaultFolderExplorerProvider;
        Provider2 defaultFullScreenIntentPermissionsPresenterProvider;
        Provider2 defaultGetCurrentPushProvider;
        Provider2 defaultImageLoaderHolderProvider;
        Provider2 defaultIntentProvider;
        Provider2 defaultIsPinnedMessagesFeatureEnabledProvider;
        Provider2 defaultIsPlayServiceAvailableProvider;
        Provider2 defaultLastMessageTimestampFormatterProvider;
        Provider2 defaultLockScreenServiceProvider;
        Provider2 defaultLogFilesRemoverProvider;
        Provider2 defaultLoggedInImageLoaderFactoryProvider;
        Provider2 defaultLoginUserStoryProvider;
        Provider2 defaultLogoutUseCaseProvider;
        Provider2 defaultMigrationStoreProvider;
        Provider2 defaultNetworkMonitorProvider;
        Provider2 defaultNotificationBitmapLoaderProvider;
        Provider2 defaultNotificationChannelsProvider;
        Provider2 defaultNotificationCreatorProvider;
        Provider2 defaultNotificationDataFactoryProvider;
        Provider2 defaultNotificationDisplayerProvider;
        Provider2 defaultNotificationDrawerManagerProvider;
        NotificationMediaRepository defaultNotificationMediaRepoProvider;
        Provider2 defaultOidcActionFlowProvider;
        Provider2 defaultOidcIntentResolverProvider;
        Provider2 defaultOnMissedCallNotificationHandlerProvider;
        Provider2 defaultOpenDistributorWebPageActionProvider;
        Provider2 defaultPermalinkBuilderProvider;
        Provider2 defaultPermalinkParserProvider;
        Provider2 defaultPermissionStateProvider;
        DefaultPermissionsPresenter defaultPermissionsPresenterProvider;
        Provider2 defaultPermissionsStoreProvider;
        Provider2 defaultPinCodeManagerProvider;
        Provider2 defaultPreferencesDataStoreFactoryProvider;
        Provider2 defaultPushClientSecretProvider;
        Provider2 defaultPushDataStoreProvider;
        Provider2 defaultPushGatewayApiFactoryProvider;
        Provider2 defaultPushGatewayNotifyRequestProvider;
        Provider2 defaultPushServiceProvider;
        Provider2 defaultPusherSubscriberProvider;
        Provider2 defaultRageShakeProvider;
        Provider2 defaultRageshakeDetectionPresenterProvider;
        Provider2 defaultRageshakePreferencesPresenterProvider;
        Provider2 defaultRegisterUnifiedPushUseCaseProvider;
        Provider2 defaultRoomGroupMessageCreatorProvider;
        Provider2 defaultScreenTrackerProvider;
        Provider2 defaultScreenshotHolderProvider;
        Provider2 defaultSessionComponentFactoryProvider;
        Provider2 defaultSessionObserverProvider;
        Provider2 defaultSessionPreferencesStoreFactoryProvider;
        Provider2 defaultShareIntentHandlerProvider;
        Provider2 defaultShareServiceProvider;
        Provider2 defaultSummaryGroupMessageCreatorProvider;
        Provider2 defaultSystemNotificationsEnabledProvider;
        Provider2 defaultTestPushProvider;
        Provider2 defaultUnifiedPushApiFactoryProvider;
        Provider2 defaultUnifiedPushCurrentUserPushConfigProvider;
        Provider2 defaultUnifiedPushDistributorProvider;
        Provider2 defaultUnregisterUnifiedPushUseCaseProvider;
        Provider2 defaultUserAgentProvider;
        Provider2 defaultUserPushStoreFactoryProvider;
        Provider2 defaultVersionFormatterProvider;
        DependenciesDetailsNodeFactory dependenciesDetailsNodeProvider;
        Provider2 dependenciesDetailsNode_AssistedFactoryProvider;
        DependenciesFlowNodeFactory dependenciesFlowNodeProvider;
        Provider2 dependenciesFlowNode_AssistedFactoryProvider;
        DependencyLicensesListNodeFactory dependencyLicensesListNodeProvider;
        Provider2 dependencyLicensesListNode_AssistedFactoryProvider;
        Provider2 dependencyLicensesListPresenterProvider;
        Provider2 diagnosticPushHandlerProvider;
        Provider2 endpointRegistrationHandlerProvider;
        Provider2 environmentProvider;
        Provider2 environmentProvider2;
        Provider2 factoryProvider;
        Provider2 factoryProvider2;
        Provider2 factoryProvider3;
        Provider2 factoryProvider4;
        Provider2 factoryProvider5;
        Provider2 factoryProvider6;
        Provider2 factoryProvider7;
        Provider2 factoryProvider8;
        Provider2 firebaseAvailabilityTestProvider;
        Provider2 firebasePushProvider;
        Provider2 firebaseTokenTestProvider;
        Provider2 identitySourceProvider;
        Provider2 imageCompressorProvider;
        Provider2 intentResolverProvider;
        Provider2 keyStoreSecretKeyRepositoryProvider;
        Provider2 kmetrikaGateProvider;
        Provider2 localDateTimeProvider;
        LoggedInAppScopeFlowNodeFactory loggedInAppScopeFlowNodeProvider;
        Provider2 loggedInAppScopeFlowNode_AssistedFactoryProvider;
        LoginFlowNodeFactory loginFlowNodeProvider;
        Provider2 loginFlowNode_AssistedFactoryProvider;
        LoginManualNodeFactory loginManualNodeProvider;
        Provider2 loginManualNode_AssistedFactoryProvider;
        Provider2 loginManualPresenterProvider;
        LoginTalkNodeFactory loginTalkNodeProvider;
        Provider2 loginTalkNode_AssistedFactoryProvider;
        Provider2 loginTalkPresenterProvider;
        Provider2 markAsReadActionFactoryProvider;
        Provider2 matrixClientsHolderProvider;
        Provider2 migrationPresenterProvider;
        NotLoggedInFlowNodeFactory notLoggedInFlowNodeProvider;
        Provider2 notLoggedInFlowNode_AssistedFactoryProvider;
        Provider2 notLoggedInImageLoaderFactoryProvider;
        Provider2 notificationActionIdsProvider;
        Provider2 notificationClickHandlerProvider;
        Provider2 notificationRendererProvider;
        Provider2 notificationTestProvider;
        Provider2 notificationTroubleshootCheckPermissionTestProvider;
        NodeFactoryHolder notificationsOptInNodeProvider;
        Provider2 notificationsOptInNode_AssistedFactoryProvider;
        NotificationsOptInPresenterFactory notificationsOptInPresenterProvider;
        OidcNodeFactory oidcNodeProvider;
        Provider2 oidcNode_AssistedFactoryProvider;
        OidcPresenter oidcPresenterProvider;
        Provider2 pendingIntentFactoryProvider;
        Provider2 perfMetricsProvider;
        Provider2 permalinkHandlerProvider;
        Provider2 pinUnlockHelperProvider;
        Provider2 pinUnlockPresenterProvider;
        PlaceholderNodeProvider placeholderNodeProvider;
        PlaceholderNodeFactory placeholderNodeProvider2;
        Provider2 placeholderNode_AssistedFactoryProvider;
        Provider2 placeholderNode_AssistedFactoryProvider2;
        Provider2 postHogFactoryProvider;
        Provider2 posthogAnalyticsProvider;
        Provider2 posthogEndpointConfigProvider;
        Provider2 preferencesCrashDataStoreProvider;
        Provider2 preferencesFeatureFlagProvider;
        Provider2 preferencesLockScreenStoreProvider;
        Provider2 preferencesRageshakeDataStoreProvider;
        Provider2 provideAppForegroundStateServiceProvider;
        Provider2 provideNotificationCompatManagerProvider;
        Provider2 provideSessionDatabaseProvider;
        Provider2 provideSessionQueriesProvider;
        Provider2 provideSnackbarDispatcherProvider;
        Provider2 provideTrixnitySessionQueriesProvider;
        Provider2 providesAppCoroutineScopeProvider;
        Provider2 providesBaseDirectoryProvider;
        Provider2 providesBuildMetaProvider;
        Provider2 providesBuildTypeProvider;
        Provider2 providesCacheDirectoryProvider;
        Provider2 providesCoroutineDispatchersProvider;
        Provider2 providesEmojibaseProvider;
        Provider2 providesFeatureFlagProvider;
        Provider2 providesJsonProvider;
        Provider2 providesOkHttpClientProvider;
        Provider2 providesResourcesProvider;
        Provider2 providesSharedPreferencesProvider;
        Provider2 providesTracingFilterConfigurationProvider;
        Provider2 pushLoopbackTestProvider;
        Provider2 pushProvidersTestProvider;
        Provider2 quickReplyActionFactoryProvider;
        Provider2 rejectInvitationActionFactoryProvider;
        Provider2 retrofitFactoryProvider;
        Provider2 ringingCallNotificationCreatorProvider;
        RootFlowNodeFactory rootFlowNodeProvider;
        Provider2 rootFlowNode_AssistedFactoryProvider;
        Provider2 rootNavStateFlowFactoryProvider;
        Provider2 rootPresenterProvider;
        Provider2 sessionDatabaseConnectionProvider;
        Provider2 sessionPathsFactoryProvider;
        Provider2 setOfAnalyticsProvider;
        Provider2 setOfAppMigrationProvider;
        Provider2 setOfFeatureFlagProvider;
        Provider2 setOfPushProvider;
        Provider2 sharedPreferencesFirebaseStoreProvider;
        Provider2 sharedPreferencesTracingConfigurationStoreProvider;
        Provider2 sharedPreferencesUnifiedPushStoreProvider;
        SignedOutNodeFactory signedOutNodeProvider;
        Provider2 signedOutNode_AssistedFactoryProvider;
        SignedOutPresenter signedOutPresenterProvider;
        Provider2 talkBuildMetaProvider;
        Provider2 talkTokenRepositoryProvider;
        Provider2 targetLogLevelMapBuilderProvider;
        Provider2 telemetryProvider;
        Provider2 thumbnailFactoryProvider;
        Provider2 trixnityDatabaseSessionStoreProvider;
        Provider2 trixnityMatrixAuthenticationServiceProvider;
        Provider2 trixnityMatrixClientFactoryProvider;
        Provider2 unifiedPushMatrixGatewayTestProvider;
        Provider2 unifiedPushProvider;
        Provider2 unifiedPushTestProvider;
        Provider2 userAgentInterceptorProvider;
        Provider2 videoCompressorProvider;
        ViewFileNodeFactory viewFileNodeProvider;
        Provider2 viewFileNode_AssistedFactoryProvider;
        ProviderBundle viewFilePresenterProvider;
        ViewFolderNodeFactory viewFolderNodeProvider;
        Provider2 viewFolderNode_AssistedFactoryProvider;
        ViewFolderPresenter viewFolderPresenterProvider;
        ViewFolderRootNodeFactory viewFolderRootNodeProvider;
        Provider2 viewFolderRootNode_AssistedFactoryProvider;
        /**
         * This self-reference is what getMergedAppComponentImpl returns; it is always this
         * instance.
         */
        private final MergedAppComponentImpl mergedAppComponentImpl = this;
        private final Context context;
        private final TalkIdentitySource identitySource;
        private final MessengerEnvironmentAndroid environment;
        private final EnvironmentSource permalinkHandler;
        private final MessengerUiLifecycle uiLifecycle;

        /**
         * Only five of the inputs are kept as fields. The rest reach the graph only through
         * providers created during initialization.
         */
        public MergedAppComponentImpl(Context context, TalkIdentitySource identitySource, LicenseRevocationSource licenseRevocationSource, MessengerUiLifecycle uiLifecycle, DatabaseHandle databaseHandle, TalkBuildMeta talkBuildMeta, EnvironmentSource permalinkHandler, MessengerEnvironmentAndroid environment) {

            this.context = context;
            this.identitySource = identitySource;
            this.environment = environment;
            this.permalinkHandler = permalinkHandler;
            this.uiLifecycle = uiLifecycle;

            // The initializers run in a fixed order. Each one reads provider fields assigned by
            // earlier ones, so reordering or merging them can hand a factory a field that is still
            // null.
            initialize(context, identitySource, licenseRevocationSource, uiLifecycle, databaseHandle, talkBuildMeta, permalinkHandler, environment);
            initialize2(context, identitySource, licenseRevocationSource, uiLifecycle, databaseHandle, talkBuildMeta, permalinkHandler, environment);
            initialize3(context, identitySource, licenseRevocationSource, uiLifecycle, databaseHandle, talkBuildMeta, permalinkHandler, environment);
            initialize4(context, identitySource, licenseRevocationSource, uiLifecycle, databaseHandle, talkBuildMeta, permalinkHandler, environment);
            initialize5(context, identitySource, licenseRevocationSource, uiLifecycle, databaseHandle, talkBuildMeta, permalinkHandler, environment);
            initialize6(context, identitySource, licenseRevocationSource, uiLifecycle, databaseHandle, talkBuildMeta, permalinkHandler, environment);
            initialize7(context, identitySource, licenseRevocationSource, uiLifecycle, databaseHandle, talkBuildMeta, permalinkHandler, environment);
            initialize8(context, identitySource, licenseRevocationSource, uiLifecycle, databaseHandle, talkBuildMeta, permalinkHandler, environment);
            initialize9(context, identitySource, licenseRevocationSource, uiLifecycle, databaseHandle, talkBuildMeta, permalinkHandler, environment);
            initialize10(context, identitySource, licenseRevocationSource, uiLifecycle, databaseHandle, talkBuildMeta, permalinkHandler, environment);

        }

        /**
         * Static accessor that returns the component itself. It lets anonymous providers reach the
         * component without a direct outer-this reference.
         */
        public static MergedAppComponentImpl getMergedAppComponentImpl(MergedAppComponentImpl impl) {
            return impl.mergedAppComponentImpl;
        }

        /**
         * First initializer. It wires core providers for build metadata, HTTP, session storage,
         * image loading, and the logged-in, not-logged-in and placeholder node factories. Fields
         * assigned here are read by later initializers.
         */
        private void initialize(final Context context, final TalkIdentitySource identitySource, final LicenseRevocationSource licenseRevocationSource, final MessengerUiLifecycle uiLifecycle, final DatabaseHandle databaseHandle, final TalkBuildMeta talkBuildMeta, final EnvironmentSource permalinkHandler, final MessengerEnvironmentAndroid environment) {
            // The session builder provider is created inline and also stored in
            // createMergedSessionComponent_BuilderProvider, so the session component factory and
            // any later user of that field share the same provider instance.
            this.defaultSessionComponentFactoryProvider = DefaultSessionComponentFactory_Factory.create(createMergedSessionComponent_BuilderProvider = new Provider2() {
                @Override
                public MergedSessionComponent.Builder get() {
                    // The component is passed through getMergedAppComponentImpl rather than
                    // captured directly; the marker argument is null because the accessor
                    // constructor ignores it. Each get() returns a new builder, so every session
                    // component starts without a client.
                    return new MergedSessionComponentBuilder(MergedAppComponentImpl.getMergedAppComponentImpl(MergedAppComponentImpl.this), null);
                }
            });
            // The context, build meta and database handle are wrapped as fixed instances, so every
            // consumer receives the same object that was passed to create().
            this.contextProvider = InstanceProvider.of(context);
            this.talkBuildMetaProvider = InstanceProvider.of(talkBuildMeta);
            // Wrapped in ProviderDelegate.delegate, as are most providers here, unlike the
            // user-agent interceptor and the image-loader factory providers.
            this.providesBuildTypeProvider = ProviderDelegate.delegate(AppModule_ProvidesBuildTypeFactory.create(talkBuildMetaProvider));
            // The build-meta provider is assigned inside this expression so it exists before the
            // user-agent provider that wraps it; the OkHttp client below depends on it being set
            // at this point. The build-meta factory reads providesBuildTypeProvider, so that field
            // must be assigned first.
            this.defaultUserAgentProvider = ProviderDelegate.delegate(UserAgentProviderFactory.create(providesBuildMetaProvider = ProviderDelegate.delegate(AppModule_ProvidesBuildMetaFactory.create(contextProvider, providesBuildTypeProvider, talkBuildMetaProvider, AppVersionSource.create()))));
            this.userAgentInterceptorProvider = UserAgentInterceptorFactory.create(defaultUserAgentProvider);
            // The HTTP client depends on build meta and the user-agent interceptor, so both must
            // be assigned before this line.
            this.providesOkHttpClientProvider = ProviderDelegate.delegate(OkHttpClientFactory.create(providesBuildMetaProvider, userAgentInterceptorProvider));
            this.defaultLoggedInImageLoaderFactoryProvider = ContextBoundProvider.create(contextProvider, providesOkHttpClientProvider);
            // Three providers are built in one expression: the database handle instance, the
            // session database over it, and the session queries over that. The inner assignments
            // must stay here because later initializers read sessionDatabaseConnectionProvider and
            // provideSessionDatabaseProvider as already set.
            this.provideSessionQueriesProvider = ProviderDelegate.delegate(SessionQueriesFactory.create(provideSessionDatabaseProvider = ProviderDelegate.delegate(SessionDatabaseFactory.create(sessionDatabaseConnectionProvider = InstanceProvider.of(databaseHandle)))));
            this.providesCoroutineDispatchersProvider = ProviderDelegate.delegate(AppModule_ProvidesCoroutineDispatchersFactory.create());
            // The session store reads session queries and dispatchers, so those two are assigned
            // just above it.
            this.databaseSessionStoreProvider = ProviderDelegate.delegate(DatabaseSessionStoreFactory.create(provideSessionQueriesProvider, providesCoroutineDispatchersProvider));
            this.providesAppCoroutineScopeProvider = ProviderDelegate.delegate(AppModule_ProvidesAppCoroutineScopeFactory.create());
            // The observer needs the session store, the app coroutine scope and the dispatchers,
            // so all three must be set before this line.
            this.defaultSessionObserverProvider = ProviderDelegate.delegate(SessionObserverFactory.create(databaseSessionStoreProvider, providesAppCoroutineScopeProvider, providesCoroutineDispatchersProvider));
            // The image loader holder combines the logged-in loader factory with the session
            // observer. Both come from earlier lines in this method.
            this.defaultImageLoaderHolderProvider = ProviderDelegate.delegate(ImageLoaderHolderFactory.create(defaultLoggedInImageLoaderFactoryProvider, defaultSessionObserverProvider));
            // The logged-in flow node uses the session component factory from the top of this
            // method. That factory must be created before this line.
            this.loggedInAppScopeFlowNodeProvider = LoggedInAppScopeFlowNodeFactory.create(defaultSessionComponentFactoryProvider, defaultImageLoaderHolderProvider);
            this.loggedInAppScopeFlowNode_AssistedFactoryProvider = LoggedInAssistedFactories.create(loggedInAppScopeFlowNodeProvider);
            // The not-logged-in image loader shares the same context and HTTP client providers as
            // the logged-in one.
            this.notLoggedInImageLoaderFactoryProvider = NotLoggedInImageLoaderFactoryModule.create(contextProvider, providesOkHttpClientProvider);
            // The not-logged-in and login dependencies are created fresh here and are not stored
            // in fields.
            this.notLoggedInFlowNodeProvider = NotLoggedInFlowNodeFactory.create(NotLoggedInDependencies.create(), LoginDependencies.create(), notLoggedInImageLoaderFactoryProvider);
            this.notLoggedInFlowNode_AssistedFactoryProvider = NotLoggedInAssistedFactories.create(notLoggedInFlowNodeProvider);
            // Assigned to placeholderNodeProvider. A separate placeholderNodeProvider2 field of a
            // different type also exists, so the two must not be confused.
            this.placeholderNodeProvider = PlaceholderNodeProvider.create();
            this.placeholderNode_AssistedFactoryProvider = PlaceholderAssistedFactories.create(placeholderNodeProvider);
        }
    }
}
