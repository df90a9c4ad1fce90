package ru.brirolor.talk.messenger.entryPoint.di;

import android.content.Context;
import io.element.android.features.call.impl.ui.c;
import ru.brirolor.talk.messenger.entryPoint.MessengerEnvironmentAndroid;
import ru.brirolor.talk.messenger.entryPoint.MessengerUiLifecycle;
import ru.brirolor.talk.messenger.entryPoint.info.TalkBuildMeta;
import ru.brirolor.talk.messenger.entryPoint.intent.DefaultIntentProvider_Factory;
import ru.brirolor.talk.messenger.identity.TalkIdentitySource;
import unnamed.BugReportPresenterFactory;
import unnamed.ClockProvider;
import unnamed.SignedOutNodeAssistedFactory;
import unnamed.NotificationChannelsFactory;
import unnamed.MigrationPresenterFactory;
import unnamed.RejectInvitationActionFactory;
import unnamed.ConfigureTracingNodeAssistedFactory;
import unnamed.ViewFolderNodeAssistedFactory;
import unnamed.SignedOutNodeProviderFactory;
import unnamed.PinUnlockPresenterFactory;
import unnamed.FileSizeFormatterFactory;
import unnamed.ViewFileNodeAssistedFactory;
import unnamed.ConfigureTracingNodeProvider;
import unnamed.ViewFolderNodeProvider;
import unnamed.ModuleFactory;
import unnamed.NotificationCreatorFactory;
import unnamed.QuickReplyActionFactory;
import unnamed.ViewFileNodeProvider;
import unnamed.SignedOutPresenterProvider;
import unnamed.CacheDirectoryFactory;
import unnamed.ConfigureTracingPresenterFactory;
import unnamed.ViewFolderPresenterProvider;
import unnamed.SignedOutFactory;
import unnamed.FileShareFactory;
import unnamed.LockScreenServiceFactory;
import unnamed.NotificationDataFactory;
import unnamed.PreferencesDataStoreFactory;
import unnamed.ViewFolderFactory;
import unnamed.DatabaseHandle;
import unnamed.UserPushStoreFactory;
import unnamed.StateFactory;
import unnamed.ProviderBundle;
import unnamed.LogFilesRemoverFactory;
import unnamed.NotificationDisplayerFactory;
import unnamed.EndpointRegistrationHandlerFactory;
import unnamed.ViewFileFactory;
import unnamed.CallScreenPresenterProvider;
import unnamed.RetrofitFactory;
import unnamed.ActiveCallManagerFactory;
import unnamed.ViewFolderRootNodeAssistedFactory;
import unnamed.LoginFlowNodeAssistedFactory;
import unnamed.LoginTalkNodeAssistedFactory;
import unnamed.ViewFolderRootNodeProvider;
import unnamed.NotificationActionIdsFactory;
import unnamed.NotificationDrawerManagerFactory;
import unnamed.LoginFlowNodeFactory;
import unnamed.LoginTalkNodeProvider;
import unnamed.ResourcesStringFactory;
import unnamed.PushDiagnostics;
import unnamed.ActiveNotificationsFactory;
import unnamed.TimeSourceProvider;
import unnamed.NotificationMediaRepoProvider;
import unnamed.DiagnosticPushHandlerFactory;
import unnamed.MediaRepoFactory;
import unnamed.PushClientSecretFactory;
import unnamed.LoginTalkPresenterFactory;
import unnamed.NotificationCompatManagerFactory;
import unnamed.MarkAsReadActionFactory;
import unnamed.PushClientSecretProvider;
import unnamed.AcceptInvitationActionFactory;
import unnamed.ComponentFactory2;
import unnamed.PinCodeManagerFactory;
import unnamed.LoginManualNodeAssistedFactory;
import unnamed.ScreenTrackerFactory;
import unnamed.JsonProvider;
import unnamed.CallNotificationEventResolverFactory;
import unnamed.LoginManualNodeProvider;
import unnamed.KeyStoreFactory;
import unnamed.RingingCallNotificationCreatorFactory;
import unnamed.MigrationStoreFactory;
import unnamed.OidcNodeAssistedFactory;
import unnamed.PushDataStoreFactory;
import unnamed.CallWidgetFactory;
import unnamed.CallTimeProvider;
import unnamed.OidcNodeProvider;
import unnamed.LoginManualPresenterFactory;
import unnamed.SummaryGroupMessageCreatorFactory;
import unnamed.TracingFilterConfigurationFactory;
import unnamed.SetBuilder;
import unnamed.FolderExplorerFactory;
import unnamed.AppMigrationFactory;
import unnamed.LogoutUseCaseFactory;
import unnamed.ProviderDelegate;
import unnamed.PinUnlockHelperFactory;
import unnamed.PushGatewayApiFactory;
import unnamed.DataStoreFactory;
import unnamed.IntentFactory;
import unnamed.OidcPresenterProvider;
import unnamed.Provider2;
import unnamed.TargetLogLevelMapBuilder;
import unnamed.BugReportNodeAssistedFactory;
import unnamed.ProviderFactory2;
import unnamed.SharedPreferencesProvider;
import unnamed.NetworkMonitorFactory;
import unnamed.OidcNodeFactory;
import unnamed.RoomGroupMessageCreatorFactory;
import unnamed.BugReportNodeProvider;
import unnamed.AppForegroundStateFactory;
import unnamed.PendingIntentFactory;
import unnamed.NotificationClickHandlerFactory;
import unnamed.NotificationRendererFactory;
import unnamed.ContextBoundFactory2;
import unnamed.LockScreenStoreFactory;
import unnamed.PerfMetricsFactory;
import unnamed.BugReportModule;
import unnamed.TimeProvider;
import unnamed.BugReporterFactory;
import unnamed.KeyStoreSecretKeyRepositoryFactory;
import unnamed.NotificationBitmapLoaderFactory;
import unnamed.EnvironmentSource;
import unnamed.FileContentReaderFactory;
import unnamed.LicenseRevocationSource;
import unnamed.ConfigStateProvider;

/**
 * Dagger-style root of the application object graph. Each binding is kept in a field so later
 * initializeN steps can pass it on as a dependency. Nothing is built until a provider is asked for
 * its value.
 */
public final class DaggerMergedAppComponent {
    /**
     * Holds one provider field per binding. The initializeN methods fill these fields in a fixed
     * order, and a step may only read a field that an earlier step or an earlier line has already
     * assigned. Reading an unassigned field would hand a null provider to a factory.
     */
    public static final class MergedAppComponentImpl implements MergedAppComponent {
        Provider2 acceptInvitationActionFactoryProvider;
        Provider2 androidFileSizeFormatterProvider;
        Provider2 androidStringProvider;
        BugReportNodeProvider bugReportNodeProvider;
        Provider2 bugReportNode_AssistedFactoryProvider;
        Provider2 bugReportPresenterProvider;
        CallScreenPresenterProvider callScreenPresenterProvider;
        ConfigureTracingNodeProvider configureTracingNodeProvider;
        Provider2 configureTracingNode_AssistedFactoryProvider;
        Provider2 configureTracingPresenterProvider;
        Provider2 contextProvider;
        Provider2 dataStorePushClientSecretStoreProvider;
        Provider2 databaseSessionStoreProvider;
        Provider2 defaultActiveCallManagerProvider;
        Provider2 defaultActiveNotificationsProvider;
        Provider2 defaultAnalyticsPreferencesPresenterProvider;
        Provider2 defaultAnalyticsServiceProvider;
        Provider2 defaultAppNavigationStateServiceProvider;
        Provider2 defaultAppPreferencesStoreProvider;
        Provider2 defaultBiometricUnlockManagerProvider;
        Provider2 defaultBugReporterProvider;
        Provider2 defaultCallNotificationEventResolverProvider;
        Provider2 defaultCallWidgetProvider;
        Provider2 defaultFeatureFlagServiceProvider;
        Provider2 defaultFileContentReaderProvider;
        Provider2 defaultFileSaveProvider;
        Provider2 defaultFileShareProvider;
        Provider2 defaultFolderExplorerProvider;
        Provider2 defaultImageLoaderHolderProvider;
        Provider2 defaultIntentProvider;
        Provider2 defaultLockScreenServiceProvider;
        Provider2 defaultLogFilesRemoverProvider;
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
        NotificationMediaRepoProvider defaultNotificationMediaRepoProvider;
        Provider2 defaultOnMissedCallNotificationHandlerProvider;
        Provider2 defaultPinCodeManagerProvider;
        Provider2 defaultPreferencesDataStoreFactoryProvider;
        Provider2 defaultPushClientSecretProvider;
        Provider2 defaultPushDataStoreProvider;
        Provider2 defaultRoomGroupMessageCreatorProvider;
        Provider2 defaultScreenTrackerProvider;
        Provider2 defaultScreenshotHolderProvider;
        Provider2 defaultSummaryGroupMessageCreatorProvider;
        Provider2 defaultUserAgentProvider;
        Provider2 factoryProvider3;
        Provider2 factoryProvider4;
        Provider2 factoryProvider5;
        Provider2 factoryProvider6;
        Provider2 factoryProvider7;
        Provider2 identitySourceProvider;
        Provider2 keyStoreSecretKeyRepositoryProvider;
        LoginFlowNodeFactory loginFlowNodeProvider;
        Provider2 loginFlowNode_AssistedFactoryProvider;
        LoginManualNodeProvider loginManualNodeProvider;
        Provider2 loginManualNode_AssistedFactoryProvider;
        Provider2 loginManualPresenterProvider;
        LoginTalkNodeProvider loginTalkNodeProvider;
        Provider2 loginTalkNode_AssistedFactoryProvider;
        Provider2 loginTalkPresenterProvider;
        Provider2 markAsReadActionFactoryProvider;
        Provider2 matrixClientsHolderProvider;
        Provider2 notificationActionIdsProvider;
        Provider2 notificationRendererProvider;
        OidcNodeProvider oidcNodeProvider;
        Provider2 oidcNode_AssistedFactoryProvider;
        OidcPresenterProvider oidcPresenterProvider;
        Provider2 pendingIntentFactoryProvider;
        Provider2 perfMetricsProvider;
        Provider2 preferencesCrashDataStoreProvider;
        Provider2 preferencesLockScreenStoreProvider;
        Provider2 provideAppForegroundStateServiceProvider;
        Provider2 provideNotificationCompatManagerProvider;
        Provider2 providesAppCoroutineScopeProvider;
        Provider2 providesBuildMetaProvider;
        Provider2 providesCoroutineDispatchersProvider;
        Provider2 providesOkHttpClientProvider;
        Provider2 providesResourcesProvider;
        Provider2 providesSharedPreferencesProvider;
        Provider2 providesTracingFilterConfigurationProvider;
        Provider2 quickReplyActionFactoryProvider;
        Provider2 rejectInvitationActionFactoryProvider;
        Provider2 ringingCallNotificationCreatorProvider;
        Provider2 sharedPreferencesTracingConfigurationStoreProvider;
        SignedOutNodeProviderFactory signedOutNodeProvider;
        Provider2 signedOutNode_AssistedFactoryProvider;
        SignedOutPresenterProvider signedOutPresenterProvider;
        Provider2 targetLogLevelMapBuilderProvider;
        Provider2 trixnityMatrixAuthenticationServiceProvider;
        ViewFileNodeProvider viewFileNodeProvider;
        Provider2 viewFileNode_AssistedFactoryProvider;
        ProviderBundle viewFilePresenterProvider;
        ViewFolderNodeProvider viewFolderNodeProvider;
        Provider2 viewFolderNode_AssistedFactoryProvider;
        ViewFolderPresenterProvider viewFolderPresenterProvider;
        ViewFolderRootNodeProvider viewFolderRootNodeProvider;
        Provider2 viewFolderRootNode_AssistedFactoryProvider;

        // Login, tracing, bug report, signed-out and file reading/sharing providers.
        private void initialize5(Context context, TalkIdentitySource identitySource,
                LicenseRevocationSource licenseRevocationSource, MessengerUiLifecycle uiLifecycle,
                DatabaseHandle databaseHandle, TalkBuildMeta buildMeta, EnvironmentSource environmentSource,
                MessengerEnvironmentAndroid environmentAndroid) {
            // loginFlowNodeProvider is read here but assigned in none of these steps. It must be
            // set before initialize5 runs, or the assisted factory wraps a null provider.
            loginFlowNode_AssistedFactoryProvider = LoginFlowNodeAssistedFactory.createFactoryProvider(loginFlowNodeProvider);
            // The assignments inside the call both record the intermediate providers in their
            // fields and chain them into the next factory. The presenter provider feeds the node
            // provider, which feeds the assisted factory. PerfMetricsFactory.create() and
            // perfMetricsProvider are passed side by side as two separate dependencies.
            loginManualNode_AssistedFactoryProvider = LoginManualNodeAssistedFactory.createFactoryProvider(loginManualNodeProvider = LoginManualNodeProvider.create(loginManualPresenterProvider = LoginManualPresenterFactory.create(providesBuildMetaProvider,
                    trixnityMatrixAuthenticationServiceProvider, defaultLoginUserStoryProvider, identitySourceProvider,
                    PerfMetricsFactory.create(), perfMetricsProvider)));
            loginTalkNode_AssistedFactoryProvider = LoginTalkNodeAssistedFactory.createFactoryProvider(loginTalkNodeProvider = LoginTalkNodeProvider.create(loginTalkPresenterProvider = LoginTalkPresenterFactory.create(trixnityMatrixAuthenticationServiceProvider,
                    defaultLoginUserStoryProvider, PerfMetricsFactory.create(), perfMetricsProvider)));
            // Wrapping with ProviderDelegate.provider caches the result, so every consumer shares
            // one SharedPreferences instance instead of building a new one on each get. The
            // tracing store is built on top of that shared provider.
            sharedPreferencesTracingConfigurationStoreProvider = SharedPreferencesProvider.create(providesSharedPreferencesProvider = ProviderDelegate.provider(AppModule_ProvidesSharedPreferencesFactory.create(contextProvider)));
            // The cast keeps the typed factory in a local while the field stores it as a plain
            // provider. The next line needs the typed form as an argument. The same
            // field-plus-typed-local pattern repeats throughout these steps.
            TracingFilterConfigurationFactory tracingFilterConfiguration = (TracingFilterConfigurationFactory) (providesTracingFilterConfigurationProvider = TracingFilterConfigurationFactory.create(providesBuildMetaProvider));
            // Depends on the tracing store and filter configuration assigned just above. Moving
            // this line earlier would pass unassigned values.
            TargetLogLevelMapBuilder targetLogLevelMapBuilder = (TargetLogLevelMapBuilder) (targetLogLevelMapBuilderProvider = TargetLogLevelMapBuilder.create(sharedPreferencesTracingConfigurationStoreProvider,
                    tracingFilterConfiguration));
            // The configure-tracing presenter reads the same shared tracing store as the log level
            // map builder, so both see the same saved settings.
            configureTracingNode_AssistedFactoryProvider = ConfigureTracingNodeAssistedFactory.createFactoryProvider(configureTracingNodeProvider = ConfigureTracingNodeProvider.create(configureTracingPresenterProvider = ConfigureTracingPresenterFactory.create(sharedPreferencesTracingConfigurationStoreProvider,
                    targetLogLevelMapBuilder)));
            // The bug reporter is cached through ProviderDelegate, so the log file remover and the
            // bug report presenter below share a single reporter. It must be assigned here, before
            // the bug report node, which reads defaultBugReporterProvider twice.
            LogFilesRemoverFactory logFilesRemover = (LogFilesRemoverFactory) (defaultLogFilesRemoverProvider = LogFilesRemoverFactory.create(defaultBugReporterProvider = ProviderDelegate.provider(BugReporterFactory.create(contextProvider,
                    defaultScreenshotHolderProvider, preferencesCrashDataStoreProvider,
                    providesCoroutineDispatchersProvider, providesOkHttpClientProvider, defaultUserAgentProvider,
                    databaseSessionStoreProvider, providesBuildMetaProvider, BugReportModule.create()))));
            // The bug reporter is passed both to the presenter and to the node itself.
            // logFilesRemover is the typed local from the line above.
            bugReportNode_AssistedFactoryProvider = BugReportNodeAssistedFactory.createFactoryProvider(bugReportNodeProvider = BugReportNodeProvider.create(bugReportPresenterProvider = BugReportPresenterFactory.create(defaultBugReporterProvider,
                    preferencesCrashDataStoreProvider, defaultScreenshotHolderProvider, logFilesRemover,
                    providesAppCoroutineScopeProvider), defaultBugReporterProvider));
            // The signed-out chain is nested four levels: presenter, then factory, then node
            // provider, then assisted factory. Each level is also stored in its own field.
            signedOutNode_AssistedFactoryProvider = SignedOutNodeAssistedFactory.createFactoryProvider(signedOutNodeProvider = SignedOutNodeProviderFactory.create(factoryProvider3 = SignedOutFactory.create(signedOutPresenterProvider = SignedOutPresenterProvider.create(databaseSessionStoreProvider,
                    providesBuildMetaProvider))));
            // Assigned here because initialize6 builds the file viewer from it. initialize5 has to
            // run first.
            defaultFileContentReaderProvider = FileContentReaderFactory.create(providesCoroutineDispatchersProvider);
            // Also read by initialize6 for the file viewer presenter.
            defaultFileShareProvider = FileShareFactory.create(contextProvider, providesCoroutineDispatchersProvider,
                    providesBuildMetaProvider);
        }

        // File and folder viewers, OIDC, call widget, screen tracking and notification display providers.
        private void initialize6(Context context, TalkIdentitySource identitySource,
                LicenseRevocationSource licenseRevocationSource, MessengerUiLifecycle uiLifecycle,
                DatabaseHandle databaseHandle, TalkBuildMeta buildMeta, EnvironmentSource environmentSource,
                MessengerEnvironmentAndroid environmentAndroid) {
            // File saving is created here and passed to the viewer as a typed local. The field
            // keeps the same provider for other consumers.
            ModuleFactory fileSave = (ModuleFactory) (defaultFileSaveProvider = ModuleFactory.create(contextProvider, providesCoroutineDispatchersProvider));
            // Relies on the file content reader and file share providers that initialize5
            // assigned.
            viewFileNode_AssistedFactoryProvider = ViewFileNodeAssistedFactory.createFactoryProvider(viewFileNodeProvider = ViewFileNodeProvider.create(factoryProvider4 = ViewFileFactory.create(viewFilePresenterProvider = ProviderBundle.create(defaultFileContentReaderProvider,
                    defaultFileShareProvider, fileSave))));
            // The folder explorer and the file size formatter are created inline and also stored
            // in their fields. Both use contextProvider, and the formatter also gets a clock.
            viewFolderNode_AssistedFactoryProvider = ViewFolderNodeAssistedFactory.createFactoryProvider(viewFolderNodeProvider = ViewFolderNodeProvider.create(factoryProvider5 = ViewFolderFactory.create(viewFolderPresenterProvider = ViewFolderPresenterProvider.create(defaultFolderExplorerProvider = FolderExplorerFactory.create(androidFileSizeFormatterProvider = FileSizeFormatterFactory.create(contextProvider,
                    ClockProvider.create()), providesCoroutineDispatchersProvider)))));
            // The root folder node takes no dependencies.
            viewFolderRootNode_AssistedFactoryProvider = ViewFolderRootNodeAssistedFactory.createFactoryProvider(viewFolderRootNodeProvider = ViewFolderRootNodeProvider.create());
            oidcNode_AssistedFactoryProvider = OidcNodeAssistedFactory.createFactoryProvider(oidcNodeProvider = OidcNodeProvider.create(factoryProvider6 = OidcNodeFactory.create(oidcPresenterProvider = OidcPresenterProvider.create())));
            // The app preferences store is needed typed by the call widget on the next line.
            ContextBoundFactory2 appPreferencesStore = (ContextBoundFactory2) (defaultAppPreferencesStoreProvider = ContextBoundFactory2.create(contextProvider, providesBuildMetaProvider));
            // matrixClientsHolderProvider is assigned outside these steps and must be set before
            // initialize6.
            defaultCallWidgetProvider = CallWidgetFactory.create(matrixClientsHolderProvider, appPreferencesStore);
            defaultScreenTrackerProvider = ScreenTrackerFactory.create(defaultAnalyticsServiceProvider, PushDiagnostics.create());
            // A single compat manager provider is later reused by the displayer, channels, active
            // notifications, drawer manager and call manager.
            NotificationCompatManagerFactory notificationCompatManager = (NotificationCompatManagerFactory) (provideNotificationCompatManagerProvider = NotificationCompatManagerFactory.create(contextProvider));
            defaultNotificationDisplayerProvider = NotificationDisplayerFactory.create(contextProvider, notificationCompatManager);
            // The resources provider is created inline. The resulting string provider is read by
            // nearly every notification factory in initialize7, so this step must come first.
            ResourcesStringFactory stringProvider = (ResourcesStringFactory) (androidStringProvider = ResourcesStringFactory.create(providesResourcesProvider = AppModule_ProvidesResourcesFactory.create(contextProvider)));
            // Channels are cached so that only one channel setup object exists per graph.
            defaultNotificationChannelsProvider = ProviderDelegate.provider(NotificationChannelsFactory.create(contextProvider, provideNotificationCompatManagerProvider,
                    stringProvider));
        }

        // Notification creation and rendering, call handling and lock screen storage providers.
        private void initialize7(Context context, TalkIdentitySource identitySource,
                LicenseRevocationSource licenseRevocationSource, MessengerUiLifecycle uiLifecycle,
                DatabaseHandle databaseHandle, TalkBuildMeta buildMeta, EnvironmentSource environmentSource,
                MessengerEnvironmentAndroid environmentAndroid) {
            // The intent provider must exist before the pending intent factory that uses it.
            defaultIntentProvider = DefaultIntentProvider_Factory.create(contextProvider, IntentFactory.create());
            // Action ids are derived from the build meta and shared by all notification action
            // factories below.
            notificationActionIdsProvider = NotificationActionIdsFactory.create(providesBuildMetaProvider);
            pendingIntentFactoryProvider = PendingIntentFactory.create(contextProvider, defaultIntentProvider, PushDiagnostics.create(),
                    notificationActionIdsProvider);
            markAsReadActionFactoryProvider = MarkAsReadActionFactory.create(contextProvider, notificationActionIdsProvider,
                    androidStringProvider, PushDiagnostics.create());
            quickReplyActionFactoryProvider = QuickReplyActionFactory.create(contextProvider, notificationActionIdsProvider,
                    androidStringProvider, PushDiagnostics.create());
            defaultNotificationBitmapLoaderProvider = NotificationBitmapLoaderFactory.create(contextProvider, ClockProvider.create());
            acceptInvitationActionFactoryProvider = AcceptInvitationActionFactory.create(contextProvider, notificationActionIdsProvider,
                    androidStringProvider, PushDiagnostics.create());
            RejectInvitationActionFactory rejectInvitationActionFactory = (RejectInvitationActionFactory) (rejectInvitationActionFactoryProvider = RejectInvitationActionFactory.create(contextProvider,
                    notificationActionIdsProvider, androidStringProvider, PushDiagnostics.create()));
            // The notification creator takes every action factory built above, so those lines must
            // stay ahead of it. The reject factory is passed as a typed local and the others as
            // fields.
            NotificationCreatorFactory notificationCreator = (NotificationCreatorFactory) (defaultNotificationCreatorProvider = NotificationCreatorFactory.create(contextProvider,
                    defaultNotificationChannelsProvider, androidStringProvider, providesBuildMetaProvider,
                    pendingIntentFactoryProvider, markAsReadActionFactoryProvider, quickReplyActionFactoryProvider,
                    defaultNotificationBitmapLoaderProvider, acceptInvitationActionFactoryProvider, rejectInvitationActionFactory));
            // The room group creator gets the typed creator local, and the summary creator gets
            // the field. Both refer to the same provider.
            defaultRoomGroupMessageCreatorProvider = RoomGroupMessageCreatorFactory.create(defaultNotificationBitmapLoaderProvider,
                    androidStringProvider, notificationCreator);
            defaultSummaryGroupMessageCreatorProvider = SummaryGroupMessageCreatorFactory.create(androidStringProvider, defaultNotificationCreatorProvider);
            ActiveNotificationsFactory activeNotifications = (ActiveNotificationsFactory) (defaultActiveNotificationsProvider = ActiveNotificationsFactory.create(provideNotificationCompatManagerProvider));
            // Combines the creators and active notifications. The renderer on the next line
            // depends on it.
            NotificationDataFactory notificationDataFactory = (NotificationDataFactory) (defaultNotificationDataFactoryProvider = NotificationDataFactory.create(defaultNotificationCreatorProvider,
                    defaultRoomGroupMessageCreatorProvider, defaultSummaryGroupMessageCreatorProvider, activeNotifications,
                    androidStringProvider));
            notificationRendererProvider = NotificationRendererFactory.create(defaultNotificationDisplayerProvider, notificationDataFactory);
            // The foreground-state provider is created inline and stored, because initialize8's
            // lock screen service reads provideAppForegroundStateServiceProvider. The navigation
            // state service is cached.
            Provider2 appNavigationStateService = defaultAppNavigationStateServiceProvider = ProviderDelegate.provider(ProviderFactory2.create(provideAppForegroundStateServiceProvider = AppForegroundStateFactory.create(contextProvider),
                    providesAppCoroutineScopeProvider));
            // The drawer manager is cached, so notification state is shared.
            // defaultImageLoaderHolderProvider is assigned outside these steps.
            defaultNotificationDrawerManagerProvider = ProviderDelegate.provider(NotificationDrawerManagerFactory.create(provideNotificationCompatManagerProvider,
                    notificationRendererProvider, appNavigationStateService, providesAppCoroutineScopeProvider, matrixClientsHolderProvider,
                    defaultImageLoaderHolderProvider, defaultActiveNotificationsProvider));
            CallNotificationEventResolverFactory callNotificationEventResolver = (CallNotificationEventResolverFactory) (defaultCallNotificationEventResolverProvider = CallNotificationEventResolverFactory.create(androidStringProvider));
            // The missed-call handler depends on the cached drawer manager assigned above.
            defaultOnMissedCallNotificationHandlerProvider = ConfigStateProvider.create(matrixClientsHolderProvider,
                    defaultNotificationDrawerManagerProvider, callNotificationEventResolver);
            RingingCallNotificationCreatorFactory ringingCallNotificationCreator = (RingingCallNotificationCreatorFactory) (ringingCallNotificationCreatorProvider = RingingCallNotificationCreatorFactory.create(contextProvider,
                    matrixClientsHolderProvider, defaultImageLoaderHolderProvider,
                    defaultNotificationBitmapLoaderProvider));
            // The active call manager is cached so that one instance tracks calls. It must be
            // assigned before the call screen presenter reads it.
            defaultActiveCallManagerProvider = ProviderDelegate.provider(ActiveCallManagerFactory.create(providesAppCoroutineScopeProvider,
                    defaultOnMissedCallNotificationHandlerProvider, ringingCallNotificationCreator, provideNotificationCompatManagerProvider,
                    matrixClientsHolderProvider));
            // The call screen presenter provider is stored and then wrapped by c.b into
            // factoryProvider7.
            factoryProvider7 = c.b(callScreenPresenterProvider = CallScreenPresenterProvider.create(defaultCallWidgetProvider,
                    defaultUserAgentProvider, PushDiagnostics.create(), providesCoroutineDispatchersProvider,
                    matrixClientsHolderProvider, defaultScreenTrackerProvider, providesAppCoroutineScopeProvider,
                    defaultActiveCallManagerProvider, CallTimeProvider.create()));
            // Assigned at the end of initialize7 because initialize8's pin code and biometric
            // managers read it.
            keyStoreSecretKeyRepositoryProvider = KeyStoreSecretKeyRepositoryFactory.create(KeyStoreFactory.create());
            // The lock screen store is cached, so the pin, biometric and lock screen services all
            // share one store.
            preferencesLockScreenStoreProvider = ProviderDelegate.provider(LockScreenStoreFactory.create(contextProvider, TimeSourceProvider.create()));
        }

        // Lock screen, push, migration, network, pin unlock, analytics and push gateway providers.
        private void initialize8(Context context, TalkIdentitySource identitySource,
                LicenseRevocationSource licenseRevocationSource, MessengerUiLifecycle uiLifecycle,
                DatabaseHandle databaseHandle, TalkBuildMeta buildMeta, EnvironmentSource environmentSource,
                MessengerEnvironmentAndroid environmentAndroid) {
            // Depends on the key store repository and lock screen store from initialize7, so it
            // cannot run before that step.
            defaultPinCodeManagerProvider = ProviderDelegate.provider(PinCodeManagerFactory.create(keyStoreSecretKeyRepositoryProvider, TimeProvider.create(),
                    preferencesLockScreenStoreProvider));
            defaultBiometricUnlockManagerProvider = ProviderDelegate.provider(ComponentFactory2.create(contextProvider, preferencesLockScreenStoreProvider,
                    TimeSourceProvider.create(), TimeProvider.create(), keyStoreSecretKeyRepositoryProvider, providesAppCoroutineScopeProvider));
            // Needs the pin and biometric managers above. defaultSessionObserverProvider and
            // defaultFeatureFlagServiceProvider are assigned outside these steps.
            defaultLockScreenServiceProvider = ProviderDelegate.provider(LockScreenServiceFactory.create(TimeSourceProvider.create(), defaultFeatureFlagServiceProvider,
                    preferencesLockScreenStoreProvider, defaultPinCodeManagerProvider,
                    providesAppCoroutineScopeProvider, defaultSessionObserverProvider,
                    provideAppForegroundStateServiceProvider, defaultBiometricUnlockManagerProvider));
            notificationClickHandlerProvider = ProviderDelegate.provider(NotificationClickHandlerFactory.create());
            dataStorePushClientSecretStoreProvider = DataStoreFactory.create(contextProvider);
            // The client secret provider is cached and built on the data store assigned on the
            // previous line.
            defaultPushClientSecretProvider = ProviderDelegate.provider(PushClientSecretProvider.create(PushClientSecretFactory.create(), dataStorePushClientSecretStoreProvider,
                    defaultSessionObserverProvider));
            PreferencesDataStoreFactory preferencesDataStoreFactory = (PreferencesDataStoreFactory) (defaultPreferencesDataStoreFactoryProvider = PreferencesDataStoreFactory.create(contextProvider));
            // The user push store factory uses the typed preferences data store factory from the
            // line above.
            defaultUserPushStoreFactoryProvider = ProviderDelegate.provider(UserPushStoreFactory.create(contextProvider, defaultSessionObserverProvider, preferencesDataStoreFactory));
            factoryProvider8 = MediaRepoFactory.create(defaultNotificationMediaRepoProvider = NotificationMediaRepoProvider.create(providesCacheDirectoryProvider,
                    CacheDirectoryFactory.create()));
            defaultPushDataStoreProvider = ProviderDelegate.provider(PushDataStoreFactory.create(contextProvider));
            diagnosticPushHandlerProvider = ProviderDelegate.provider(DiagnosticPushHandlerFactory.create());
            providesJsonProvider = ProviderDelegate.provider(JsonProvider.create());
            endpointRegistrationHandlerProvider = ProviderDelegate.provider(EndpointRegistrationHandlerFactory.create());
            provideSnackbarDispatcherProvider = ProviderDelegate.provider(AppModule_ProvideSnackbarDispatcherFactory.create());
            defaultMigrationStoreProvider = MigrationStoreFactory.create(contextProvider);
            // SetBuilder.builder(1, 0) sizes the set for one single item and zero collection
            // contributions, matching the single add of AppMigrationFactory. Adding a migration
            // means updating those counts.
            SetBuilder appMigrations = (SetBuilder) (setOfAppMigrationProvider = SetBuilder.builder(1, 0).add(AppMigrationFactory.create()).build());
            // The migration presenter reads the store and the migration set, so both must be
            // assigned first.
            migrationPresenterProvider = ProviderDelegate.provider(MigrationPresenterFactory.create(defaultMigrationStoreProvider, appMigrations));
            defaultNetworkMonitorProvider = ProviderDelegate.provider(NetworkMonitorFactory.create(contextProvider, providesAppCoroutineScopeProvider));
            // Logout depends on the authentication service and the clients holder, and the pin
            // unlock presenter below depends on logout.
            defaultLogoutUseCaseProvider = LogoutUseCaseFactory.create(trixnityMatrixAuthenticationServiceProvider,
                    matrixClientsHolderProvider);
            // The pin unlock helper needs both the biometric and pin managers created at the top
            // of this step.
            PinUnlockHelperFactory pinUnlockHelper = (PinUnlockHelperFactory) (pinUnlockHelperProvider = PinUnlockHelperFactory.create(defaultBiometricUnlockManagerProvider,
                    defaultPinCodeManagerProvider));
            pinUnlockPresenterProvider = PinUnlockPresenterFactory.create(defaultPinCodeManagerProvider, defaultBiometricUnlockManagerProvider,
                    defaultLogoutUseCaseProvider, providesAppCoroutineScopeProvider, pinUnlockHelper);
            defaultAnalyticsPreferencesPresenterProvider = StateFactory.create(defaultAnalyticsServiceProvider,
                    providesBuildMetaProvider);
            // The Retrofit provider is created inline from the OkHttp client and the cached JSON
            // provider assigned earlier in this step, so it must stay after that line.
            defaultPushGatewayApiFactoryProvider = PushGatewayApiFactory.create(retrofitFactoryProvider = RetrofitFactory.create(providesOkHttpClientProvider,
                    providesJsonProvider));
        }
    }
}
