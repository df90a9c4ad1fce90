package ru.brirolor.talk.messenger.entryPoint.di;

import android.content.Context;

import io.element.android.features.call.impl.receivers.DeclineCallBroadcastReceiver;
import io.element.android.features.call.impl.ui.ElementCallActivity;
import io.element.android.features.call.impl.ui.IncomingCallActivity;
import io.element.android.features.call.impl.ui.e;
import io.element.android.features.lockscreen.impl.unlock.activity.PinUnlockActivity;
import io.element.android.libraries.push.impl.notifications.NotificationBroadcastReceiver;
import io.element.android.libraries.push.impl.notifications.TestNotificationReceiver;
import io.element.android.libraries.pushproviders.unifiedpush.VectorUnifiedPushMessagingReceiver;

import java.io.File;
import java.util.Collections;
import java.util.Set;

import ru.brirolor.talk.messenger.devtooling.api.DebugMenuActionsProvider;
import ru.brirolor.talk.messenger.devtooling.api.DevTooling;
import ru.brirolor.talk.messenger.diagnostics.impl.DiagnosticsActionsProvider;
import ru.brirolor.talk.messenger.diagnostics.impl.DiagnosticsRuntime;
import ru.brirolor.talk.messenger.entryPoint.MessengerEnvironmentAndroid;
import ru.brirolor.talk.messenger.entryPoint.MessengerUiLifecycle;
import ru.brirolor.talk.messenger.entryPoint.info.TalkBuildMeta;
import ru.brirolor.talk.messenger.identity.TalkIdentitySource;

import unnamed.FirebasePushFactory;
import unnamed.Analytics2;
import unnamed.DeviceKeysStore;
import unnamed.ClockProvider;
import unnamed.ElementCallEntryPointFactory;
import unnamed.DefaultOnNotifiableEventReceived;
import unnamed.PusherSubscriberFactory;
import unnamed.ProviderFactory;
import unnamed.LockScreenFlowFactory;
import unnamed.DefaultOnRedactedEventReceived;
import unnamed.ValueResolver;
import unnamed.DefaultStopper;
import unnamed.CurrentPushFactory;
import unnamed.UnifiedPushApiFactory;
import unnamed.DatabaseSessionStore;
import unnamed.StateStore;
import unnamed.PlayServiceAvailabilityFactory;
import unnamed.DefaultUnifiedPushMessageHandler;
import unnamed.IncomingCallInjector;
import unnamed.DefaultNotificationDisplayer;
import unnamed.DatabaseHandle;
import unnamed.EndpointRegistrationHandler;
import unnamed.DefaultCacheCleaner;
import unnamed.CacheEntry;
import unnamed.MessengerEnvironment;
import unnamed.TestNotificationReceiverInjector;
import unnamed.UnifiedPushConfigFactory;
import unnamed.DeclineCallInjector;
import unnamed.UnifiedPushFactory;
import unnamed.ClipboardHelperFactory;
import unnamed.ConfigSource;
import unnamed.UnifiedPushReceiverInjector;
import unnamed.AndroidStringProvider;
import unnamed.MessageEventFilter;
import unnamed.ContextFactory2;
import unnamed.ActiveNotificationsProvider;
import unnamed.FirebaseNewTokenHandler;
import unnamed.ShareIntentHandlerFactory;
import unnamed.UnifiedPushGatewayResolver;
import unnamed.VersionFormatterFactory;
import unnamed.DiagnosticPushHandler;
import unnamed.PermalinkBuilderFactory;
import unnamed.LocalMediaFactoryFactory;
import unnamed.UnifiedPushNewGatewayHandler;
import unnamed.PinUnlockInjector;
import unnamed.LockScreenEntryPoint;
import unnamed.SystemNotificationsEnabledFactory;
import unnamed.PermalinkParser;
import unnamed.DefaultMigrationEntryPoint;
import unnamed.CacheCleaner;
import unnamed.ClockFactory;
import unnamed.UnregisterUnifiedPushUseCaseFactory;
import unnamed.AppForegroundStateService;
import unnamed.ActiveCallManager;
import unnamed.CallNotificationEventResolver;
import unnamed.PushDataStore;
import unnamed.NotificationBroadcastReceiverInjector;
import unnamed.FileCacheStore;
import unnamed.SharedPreferencesFirebaseStoreFactory;
import unnamed.NotifiableEventSource;
import unnamed.PushClientSecret;
import unnamed.SessionSigner;
import unnamed.DispatcherProvider;
import unnamed.DefaultPipSupportProvider;
import unnamed.MediaPreProcessorFactory;
import unnamed.TestPushFactory;
import unnamed.SetBuilder;
import unnamed.NotificationChannels;
import unnamed.ExternalIntentLauncherFactory;
import unnamed.LockScreenService;
import unnamed.ProviderDelegate;
import unnamed.Provider2;
import unnamed.DialogStateStore;
import unnamed.PushGatewayNotifyRequestFactory;
import unnamed.DefaultAppPreferencesStore;
import unnamed.NotificationClickHandler;
import unnamed.PushHandler;
import unnamed.AppForegroundStateServiceFactory;
import unnamed.SharedPreferencesUnifiedPushStoreFactory;
import unnamed.DefaultElementCallConfig;
import unnamed.NotifiableEventResolver;
import unnamed.Preconditions;
import unnamed.RegisterUnifiedPushUseCaseFactory;
import unnamed.VectorFirebaseMessagingService;
import unnamed.CoroutineScope;
import unnamed.PushServiceFactory;
import unnamed.DefaultPushErrorHandler;
import unnamed.VectorFirebaseMessagingServiceInjector;
import unnamed.MatrixClientsHolder;
import unnamed.IncrementPushDataStore;
import unnamed.PusherSubscriber;
import unnamed.MigrationEntryPoint;
import unnamed.ElementCallEntryPoint;
import unnamed.EnvironmentSource;
import unnamed.LicenseRevocationSource;
import unnamed.MigrationPresenter;

public final class DaggerMergedAppComponent {

    /**
     * Builder for the per-session component. A StateStore must be supplied through trixnityClient
     * before build is called.
     */
    public static final class MergedSessionComponentBuilder implements MergedSessionComponent.Builder {
        private final MergedAppComponentImpl mergedAppComponentImpl;

        private StateStore trixnityClient;

        private MergedSessionComponentBuilder(MergedAppComponentImpl mergedAppComponentImpl) {
            this.mergedAppComponentImpl = mergedAppComponentImpl;
        }

        /**
         * Stores the session's StateStore and returns this builder so calls can be chained. Null
         * is rejected straight away instead of failing later in build.
         */
        @Override
        public MergedSessionComponentBuilder trixnityClient(StateStore trixnityClient) {
            this.trixnityClient = Preconditions.requireNonNull(trixnityClient);
            return this;
        }

        /**
         * Fails if trixnityClient was never set. Otherwise it creates a session component bound to
         * this app component and the given store.
         */
        @Override
        public MergedSessionComponent build() {
            Preconditions.requireBuilder(trixnityClient, StateStore.class);
            return new MergedSessionComponentImpl(mergedAppComponentImpl, trixnityClient);
        }
    }

    /**
     * App-wide component. Members read through a ...Provider field come from the providers set up
     * during initialization. Methods that call new build a fresh object on every call, so callers
     * never share those instances.
     */
    public static final class MergedAppComponentImpl implements MergedAppComponent {
        /**
         * Session builders receive this reference so that every session component they build hangs
         * off the same app component.
         */
        private final MergedAppComponentImpl mergedAppComponentImpl = this;

        Provider2 androidClipboardHelperProvider;

        Provider2 androidFileSizeFormatterProvider;

        Provider2 androidLocalMediaFactoryProvider;

        Provider2 androidMediaPreProcessorProvider;

        Provider2 androidStringProvider;

        Provider2 contextProvider;

        Provider2 databaseSessionStoreProvider;

        Provider2 defaultActiveCallManagerProvider;

        Provider2 defaultActiveNotificationsProvider;

        Provider2 defaultAnalyticsServiceProvider;

        Provider2 defaultAppNavigationStateServiceProvider;

        Provider2 defaultBugReporterProvider;

        Provider2 defaultElementCallEntryPointProvider;

        Provider2 defaultExternalIntentLauncherProvider;

        Provider2 defaultFullScreenIntentPermissionsPresenterProvider;

        Provider2 defaultGetCurrentPushProvider;

        Provider2 defaultIsPlayServiceAvailableProvider;

        Provider2 defaultLockScreenServiceProvider;

        Provider2 defaultNotificationChannelsProvider;

        Provider2 defaultNotificationDrawerManagerProvider;

        Provider2 defaultPermalinkBuilderProvider;

        Provider2 defaultPreferencesDataStoreFactoryProvider;

        Provider2 defaultPushClientSecretProvider;

        Provider2 defaultPushDataStoreProvider;

        Provider2 defaultPushGatewayApiFactoryProvider;

        Provider2 defaultPushGatewayNotifyRequestProvider;

        Provider2 defaultPushServiceProvider;

        Provider2 defaultPusherSubscriberProvider;

        Provider2 defaultRegisterUnifiedPushUseCaseProvider;

        Provider2 defaultShareIntentHandlerProvider;

        Provider2 defaultSystemNotificationsEnabledProvider;

        Provider2 defaultTestPushProvider;

        Provider2 defaultUnifiedPushCurrentUserPushConfigProvider;

        Provider2 defaultUnifiedPushDistributorProvider;

        Provider2 defaultUnregisterUnifiedPushUseCaseProvider;

        Provider2 defaultUserPushStoreFactoryProvider;

        Provider2 defaultVersionFormatterProvider;

        Provider2 diagnosticPushHandlerProvider;

        Provider2 endpointRegistrationHandlerProvider;

        Provider2 factoryProvider7;

        Provider2 factoryProvider8;

        Provider2 firebasePushProvider;

        Provider2 identitySourceProvider;

        Provider2 matrixClientsHolderProvider;

        Provider2 migrationPresenterProvider;

        Provider2 notificationClickHandlerProvider;

        Provider2 provideNotificationCompatManagerProvider;

        Provider2 providesAppCoroutineScopeProvider;

        Provider2 providesBuildMetaProvider;

        Provider2 providesCoroutineDispatchersProvider;

        Provider2 providesSharedPreferencesProvider;

        Provider2 setOfPushProvider;

        Provider2 sharedPreferencesFirebaseStoreProvider;

        Provider2 sharedPreferencesUnifiedPushStoreProvider;

        Provider2 trixnityMatrixAuthenticationServiceProvider;

        Provider2 unifiedPushProvider;

        private final Context context;

        private final TalkIdentitySource identitySource;

        private final MessengerEnvironmentAndroid environment;

        private final MessengerUiLifecycle uiLifecycle;

        // Wires the push, notification, call and media providers.
        private void initialize9(final Context contextParam, final TalkIdentitySource identitySourceParam, final LicenseRevocationSource licenseRevocationSourceParam, final MessengerUiLifecycle messengerUiLifecycleParam, final DatabaseHandle databaseHandleParam, final TalkBuildMeta talkBuildMetaParam, final EnvironmentSource environmentSourceParam, final MessengerEnvironmentAndroid messengerEnvironmentAndroidParam) {
            // The notify-request provider is assigned inside the argument to
            // TestPushFactory.create. It has to be built first because the test push provider
            // depends on it.
            this.defaultTestPushProvider = TestPushFactory.create(this.defaultPushGatewayNotifyRequestProvider = PushGatewayNotifyRequestFactory.create(this.defaultPushGatewayApiFactoryProvider));
            this.sharedPreferencesFirebaseStoreProvider = SharedPreferencesFirebaseStoreFactory.create(this.providesSharedPreferencesProvider);
            // The pusher subscriber is built before the Firebase and UnifiedPush providers because
            // both of them take it. Firebase receives it directly, and UnifiedPush receives it
            // through the unregister use case.
            this.defaultPusherSubscriberProvider = PusherSubscriberFactory.create(this.providesBuildMetaProvider, this.defaultPushClientSecretProvider, this.defaultUserPushStoreFactoryProvider);
            this.defaultIsPlayServiceAvailableProvider = PlayServiceAvailabilityFactory.create(this.contextProvider);
            this.firebasePushProvider = FirebasePushFactory.create(this.sharedPreferencesFirebaseStoreProvider, this.defaultPusherSubscriberProvider, this.defaultIsPlayServiceAvailableProvider);
            this.defaultUnifiedPushDistributorProvider = ContextFactory2.create(this.contextProvider);
            // This reads endpointRegistrationHandlerProvider, which this method does not assign.
            // That field must already be set before initialize9 runs.
            this.defaultRegisterUnifiedPushUseCaseProvider = RegisterUnifiedPushUseCaseFactory.create(this.contextProvider, this.endpointRegistrationHandlerProvider);
            this.sharedPreferencesUnifiedPushStoreProvider = SharedPreferencesUnifiedPushStoreFactory.create(this.contextProvider, this.providesSharedPreferencesProvider);
            this.defaultUnregisterUnifiedPushUseCaseProvider = UnregisterUnifiedPushUseCaseFactory.create(this.contextProvider, this.sharedPreferencesUnifiedPushStoreProvider, this.defaultPusherSubscriberProvider);
            // The UnifiedPush config, the unregister use case and the UnifiedPush provider all
            // take the same sharedPreferencesUnifiedPushStoreProvider created just above. They all
            // go through one provider rather than each building its own store.
            this.defaultUnifiedPushCurrentUserPushConfigProvider = UnifiedPushConfigFactory.create(this.defaultPushClientSecretProvider, this.sharedPreferencesUnifiedPushStoreProvider, this.defaultAppNavigationStateServiceProvider);
            this.unifiedPushProvider = UnifiedPushFactory.create(this.defaultUnifiedPushDistributorProvider, this.defaultRegisterUnifiedPushUseCaseProvider, this.defaultUnregisterUnifiedPushUseCaseProvider, this.defaultPushClientSecretProvider, this.sharedPreferencesUnifiedPushStoreProvider, this.defaultUnifiedPushCurrentUserPushConfigProvider);
            // Both push providers are combined into one set, which PushServiceFactory receives on
            // the next lines. The sizes passed are 2 and 0, so adding a third provider means
            // raising the first number.
            this.setOfPushProvider = SetBuilder.create(2, 0).add(this.firebasePushProvider).add(this.unifiedPushProvider).build();
            this.defaultGetCurrentPushProvider = CurrentPushFactory.create(this.defaultUserPushStoreFactoryProvider, this.defaultAppNavigationStateServiceProvider);
            // The push service receives the test push, the user push store, the set of all push
            // providers and the current-push lookup. The set must therefore be complete before
            // this line.
            this.defaultPushServiceProvider = PushServiceFactory.create(this.defaultTestPushProvider, this.defaultUserPushStoreFactoryProvider, this.setOfPushProvider, this.defaultGetCurrentPushProvider);
            // Some providers are wrapped with ProviderDelegate.delegate and others are stored as
            // the factory returns them. The wrapped ones are the system-notifications,
            // full-screen-intent and clipboard providers.
            this.defaultSystemNotificationsEnabledProvider = ProviderDelegate.delegate(SystemNotificationsEnabledFactory.create(this.provideNotificationCompatManagerProvider));
            this.defaultExternalIntentLauncherProvider = ExternalIntentLauncherFactory.create(this.contextProvider);
            // A fresh ClockProvider is created here, and another one at the bottom of the method,
            // instead of sharing one stored provider.
            this.defaultFullScreenIntentPermissionsPresenterProvider = ProviderDelegate.delegate(ProviderFactory.create(ClockProvider.create(), this.defaultExternalIntentLauncherProvider, this.providesBuildMetaProvider, this.provideNotificationCompatManagerProvider, this.defaultPreferencesDataStoreFactoryProvider));
            this.defaultVersionFormatterProvider = VersionFormatterFactory.create(this.androidStringProvider, this.providesBuildMetaProvider);
            this.androidMediaPreProcessorProvider = MediaPreProcessorFactory.create(this.contextProvider, this.providesCoroutineDispatchersProvider);
            this.defaultPermalinkBuilderProvider = PermalinkBuilderFactory.create(this.identitySourceProvider);
            this.defaultShareIntentHandlerProvider = ShareIntentHandlerFactory.create(this.contextProvider);
            this.defaultElementCallEntryPointProvider = ElementCallEntryPointFactory.create(this.contextProvider, this.defaultActiveCallManagerProvider);
            this.androidClipboardHelperProvider = ProviderDelegate.delegate(ClipboardHelperFactory.create(this.contextProvider));
            this.androidLocalMediaFactoryProvider = LocalMediaFactoryFactory.create(this.contextProvider, this.androidFileSizeFormatterProvider, ClockFactory.create());
        }

        @Override
        public void inject(ElementCallActivity elementCallActivity) {
            injectElementCallActivity(elementCallActivity);
        }

        /**
         * Every call returns a new LockScreenFlowFactory.
         */
        @Override
        public LockScreenEntryPoint lockScreenEntryPoint() {
            return new LockScreenFlowFactory();
        }

        @Override
        public LockScreenService lockScreenService() {
            return (LockScreenService) defaultLockScreenServiceProvider.get();
        }

        /**
         * Diagnostics contributes the only debug menu action. The set is immutable and holds one
         * element, built fresh from diagnosticsRuntime on each call.
         */
        @Override
        public Set<DebugMenuActionsProvider> debugMenuActionsProviders() {
            return Collections.<DebugMenuActionsProvider>singleton(diagnosticsActionsProvider());
        }

        @Override
        public DevTooling devTooling() {
            return EnvironmentModule_DevToolingFactory.devTooling(environment);
        }

        /**
         * Both this and devTooling are derived from the same environment object passed in at
         * construction.
         */
        public MessengerEnvironment messengerEnvironment() {
            return EnvironmentModule_EnvironmentFactory.environment(environment);
        }

        @Override
        public MessengerUiLifecycle messengerUiLifecycle() {
            return uiLifecycle;
        }

        /**
         * This is built from the context on each call and is not cached.
         */
        public AppForegroundStateService appForegroundStateService() {
            return AppForegroundStateServiceFactory.create(context);
        }

        @Override
        public MatrixClientsHolder matrixClientsHolder() {
            return (MatrixClientsHolder) matrixClientsHolderProvider.get();
        }

        @Override
        public MigrationEntryPoint migrationEntryPoint() {
            return defaultMigrationEntryPoint();
        }

        @Override
        public FileCacheStore bugReporter() {
            return (FileCacheStore) defaultBugReporterProvider.get();
        }

        public AndroidStringProvider androidStringProvider() {
            return new AndroidStringProvider(resources());
        }

        /**
         * Each call wraps notificationManagerCompat in a new object.
         */
        public ActiveNotificationsProvider defaultActiveNotificationsProvider() {
            return new ActiveNotificationsProvider(notificationManagerCompat());
        }

        public DefaultAppPreferencesStore defaultAppPreferencesStore() {
            return new DefaultAppPreferencesStore(context, (Analytics2) providesBuildMetaProvider.get());
        }

        /**
         * Every call creates a new string provider for the resolver.
         */
        public CallNotificationEventResolver defaultCallNotificationEventResolver() {
            return new CallNotificationEventResolver(androidStringProvider());
        }

        public ElementCallEntryPoint defaultElementCallEntryPoint() {
            return new ElementCallEntryPoint(context, (ActiveCallManager) defaultActiveCallManagerProvider.get());
        }

        public DefaultNotificationDisplayer defaultNotificationDisplayer() {
            return new DefaultNotificationDisplayer(context, notificationManagerCompat());
        }

        /**
         * The drawer manager and coroutine scope come from shared providers. syncOnNotifiableEvent
         * is built per call.
         */
        public DefaultOnNotifiableEventReceived defaultOnNotifiableEventReceived() {
            return new DefaultOnNotifiableEventReceived((ConfigSource) defaultNotificationDrawerManagerProvider.get(), (CoroutineScope) providesAppCoroutineScopeProvider.get(), syncOnNotifiableEvent());
        }

        /**
         * The active-notifications provider, the displayer and the string provider are all new
         * instances here. Only the coroutine scope is shared.
         */
        public DefaultOnRedactedEventReceived defaultOnRedactedEventReceived() {
            return new DefaultOnRedactedEventReceived(defaultActiveNotificationsProvider(), defaultNotificationDisplayer(), (CoroutineScope) providesAppCoroutineScopeProvider.get(), context, androidStringProvider());
        }

        public PermalinkParser defaultPermalinkParser() {
            return new PermalinkParser(identitySource);
        }

        public DefaultPipSupportProvider defaultPipSupportProvider() {
            return new DefaultPipSupportProvider(context);
        }

        /**
         * Both this method and defaultPusherSubscriberProvider build a PusherSubscriber from the
         * same three providers. Callers of this method get a separate instance each time.
         */
        public PusherSubscriber defaultPusherSubscriber() {
            return new PusherSubscriber((Analytics2) providesBuildMetaProvider.get(), (PushClientSecret) defaultPushClientSecretProvider.get(), (ValueResolver) defaultUserPushStoreFactoryProvider.get());
        }

        @Override
        public CacheCleaner cacheCleaner() {
            return defaultCacheCleaner();
        }

        @Override
        public CacheEntry analyticsService() {
            return (CacheEntry) defaultAnalyticsServiceProvider.get();
        }

        /**
         * The Firebase token handler gets its own pusher subscriber, along with the shared
         * session, user-push-store and clients-holder providers.
         */
        public FirebaseNewTokenHandler defaultFirebaseNewTokenHandler() {
            return new FirebaseNewTokenHandler(defaultPusherSubscriber(), (DatabaseSessionStore) databaseSessionStoreProvider.get(), (ValueResolver) defaultUserPushStoreFactoryProvider.get(), (DialogStateStore) matrixClientsHolderProvider.get(), sharedPreferencesFirebaseStore());
        }

        public UnifiedPushApiFactory defaultUnifiedPushApiFactory() {
            return new UnifiedPushApiFactory(retrofitFactory());
        }

        public IncrementPushDataStore defaultIncrementPushDataStore() {
            return new IncrementPushDataStore((PushDataStore) defaultPushDataStoreProvider.get());
        }

        public DiagnosticsRuntime diagnosticsRuntime() {
            return EnvironmentModule.INSTANCE.diagnostics(environment);
        }

        public DiagnosticsActionsProvider diagnosticsActionsProvider() {
            return new DiagnosticsActionsProvider(diagnosticsRuntime());
        }

        /**
         * Member injection: each inject... method sets fields on an instance that Android already
         * created, then returns that same instance.
         */
        private TestNotificationReceiver injectTestNotificationReceiver(TestNotificationReceiver testNotificationReceiver) {
            TestNotificationReceiverInjector.injectNotificationClickHandler(testNotificationReceiver, (NotificationClickHandler) notificationClickHandlerProvider.get());
            return testNotificationReceiver;
        }

        private NotificationBroadcastReceiver injectNotificationBroadcastReceiver(NotificationBroadcastReceiver notificationBroadcastReceiver) {
            NotificationBroadcastReceiverInjector.injectHandler(notificationBroadcastReceiver, notificationBroadcastReceiverHandler());
            return notificationBroadcastReceiver;
        }

        /**
         * When the UnifiedPush gateway changes, this handler re-subscribes using its own new
         * pusher subscriber together with the shared client-secret and user-push-store providers.
         */
        public UnifiedPushNewGatewayHandler defaultUnifiedPushNewGatewayHandler() {
            return new UnifiedPushNewGatewayHandler(defaultPusherSubscriber(), (ValueResolver) defaultUserPushStoreFactoryProvider.get(), (PushClientSecret) defaultPushClientSecretProvider.get(), (DialogStateStore) matrixClientsHolderProvider.get());
        }

        public UnifiedPushGatewayResolver defaultUnifiedPushGatewayResolver() {
            return new UnifiedPushGatewayResolver(defaultUnifiedPushApiFactory(), (DispatcherProvider) providesCoroutineDispatchersProvider.get());
        }

        private DeclineCallBroadcastReceiver injectDeclineCallBroadcastReceiver(DeclineCallBroadcastReceiver declineCallBroadcastReceiver) {
            DeclineCallInjector.injectActiveCallManager(declineCallBroadcastReceiver, (ActiveCallManager) defaultActiveCallManagerProvider.get());
            return declineCallBroadcastReceiver;
        }

        /**
         * The call entry point and preferences store are fresh objects. The ActiveCallManager
         * comes from the shared provider, so it is the same manager that
         * DeclineCallBroadcastReceiver receives.
         */
        private IncomingCallActivity injectIncomingCallActivity(IncomingCallActivity incomingCallActivity) {
            IncomingCallInjector.injectElementCallEntryPoint(incomingCallActivity, defaultElementCallEntryPoint());
            IncomingCallInjector.injectActiveCallManager(incomingCallActivity, (ActiveCallManager) defaultActiveCallManagerProvider.get());
            IncomingCallInjector.injectAppPreferencesStore(incomingCallActivity, defaultAppPreferencesStore());
            return incomingCallActivity;
        }

        /**
         * Sets four members through the injector methods on e. The value passed to e.d comes from
         * factoryProvider7.
         */
        private ElementCallActivity injectElementCallActivity(ElementCallActivity elementCallActivity) {
            e.b(elementCallActivity, new DefaultElementCallConfig());
            e.d(elementCallActivity, (io.element.android.features.call.impl.ui.b.a) factoryProvider7.get());
            e.a(elementCallActivity, defaultAppPreferencesStore());
            e.c(elementCallActivity, pictureInPicturePresenter());
            return elementCallActivity;
        }

        /**
         * The error handler is newly created for each service instance. The push handler is a full
         * new graph from defaultPushHandler.
         */
        private VectorFirebaseMessagingService injectVectorFirebaseMessagingService(VectorFirebaseMessagingService vectorFirebaseMessagingService) {
            VectorFirebaseMessagingServiceInjector.injectNewTokenHandler(vectorFirebaseMessagingService, defaultFirebaseNewTokenHandler());
            VectorFirebaseMessagingServiceInjector.injectErrorHandler(vectorFirebaseMessagingService, new DefaultPushErrorHandler());
            VectorFirebaseMessagingServiceInjector.injectPushHandler(vectorFirebaseMessagingService, defaultPushHandler());
            VectorFirebaseMessagingServiceInjector.injectCoroutineScope(vectorFirebaseMessagingService, (CoroutineScope) providesAppCoroutineScopeProvider.get());
            return vectorFirebaseMessagingService;
        }

        private PinUnlockActivity injectPinUnlockActivity(PinUnlockActivity pinUnlockActivity) {
            PinUnlockInjector.injectPresenter(pinUnlockActivity, pinUnlockPresenter());
            PinUnlockInjector.injectLockScreenService(pinUnlockActivity, (LockScreenService) defaultLockScreenServiceProvider.get());
            PinUnlockInjector.injectAppPreferencesStore(pinUnlockActivity, defaultAppPreferencesStore());
            return pinUnlockActivity;
        }

        /**
         * Despite its name, this method returns a SessionSigner built from the authentication
         * service and the clients holder.
         */
        public SessionSigner defaultLogoutUseCase() {
            return new SessionSigner((DeviceKeysStore) trixnityMatrixAuthenticationServiceProvider.get(), (DialogStateStore) matrixClientsHolderProvider.get());
        }

        @Override
        public CoroutineScope coroutineScope() {
            return (CoroutineScope) providesAppCoroutineScopeProvider.get();
        }

        /**
         * Each cleaner is bound to the app coroutine scope and dispatchers. Its directory comes
         * from cacheDirectoryFile, which is recomputed on every call.
         */
        public DefaultCacheCleaner defaultCacheCleaner() {
            return new DefaultCacheCleaner((CoroutineScope) providesAppCoroutineScopeProvider.get(), (DispatcherProvider) providesCoroutineDispatchersProvider.get(), cacheDirectoryFile());
        }

        /**
         * The receiver gets new message-handler and stopper instances. The push handler, gateway
         * resolver and new-gateway handler are also fresh objects built by their methods. The
         * endpoint handler and coroutine scope are shared through providers.
         */
        private VectorUnifiedPushMessagingReceiver injectVectorUnifiedPushMessagingReceiver(VectorUnifiedPushMessagingReceiver vectorUnifiedPushMessagingReceiver) {
            UnifiedPushReceiverInjector.injectMessageHandler(vectorUnifiedPushMessagingReceiver, new DefaultUnifiedPushMessageHandler());
            UnifiedPushReceiverInjector.injectPushHandler(vectorUnifiedPushMessagingReceiver, defaultPushHandler());
            UnifiedPushReceiverInjector.injectStopper(vectorUnifiedPushMessagingReceiver, new DefaultStopper());
            UnifiedPushReceiverInjector.injectSharedPreferencesUnifiedPushStore(vectorUnifiedPushMessagingReceiver, sharedPreferencesUnifiedPushStore());
            UnifiedPushReceiverInjector.injectUnifiedPushGatewayResolver(vectorUnifiedPushMessagingReceiver, defaultUnifiedPushGatewayResolver());
            UnifiedPushReceiverInjector.injectUnifiedPushNewGatewayHandler(vectorUnifiedPushMessagingReceiver, defaultUnifiedPushNewGatewayHandler());
            UnifiedPushReceiverInjector.injectEndpointRegistrationHandler(vectorUnifiedPushMessagingReceiver, (EndpointRegistrationHandler) endpointRegistrationHandlerProvider.get());
            UnifiedPushReceiverInjector.injectCoroutineScope(vectorUnifiedPushMessagingReceiver, (CoroutineScope) providesAppCoroutineScopeProvider.get());
            return vectorUnifiedPushMessagingReceiver;
        }

        public NotifiableEventResolver defaultNotifiableEventResolver() {
            return new NotifiableEventResolver(androidStringProvider(), new MessageEventFilter(), (DialogStateStore) matrixClientsHolderProvider.get(), (NotifiableEventSource) factoryProvider8.get(), context, defaultPermalinkParser(), defaultCallNotificationEventResolver());
        }

        /**
         * Every call builds a full new handler graph, including new event receivers, a new
         * resolver, a new data-store wrapper and a new call entry point. Shared state only reaches
         * it through the providers it reads.
         */
        public PushHandler defaultPushHandler() {
            return new PushHandler(defaultOnNotifiableEventReceived(), defaultOnRedactedEventReceived(), defaultNotifiableEventResolver(), defaultIncrementPushDataStore(), (ValueResolver) defaultUserPushStoreFactoryProvider.get(), (PushClientSecret) defaultPushClientSecretProvider.get(), (Analytics2) providesBuildMetaProvider.get(), (DeviceKeysStore) trixnityMatrixAuthenticationServiceProvider.get(), (DiagnosticPushHandler) diagnosticPushHandlerProvider.get(), defaultElementCallEntryPoint(), (NotificationChannels) defaultNotificationChannelsProvider.get());
        }

        public DefaultMigrationEntryPoint defaultMigrationEntryPoint() {
            return new DefaultMigrationEntryPoint((MigrationPresenter) migrationPresenterProvider.get());
        }

        /**
         * Each call returns a new builder for a per-session component. Every one of those builders
         * is tied to this app component.
         */
        @Override
        public MergedSessionComponent.Builder createMergedSessionComponent_Builder() {
            return new MergedSessionComponentBuilder(mergedAppComponentImpl);
        }

        /**
         * The path is derived from the context plus a relative path supplied by the module. It is
         * not cached, so each call resolves it again.
         */
        public File cacheDirectoryFile() {
            return AppModule_ProvidesCacheDirectoryFactory.providesCacheDirectory(context, AppModule_ProvidesCacheRelativePathFactory.providesCacheRelativePath());
        }
    }
}
