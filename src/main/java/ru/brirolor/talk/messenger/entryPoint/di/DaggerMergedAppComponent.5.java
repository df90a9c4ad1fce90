package ru.brirolor.talk.messenger.entryPoint.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import io.element.android.features.call.impl.receivers.DeclineCallBroadcastReceiver;
import io.element.android.features.call.impl.ui.IncomingCallActivity;
import io.element.android.features.lockscreen.impl.unlock.activity.PinUnlockActivity;
import io.element.android.libraries.push.impl.notifications.NotificationBroadcastReceiver;
import io.element.android.libraries.push.impl.notifications.TestNotificationReceiver;
import io.element.android.libraries.pushproviders.unifiedpush.VectorUnifiedPushMessagingReceiver;
import java.util.Map;
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics;
import unnamed.AboutNodeFactory;
import unnamed.AdvancedSettingsNodeFactory;
import unnamed.AnalyticsOptInNode;
import unnamed.AnalyticsSettingsNodeFactory;
import unnamed.AppNode;
import unnamed.AppPreferencesStore;
import unnamed.AppScope;
import unnamed.AssistedNodeFactory;
import unnamed.AvatarPreviewNodeFactory;
import unnamed.BiometricUnlockManager;
import unnamed.BlockedUsersNodeFactory;
import unnamed.BugReportNode;
import unnamed.BuildMeta;
import unnamed.BuilderMarker;
import unnamed.Checks;
import unnamed.CompatNotificationManager;
import unnamed.ConfigureRoomFlowNodeFactory;
import unnamed.ConfigureTracingNode;
import unnamed.CoroutineDispatchers;
import unnamed.CreateRoomFlowNodeFactory;
import unnamed.CreateRoomRootNodeFactory;
import unnamed.DefaultSystemClock;
import unnamed.DefaultUserListPresenterFactory;
import unnamed.DependenciesDetailsNode;
import unnamed.DependenciesFlowNode;
import unnamed.DependencyLicensesListNode;
import unnamed.DeveloperSettingsNodeFactory;
import unnamed.EditDefaultNotificationSettingNodeFactory;
import unnamed.EditDefaultNotificationSettingPresenterFactory;
import unnamed.EditUserProfileNodeFactory;
import unnamed.EditUserProfilePresenterFactory;
import unnamed.FallbackEntryPoint;
import unnamed.FeatureFlagService;
import unnamed.FtueFlowNodeFactory;
import unnamed.InstanceProvider;
import unnamed.JoinRoomNodeFactory;
import unnamed.JoinedRoomFlowNodeFactory;
import unnamed.JoinedRoomLoadedFlowNodeFactory;
import unnamed.LockScreenFlowNodeFactory;
import unnamed.LockScreenSettingsFlowNodeFactory;
import unnamed.LockScreenSettingsNodeFactory;
import unnamed.LockScreenSetupFlowNodeFactory;
import unnamed.LoggedInAppScopeFlowNode;
import unnamed.LoggedInFlowNodeFactory;
import unnamed.LoggedInNodeFactory;
import unnamed.LoginFlowNode;
import unnamed.LoginManualNode;
import unnamed.LoginTalkNode;
import unnamed.LogoutNodeFactory;
import unnamed.MatrixClientsHolder;
import unnamed.MediaViewerPresenterFactory;
import unnamed.NodeMapBuilder;
import unnamed.NotLoggedInFlowNode;
import unnamed.NotificationActionIds;
import unnamed.NotificationBroadcastReceiverHandler;
import unnamed.NotificationDrawerManager;
import unnamed.NotificationManagers;
import unnamed.NotificationSettingsNodeFactory;
import unnamed.NotificationsOptInNode;
import unnamed.OidcNode;
import unnamed.PermalinkHandler;
import unnamed.PictureInPicturePresenter;
import unnamed.PinCodeManager;
import unnamed.PinUnlockHelper;
import unnamed.PinUnlockNodeFactory;
import unnamed.PinUnlockPresenter;
import unnamed.PlaceholderEntryPoint;
import unnamed.PreferencesFlowNodeFactory;
import unnamed.PreferencesRootNodeFactory;
import unnamed.ReplyMessageExtractor;
import unnamed.RetrofitFactory;
import unnamed.RoomAliasResolverNodeFactory;
import unnamed.RoomDirectoryNodeFactory;
import unnamed.RoomFlowNodeFactory;
import unnamed.RoomListNodeFactory;
import unnamed.RoomSelectNodeFactory;
import unnamed.RoomSelectPresenterFactory;
import unnamed.RootFlowNode;
import unnamed.RustTracingService;
import unnamed.SessionPreferencesStoreFactory;
import unnamed.SetupBiometricNodeFactory;
import unnamed.SetupPinNodeFactory;
import unnamed.ShareNodeFactory;
import unnamed.SharePresenterFactory;
import unnamed.SharedPreferencesFirebaseStore;
import unnamed.SharedPreferencesUnifiedPushStore;
import unnamed.SignedOutNode;
import unnamed.SnackbarDispatcher;
import unnamed.StateStore;
import unnamed.SyncOnNotifiableEvent;
import unnamed.TracingService;
import unnamed.TroubleshootNotificationsNodeFactory;
import unnamed.UserProfileFlowNodeFactory;
import unnamed.UserProfileNodeFactory;
import unnamed.VectorFirebaseMessagingService;
import unnamed.ViewFileNode;
import unnamed.ViewFolderNode;
import unnamed.ViewFolderRootNode;

/**
 * Wires the app-wide object graph and the per-session graph hung off it. The app graph lives once
 * per process; each session graph is built with one StateStore and keeps a reference back to the
 * app graph.
 */
public final class DaggerMergedAppComponent {

    /**
     * Collects the one required StateStore for a session graph. The builder is reusable: build()
     * can be called more than once and each call makes a fresh, independent session graph from the
     * last value set.
     */
    public static final class MergedSessionComponentBuilder implements MergedSessionComponent.Builder {
        /**
         * Stays null until trixnityClient(...) is called; build() checks this before constructing
         * anything.
         */
        private StateStore trixnityClient;
        private final MergedAppComponentImpl mergedAppComponentImpl;

        private MergedSessionComponentBuilder(MergedAppComponentImpl mergedAppComponentImpl) {
            this.mergedAppComponentImpl = mergedAppComponentImpl;
        }

        @Override
        public MergedSessionComponent build() {
            // Fails fast when no StateStore was supplied, so a session graph is never created with
            // a missing client. Without this, the failure would show up later inside the
            // initialize steps instead of at the call site.
            Checks.requireSet(trixnityClient, StateStore.class);
            return new MergedSessionComponentImpl(mergedAppComponentImpl, trixnityClient);
        }

        @Override
        public MergedSessionComponentBuilder trixnityClient(StateStore trixnityClient) {
            // Null is rejected here, at set time, so a bad value is reported where it was passed.
            // This differs from the unset case, which is caught in build().
            this.trixnityClient = (StateStore) Checks.requireValue(trixnityClient);
            return this;
        }

        /**
         * The marker parameter is ignored and only tells this overload apart from the private
         * constructor. That lets code outside this class create a builder;
         * sessionComponentBuilder() passes null for it.
         */
        public MergedSessionComponentBuilder(MergedAppComponentImpl impl, BuilderMarker marker) {
            this(impl);
        }
    }

    /**
     * Root graph holding app-wide providers. Fields named ...Provider hand out instances through
     * get(), and the casts at each call site restore the declared type. Methods that use new build
     * a fresh object on every call, so only what comes from a provider may be shared.
     */
    public static final class MergedAppComponentImpl implements MergedAppComponent {
        InstanceProvider analyticsOptInNode_AssistedFactoryProvider;
        InstanceProvider androidStringProvider;
        InstanceProvider bugReportNode_AssistedFactoryProvider;
        InstanceProvider configureTracingNode_AssistedFactoryProvider;
        InstanceProvider defaultBiometricUnlockManagerProvider;
        InstanceProvider defaultFeatureFlagServiceProvider;
        InstanceProvider defaultNotificationDrawerManagerProvider;
        InstanceProvider defaultPinCodeManagerProvider;
        InstanceProvider defaultSessionPreferencesStoreFactoryProvider;
        InstanceProvider dependenciesDetailsNode_AssistedFactoryProvider;
        InstanceProvider dependenciesFlowNode_AssistedFactoryProvider;
        InstanceProvider dependencyLicensesListNode_AssistedFactoryProvider;
        InstanceProvider loggedInAppScopeFlowNode_AssistedFactoryProvider;
        InstanceProvider loginFlowNode_AssistedFactoryProvider;
        InstanceProvider loginManualNode_AssistedFactoryProvider;
        InstanceProvider loginTalkNode_AssistedFactoryProvider;
        InstanceProvider matrixClientsHolderProvider;
        InstanceProvider notLoggedInFlowNode_AssistedFactoryProvider;
        InstanceProvider notificationsOptInNode_AssistedFactoryProvider;
        InstanceProvider oidcNode_AssistedFactoryProvider;
        InstanceProvider placeholderNode_AssistedFactoryProvider;
        InstanceProvider placeholderNode_AssistedFactoryProvider2;
        InstanceProvider provideSnackbarDispatcherProvider;
        InstanceProvider providesAppCoroutineScopeProvider;
        InstanceProvider providesBuildMetaProvider;
        InstanceProvider providesCoroutineDispatchersProvider;
        InstanceProvider providesJsonProvider;
        InstanceProvider providesOkHttpClientProvider;
        InstanceProvider providesSharedPreferencesProvider;
        InstanceProvider rootFlowNode_AssistedFactoryProvider;
        InstanceProvider signedOutNode_AssistedFactoryProvider;
        InstanceProvider viewFileNode_AssistedFactoryProvider;
        InstanceProvider viewFolderNode_AssistedFactoryProvider;
        InstanceProvider viewFolderRootNode_AssistedFactoryProvider;
        /**
         * Self-reference passed to session builders so each session graph can reach app-level
         * providers.
         */
        private final MergedAppComponentImpl mergedAppComponentImpl = this;
        private final Context context;
        private final PermalinkHandler permalinkHandler;

        // Maps each node class to the assisted factory that creates it.
        @Override
        public Map<Class<? extends AppNode>, AssistedNodeFactory> nodeFactories() {
            // The capacity of 20 matches the 20 entries put below. When a node class is added or
            // removed, keep the two in step. Every provider is resolved with get() each time this
            // method runs, so callers should not expect the map itself to be cached.
            return NodeMapBuilder.withCapacity(20).put(LoggedInAppScopeFlowNode.class, (AssistedNodeFactory) loggedInAppScopeFlowNode_AssistedFactoryProvider.get())
                    .put(NotLoggedInFlowNode.class, (AssistedNodeFactory) notLoggedInFlowNode_AssistedFactoryProvider.get())
                    .put(PlaceholderEntryPoint.PlaceholderNode.class, (AssistedNodeFactory) placeholderNode_AssistedFactoryProvider.get())
                    .put(RootFlowNode.class, (AssistedNodeFactory) rootFlowNode_AssistedFactoryProvider.get())
                    .put(AnalyticsOptInNode.class, (AssistedNodeFactory) analyticsOptInNode_AssistedFactoryProvider.get())
                    .put(FallbackEntryPoint.PlaceholderNode.class, (AssistedNodeFactory) placeholderNode_AssistedFactoryProvider2.get())
                    .put(NotificationsOptInNode.class, (AssistedNodeFactory) notificationsOptInNode_AssistedFactoryProvider.get())
                    .put(DependenciesFlowNode.class, (AssistedNodeFactory) dependenciesFlowNode_AssistedFactoryProvider.get())
                    .put(DependenciesDetailsNode.class, (AssistedNodeFactory) dependenciesDetailsNode_AssistedFactoryProvider.get())
                    .put(DependencyLicensesListNode.class, (AssistedNodeFactory) dependencyLicensesListNode_AssistedFactoryProvider.get())
                    .put(LoginFlowNode.class, (AssistedNodeFactory) loginFlowNode_AssistedFactoryProvider.get())
                    .put(LoginManualNode.class, (AssistedNodeFactory) loginManualNode_AssistedFactoryProvider.get())
                    .put(LoginTalkNode.class, (AssistedNodeFactory) loginTalkNode_AssistedFactoryProvider.get())
                    .put(ConfigureTracingNode.class, (AssistedNodeFactory) configureTracingNode_AssistedFactoryProvider.get())
                    .put(BugReportNode.class, (AssistedNodeFactory) bugReportNode_AssistedFactoryProvider.get())
                    .put(SignedOutNode.class, (AssistedNodeFactory) signedOutNode_AssistedFactoryProvider.get())
                    .put(ViewFileNode.class, (AssistedNodeFactory) viewFileNode_AssistedFactoryProvider.get())
                    .put(ViewFolderNode.class, (AssistedNodeFactory) viewFolderNode_AssistedFactoryProvider.get())
                    .put(ViewFolderRootNode.class, (AssistedNodeFactory) viewFolderRootNode_AssistedFactoryProvider.get())
                    .put(OidcNode.class, (AssistedNodeFactory) oidcNode_AssistedFactoryProvider.get()).build();
        }

        /**
         * A new instance is built per call from the shared BuildMeta, so its ids depend only on
         * that build metadata.
         */
        public NotificationActionIds notificationActionIds() {
            return new NotificationActionIds((BuildMeta) providesBuildMetaProvider.get());
        }

        /**
         * Builds a fresh handler on every call. Shared state comes only from the app-scope,
         * clients holder, preferences factory and drawer manager providers. The clock and the
         * reply extractor are new objects each time.
         */
        public NotificationBroadcastReceiverHandler notificationBroadcastReceiverHandler() {
            return new NotificationBroadcastReceiverHandler((AppScope) providesAppCoroutineScopeProvider.get(), (MatrixClientsHolder) matrixClientsHolderProvider.get(),
                    (SessionPreferencesStoreFactory) defaultSessionPreferencesStoreFactoryProvider.get(),
                    (NotificationDrawerManager) defaultNotificationDrawerManagerProvider.get(), notificationActionIds(), new DefaultSystemClock(),
                    defaultOnNotifiableEventReceived(), androidStringProvider(), new ReplyMessageExtractor());
        }

        public CompatNotificationManager notificationManagerCompat() {
            // A new compat manager is created for the stored context on every call.
            return NotificationManagers.create(context);
        }

        @Override
        public MessengerPerfMetrics perfMetrics() {
            return EnvironmentModule_PerfMetricsFactory.perfMetrics(messengerEnvironment());
        }

        @Override
        public PermalinkHandler permalinkHandler() {
            // This is the same instance the component was created with, never a new one.
            return permalinkHandler;
        }

        public PictureInPicturePresenter pictureInPicturePresenter() {
            // Each call builds a new presenter around a fresh PiP-support lookup.
            return new PictureInPicturePresenter(defaultPipSupportProvider());
        }

        public PinUnlockHelper pinUnlockHelper() {
            // The helper gets the biometric manager first and the PIN manager second, matching its
            // constructor. Both come from shared providers, so they are the same objects the
            // presenter below uses.
            return new PinUnlockHelper((BiometricUnlockManager) defaultBiometricUnlockManagerProvider.get(), (PinCodeManager) defaultPinCodeManagerProvider.get());
        }

        public PinUnlockPresenter pinUnlockPresenter() {
            // The argument order is PIN manager, biometric manager, logout, scope, helper, which
            // is the reverse of the order pinUnlockHelper() uses. Keep that in mind when editing
            // either method.
            return new PinUnlockPresenter((PinCodeManager) defaultPinCodeManagerProvider.get(), (BiometricUnlockManager) defaultBiometricUnlockManagerProvider.get(),
                    defaultLogoutUseCase(), (AppScope) providesAppCoroutineScopeProvider.get(), pinUnlockHelper());
        }

        @Override
        public AppPreferencesStore preferencesStore() {
            // Delegates to the default store, so the interface method and the internal binding
            // resolve to the same source.
            return defaultAppPreferencesStore();
        }

        public Resources resources() {
            return AppModule_ProvidesResourcesFactory.providesResources(context);
        }

        public RetrofitFactory retrofitFactory() {
            // The providers themselves are passed, not their values. RetrofitFactory can therefore
            // resolve the HTTP client and JSON config when it needs them rather than at
            // construction.
            return new RetrofitFactory(providesOkHttpClientProvider, providesJsonProvider);
        }

        public RustTracingService rustTracingService() {
            // A new tracing service is created on every call, and tracingService() gets one of
            // these each time as well.
            return new RustTracingService((BuildMeta) providesBuildMetaProvider.get());
        }

        @Override
        public SessionComponent.Builder sessionComponentBuilder() {
            // The null marker selects the public constructor. A new builder is returned on every
            // call, so sessions do not share builder state.
            return new MergedSessionComponentBuilder(mergedAppComponentImpl, null);
        }

        public SharedPreferencesFirebaseStore sharedPreferencesFirebaseStore() {
            // Both push stores below read from the same SharedPreferences provider instance.
            return new SharedPreferencesFirebaseStore((SharedPreferences) providesSharedPreferencesProvider.get());
        }

        public SharedPreferencesUnifiedPushStore sharedPreferencesUnifiedPushStore() {
            return new SharedPreferencesUnifiedPushStore(context, (SharedPreferences) providesSharedPreferencesProvider.get());
        }

        @Override
        public SnackbarDispatcher snackbarDispatcher() {
            // Comes from a provider, so callers share whatever instance that provider keeps.
            return (SnackbarDispatcher) provideSnackbarDispatcherProvider.get();
        }

        public SyncOnNotifiableEvent syncOnNotifiableEvent() {
            // The app-foreground service is built per call, while the clients holder, flags and
            // dispatchers come from shared providers.
            return new SyncOnNotifiableEvent((MatrixClientsHolder) matrixClientsHolderProvider.get(), (FeatureFlagService) defaultFeatureFlagServiceProvider.get(),
                    appForegroundStateService(), (CoroutineDispatchers) providesCoroutineDispatchersProvider.get());
        }

        @Override
        public TracingService tracingService() {
            // There is no caching here, so each call returns a new RustTracingService.
            return rustTracingService();
        }

        /**
         * Each inject(...) overload fills the members of an object the platform creates, such as
         * an activity, receiver or service. Call it before any of those members are used, normally
         * at the start of onCreate or onReceive.
         */
        @Override
        public void inject(IncomingCallActivity activity) {
            injectIncomingCallActivity(activity);
        }

        @Override
        public void inject(DeclineCallBroadcastReceiver receiver) {
            injectDeclineCallBroadcastReceiver(receiver);
        }

        @Override
        public void inject(PinUnlockActivity activity) {
            injectPinUnlockActivity(activity);
        }

        @Override
        public void inject(NotificationBroadcastReceiver receiver) {
            injectNotificationBroadcastReceiver(receiver);
        }

        @Override
        public void inject(TestNotificationReceiver receiver) {
            injectTestNotificationReceiver(receiver);
        }

        @Override
        public void inject(VectorFirebaseMessagingService service) {
            injectVectorFirebaseMessagingService(service);
        }

        @Override
        public void inject(VectorUnifiedPushMessagingReceiver receiver) {
            injectVectorUnifiedPushMessagingReceiver(receiver);
        }
    }

    /**
     * Per-session graph. Fields typed as a concrete ...Factory hold node and presenter factories
     * directly, while InstanceProvider fields are resolved lazily through get(). A session reaches
     * app-level bindings through mergedAppComponentImpl.
     */
    public static final class MergedSessionComponentImpl implements MergedSessionComponent {
        AboutNodeFactory aboutNodeProvider;
        InstanceProvider aboutNode_AssistedFactoryProvider;
        InstanceProvider acceptDeclineInvitePresenterProvider;
        AdvancedSettingsNodeFactory advancedSettingsNodeProvider;
        InstanceProvider advancedSettingsNode_AssistedFactoryProvider;
        InstanceProvider advancedSettingsPresenterProvider;
        AnalyticsSettingsNodeFactory analyticsSettingsNodeProvider;
        InstanceProvider analyticsSettingsNode_AssistedFactoryProvider;
        InstanceProvider analyticsSettingsPresenterProvider;
        AvatarPreviewNodeFactory avatarPreviewNodeProvider;
        InstanceProvider avatarPreviewNode_AssistedFactoryProvider;
        BlockedUsersNodeFactory blockedUsersNodeProvider;
        InstanceProvider blockedUsersNode_AssistedFactoryProvider;
        InstanceProvider blockedUsersPresenterProvider;
        ConfigureRoomFlowNodeFactory configureRoomFlowNodeProvider;
        InstanceProvider configureRoomFlowNode_AssistedFactoryProvider;
        InstanceProvider createMergedRoomComponent_BuilderProvider;
        CreateRoomFlowNodeFactory createRoomFlowNodeProvider;
        InstanceProvider createRoomFlowNode_AssistedFactoryProvider;
        CreateRoomRootNodeFactory createRoomRootNodeProvider;
        InstanceProvider createRoomRootNode_AssistedFactoryProvider;
        InstanceProvider createRoomRootPresenterProvider;
        InstanceProvider currentSessionIdHolderProvider;
        InstanceProvider defaultClearCacheUseCaseProvider;
        InstanceProvider defaultComputeCacheSizeUseCaseProvider;
        InstanceProvider defaultDirectLogoutPresenterProvider;
        InstanceProvider defaultFtueServiceProvider;
        InstanceProvider defaultHtmlConverterProvider;
        InstanceProvider defaultJoinRoomProvider;
        InstanceProvider defaultKnockRoomProvider;
        InstanceProvider defaultLeaveRoomPresenterProvider;
        InstanceProvider defaultPinnedMessagesBannerFormatterProvider;
        InstanceProvider defaultRoomAliasSuggestionsDataSourceProvider;
        InstanceProvider defaultRoomComponentFactoryProvider;
        InstanceProvider defaultRoomLastMessageFormatterProvider;
        InstanceProvider defaultStartDMActionProvider;
        InstanceProvider defaultTalkPermissionsProvider;
        InstanceProvider defaultTimelineEventFormatterProvider;
        InstanceProvider defaultTimelineThreadLastMessageFormatterProvider;
        InstanceProvider defaultUserListFactoryProvider;
        DefaultUserListPresenterFactory defaultUserListPresenterProvider;
        DeveloperSettingsNodeFactory developerSettingsNodeProvider;
        InstanceProvider developerSettingsNode_AssistedFactoryProvider;
        InstanceProvider developerSettingsPresenterProvider;
        EditDefaultNotificationSettingNodeFactory editDefaultNotificationSettingNodeProvider;
        InstanceProvider editDefaultNotificationSettingNode_AssistedFactoryProvider;
        EditDefaultNotificationSettingPresenterFactory editDefaultNotificationSettingPresenterProvider;
        EditUserProfileNodeFactory editUserProfileNodeProvider;
        InstanceProvider editUserProfileNode_AssistedFactoryProvider;
        EditUserProfilePresenterFactory editUserProfilePresenterProvider;
        InstanceProvider enableNativeSlidingSyncUseCaseProvider;
        InstanceProvider factoryProvider;
        InstanceProvider factoryProvider2;
        InstanceProvider factoryProvider3;
        InstanceProvider factoryProvider4;
        InstanceProvider factoryProvider5;
        FtueFlowNodeFactory ftueFlowNodeProvider;
        InstanceProvider ftueFlowNode_AssistedFactoryProvider;
        InstanceProvider inviteFriendsUseCaseProvider;
        JoinRoomNodeFactory joinRoomNodeProvider;
        InstanceProvider joinRoomNode_AssistedFactoryProvider;
        JoinedRoomFlowNodeFactory joinedRoomFlowNodeProvider;
        InstanceProvider joinedRoomFlowNode_AssistedFactoryProvider;
        JoinedRoomLoadedFlowNodeFactory joinedRoomLoadedFlowNodeProvider;
        InstanceProvider joinedRoomLoadedFlowNode_AssistedFactoryProvider;
        InstanceProvider loadingRoomStateFlowFactoryProvider;
        LockScreenFlowNodeFactory lockScreenFlowNodeProvider;
        InstanceProvider lockScreenFlowNode_AssistedFactoryProvider;
        LockScreenSettingsFlowNodeFactory lockScreenSettingsFlowNodeProvider;
        InstanceProvider lockScreenSettingsFlowNode_AssistedFactoryProvider;
        LockScreenSettingsNodeFactory lockScreenSettingsNodeProvider;
        InstanceProvider lockScreenSettingsNode_AssistedFactoryProvider;
        InstanceProvider lockScreenSettingsPresenterProvider;
        LockScreenSetupFlowNodeFactory lockScreenSetupFlowNodeProvider;
        InstanceProvider lockScreenSetupFlowNode_AssistedFactoryProvider;
        LoggedInFlowNodeFactory loggedInFlowNodeProvider;
        InstanceProvider loggedInFlowNode_AssistedFactoryProvider;
        LoggedInNodeFactory loggedInNodeProvider;
        InstanceProvider loggedInNode_AssistedFactoryProvider;
        InstanceProvider loggedInPresenterProvider;
        LogoutNodeFactory logoutNodeProvider;
        InstanceProvider logoutNode_AssistedFactoryProvider;
        InstanceProvider logoutPresenterProvider;
        InstanceProvider matrixUserListDataSourceProvider;
        InstanceProvider matrixUserRepositoryProvider;
        MediaViewerPresenterFactory mediaViewerPresenterProvider;
        InstanceProvider mentionSpanProvider;
        InstanceProvider mentionUserProfileDisplayCacheProvider;
        NotificationSettingsNodeFactory notificationSettingsNodeProvider;
        InstanceProvider notificationSettingsNode_AssistedFactoryProvider;
        InstanceProvider notificationSettingsPresenterProvider;
        PinUnlockNodeFactory pinUnlockNodeProvider;
        InstanceProvider pinUnlockNode_AssistedFactoryProvider;
        InstanceProvider pinValidatorProvider;
        PreferencesFlowNodeFactory preferencesFlowNodeProvider;
        InstanceProvider preferencesFlowNode_AssistedFactoryProvider;
        PreferencesRootNodeFactory preferencesRootNodeProvider;
        InstanceProvider preferencesRootNode_AssistedFactoryProvider;
        InstanceProvider preferencesRootPresenterProvider;
        InstanceProvider profileChangeContentFormatterProvider;
        InstanceProvider provideMediaLoaderProvider;
        InstanceProvider provideRoomMembershipObserverProvider;
        InstanceProvider provideSessionCoroutineScopeProvider;
        InstanceProvider provideUserProfilePresenterFactoryProvider;
        InstanceProvider providesJoinRoomPresenterFactoryProvider;
        InstanceProvider providesJoinRoomPresenterFactoryProvider2;
        InstanceProvider providesMessengerEventBusProvider;
        InstanceProvider providesNotificationSettingsServiceProvider;
        InstanceProvider providesRoomDirectoryServiceProvider;
        InstanceProvider providesRoomListServiceProvider;
        InstanceProvider providesSessionPreferencesStoreProvider;
        RoomAliasResolverNodeFactory roomAliasResolverNodeProvider;
        InstanceProvider roomAliasResolverNode_AssistedFactoryProvider;
        RoomDirectoryNodeFactory roomDirectoryNodeProvider;
        InstanceProvider roomDirectoryNode_AssistedFactoryProvider;
        InstanceProvider roomDirectoryPresenterProvider;
        RoomFlowNodeFactory roomFlowNodeProvider;
        InstanceProvider roomFlowNode_AssistedFactoryProvider;
        InstanceProvider roomListDataSourceProvider;
        InstanceProvider roomListFiltersPresenterProvider;
        RoomListNodeFactory roomListNodeProvider;
        InstanceProvider roomListNode_AssistedFactoryProvider;
        InstanceProvider roomListPresenterProvider;
        InstanceProvider roomListRoomSummaryFactoryProvider;
        InstanceProvider roomListSearchDataSourceProvider;
        InstanceProvider roomListSearchPresenterProvider;
        InstanceProvider roomMembershipContentFormatterProvider;
        RoomSelectNodeFactory roomSelectNodeProvider;
        InstanceProvider roomSelectNode_AssistedFactoryProvider;
        RoomSelectPresenterFactory roomSelectPresenterProvider;
        InstanceProvider roomSelectSearchDataSourceProvider;
        InstanceProvider setOfNotificationTroubleshootTestProvider;
        SetupBiometricNodeFactory setupBiometricNodeProvider;
        InstanceProvider setupBiometricNode_AssistedFactoryProvider;
        InstanceProvider setupBiometricPresenterProvider;
        SetupPinNodeFactory setupPinNodeProvider;
        InstanceProvider setupPinNode_AssistedFactoryProvider;
        InstanceProvider setupPinPresenterProvider;
        ShareNodeFactory shareNodeProvider;
        InstanceProvider shareNode_AssistedFactoryProvider;
        SharePresenterFactory sharePresenterProvider;
        InstanceProvider showDeveloperSettingsProvider;
        InstanceProvider stateContentFormatterProvider;
        InstanceProvider trixnityClientProvider;
        TroubleshootNotificationsNodeFactory troubleshootNotificationsNodeProvider;
        InstanceProvider troubleshootNotificationsNode_AssistedFactoryProvider;
        InstanceProvider troubleshootNotificationsPresenterProvider;
        InstanceProvider troubleshootTestSuiteProvider;
        UserProfileFlowNodeFactory userProfileFlowNodeProvider;
        InstanceProvider userProfileFlowNode_AssistedFactoryProvider;
        UserProfileNodeFactory userProfileNodeProvider;
        InstanceProvider userProfileNode_AssistedFactoryProvider;
        /**
         * Self-reference that providers created inside this graph use to reach session-scoped
         * bindings.
         */
        private final MergedSessionComponentImpl mergedSessionComponentImpl = this;
        private final MergedAppComponentImpl mergedAppComponentImpl;

        /**
         * The app graph is stored first because the initialize steps create providers that refer
         * back to it. Reading a null field there would fail.
         */
        public MergedSessionComponentImpl(MergedAppComponentImpl mergedAppComponentImpl, StateStore trixnityClient) {
            this.mergedAppComponentImpl = mergedAppComponentImpl;
            // The initialize steps run in a fixed order, first to seventh. A later step may read
            // providers assigned by an earlier one, so reordering them could leave a provider
            // field null when it is read.
            initialize(trixnityClient);
            initialize2(trixnityClient);
            initialize3(trixnityClient);
            initialize4(trixnityClient);
            initialize5(trixnityClient);
            initialize6(trixnityClient);
            initialize7(trixnityClient);
        }

        /**
         * Static accessor for the parent app graph of a given session graph.
         */
        public static MergedAppComponentImpl appComponentOf(MergedSessionComponentImpl impl) {
            return impl.mergedAppComponentImpl;
        }

        /**
         * Returns the session graph itself, which is the same object passed in.
         */
        public static MergedSessionComponentImpl sessionComponentOf(MergedSessionComponentImpl impl) {
            return impl.mergedSessionComponentImpl;
        }
    }
}
