package ru.brirolor.talk.messenger.entryPoint.di;

import unnamed.AboutNode_AssistedFactory_Impl;
import unnamed.AboutNode_Factory;
import unnamed.AboutPresenter_Factory;
import unnamed.AcceptDeclineInvitePresenter_Factory;
import unnamed.AcceptDeclineInviteView_Factory;
import unnamed.AdvancedSettingsNode_AssistedFactory_Impl;
import unnamed.AdvancedSettingsNode_Factory;
import unnamed.AdvancedSettingsPresenter_Factory;
import unnamed.AnalyticsEntryPoint_Factory;
import unnamed.AnalyticsSettingsNode_AssistedFactory_Impl;
import unnamed.AnalyticsSettingsNode_Factory;
import unnamed.AnalyticsSettingsPresenter_Factory;
import unnamed.BlockedUsersNode_Factory;
import unnamed.BlockedUsersPresenter_Factory;
import unnamed.CachingProvider;
import unnamed.ClockProvider_Factory;
import unnamed.ConfigureRoomFlowNode_AssistedFactory_Impl;
import unnamed.ConfigureRoomFlowNode_Factory;
import unnamed.CreateRoomEntryPoint_Factory;
import unnamed.CreateRoomFlowNode_AssistedFactory_Impl;
import unnamed.CreateRoomFlowNode_Factory;
import unnamed.CreateRoomRootNode_AssistedFactory_Impl;
import unnamed.CreateRoomRootNode_Factory;
import unnamed.CreateRoomRootPresenter_Factory;
import unnamed.CurrentSessionIdHolder_Factory;
import unnamed.DefaultFtueService_Factory;
import unnamed.DefaultJoinRoom_Factory;
import unnamed.DefaultKnockRoom_Factory;
import unnamed.DefaultStartDMAction_Factory;
import unnamed.DefaultTalkPermissions_Factory;
import unnamed.DefaultUserListFactory_Impl;
import unnamed.DefaultUserListPresenter_Factory;
import unnamed.DependencyProvider;
import unnamed.EnableNativeSlidingSyncUseCase_Factory;
import unnamed.FtueEntryPoint_Factory;
import unnamed.FtueFlowNode_AssistedFactory_Impl;
import unnamed.FtueFlowNode_Factory;
import unnamed.JoinRoomEntryPoint_Factory;
import unnamed.JoinRoomNode_AssistedFactory_Impl;
import unnamed.JoinRoomNode_Factory;
import unnamed.JoinedRoomFlowNode_AssistedFactory_Impl;
import unnamed.JoinedRoomFlowNode_Factory;
import unnamed.JoinedRoomLoadedFlowNode_AssistedFactory_Impl;
import unnamed.JoinedRoomLoadedFlowNode_Factory;
import unnamed.LicensesEntryPoint_Factory;
import unnamed.LoadingRoomStateFlowFactory_Factory;
import unnamed.LockScreenConfig_Factory;
import unnamed.LockScreenEntryPoint_Factory;
import unnamed.LockScreenFlowNode_AssistedFactory_Impl;
import unnamed.LockScreenFlowNode_Factory;
import unnamed.LockScreenSettingsFlowNode_AssistedFactory_Impl;
import unnamed.LockScreenSettingsFlowNode_Factory;
import unnamed.LockScreenSettingsNode_AssistedFactory_Impl;
import unnamed.LockScreenSettingsNode_Factory;
import unnamed.LockScreenSettingsPresenter_Factory;
import unnamed.LockScreenSetupFlowNode_AssistedFactory_Impl;
import unnamed.LockScreenSetupFlowNode_Factory;
import unnamed.LoggedInFlowNode_AssistedFactory_Impl;
import unnamed.LoggedInFlowNode_Factory;
import unnamed.LoggedInNode_AssistedFactory_Impl;
import unnamed.LoggedInNode_Factory;
import unnamed.LoggedInPresenter_Factory;
import unnamed.LogoutEntryPoint_Factory;
import unnamed.LogoutNode_AssistedFactory_Impl;
import unnamed.LogoutNode_Factory;
import unnamed.LogoutPresenter_Factory;
import unnamed.MatrixUserListDataSource_Factory;
import unnamed.MatrixUserRepository_Factory;
import unnamed.MessagesEntryPoint_Factory;
import unnamed.NotificationTroubleShootEntryPoint_Factory;
import unnamed.PinUnlockNode_AssistedFactory_Impl;
import unnamed.PinUnlockNode_Factory;
import unnamed.PinValidator_Factory;
import unnamed.PreferencesEntryPoint_Factory;
import unnamed.PreferencesFlowNode_AssistedFactory_Impl;
import unnamed.PreferencesFlowNode_Factory;
import unnamed.ProvideSessionCoroutineScopeFactory;
import unnamed.ProvidesJoinRoomPresenterFactoryFactory;
import unnamed.ProvidesSessionPreferencesStoreFactory;
import unnamed.RoomAliasResolverEntryPoint_Factory;
import unnamed.RoomDetailsEntryPoint_Factory;
import unnamed.RoomDirectoryEntryPoint_Factory;
import unnamed.RoomFlowNode_AssistedFactory_Impl;
import unnamed.RoomFlowNode_Factory;
import unnamed.RoomListEntryPoint_Factory;
import unnamed.SessionStateStore;
import unnamed.SetupBiometricNode_AssistedFactory_Impl;
import unnamed.SetupBiometricNode_Factory;
import unnamed.SetupBiometricPresenter_Factory;
import unnamed.SetupPinNode_AssistedFactory_Impl;
import unnamed.SetupPinNode_Factory;
import unnamed.SetupPinPresenter_Factory;
import unnamed.ShareEntryPoint_Factory;
import unnamed.TrixnityClient_Factory;
import unnamed.UserListDataStore_Factory;
import unnamed.UserProfileEntryPoint_Factory;

/**
 * Holds the provider graph of one component. Each nested component reads the app-level providers
 * through mergedAppComponentImpl and adds its own session-scoped ones.
 */
public final class DaggerMergedAppComponent {

    /**
     * Session-scoped component. Its providers are built once, in initialize, then initialize2,
     * then initialize3. Fields set in an earlier pass are read by later passes, so the order of
     * the three calls must not change.
     */
    public static final class MergedSessionComponentImpl implements MergedSessionComponent {
        AboutNode_Factory aboutNodeProvider;
        DependencyProvider aboutNode_AssistedFactoryProvider;
        DependencyProvider acceptDeclineInvitePresenterProvider;
        AdvancedSettingsNode_Factory advancedSettingsNodeProvider;
        DependencyProvider advancedSettingsNode_AssistedFactoryProvider;
        DependencyProvider advancedSettingsPresenterProvider;
        AnalyticsSettingsNode_Factory analyticsSettingsNodeProvider;
        DependencyProvider analyticsSettingsNode_AssistedFactoryProvider;
        DependencyProvider analyticsSettingsPresenterProvider;
        BlockedUsersNode_Factory blockedUsersNodeProvider;
        DependencyProvider blockedUsersPresenterProvider;
        ConfigureRoomFlowNode_Factory configureRoomFlowNodeProvider;
        DependencyProvider configureRoomFlowNode_AssistedFactoryProvider;
        DependencyProvider createMergedRoomComponent_BuilderProvider;
        CreateRoomFlowNode_Factory createRoomFlowNodeProvider;
        DependencyProvider createRoomFlowNode_AssistedFactoryProvider;
        CreateRoomRootNode_Factory createRoomRootNodeProvider;
        DependencyProvider createRoomRootNode_AssistedFactoryProvider;
        DependencyProvider createRoomRootPresenterProvider;
        DependencyProvider currentSessionIdHolderProvider;
        DependencyProvider defaultFtueServiceProvider;
        DependencyProvider defaultJoinRoomProvider;
        DependencyProvider defaultKnockRoomProvider;
        DependencyProvider defaultRoomComponentFactoryProvider;
        DependencyProvider defaultStartDMActionProvider;
        DependencyProvider defaultTalkPermissionsProvider;
        DependencyProvider defaultUserListFactoryProvider;
        DefaultUserListPresenter_Factory defaultUserListPresenterProvider;
        DependencyProvider enableNativeSlidingSyncUseCaseProvider;
        FtueFlowNode_Factory ftueFlowNodeProvider;
        DependencyProvider ftueFlowNode_AssistedFactoryProvider;
        JoinRoomNode_Factory joinRoomNodeProvider;
        DependencyProvider joinRoomNode_AssistedFactoryProvider;
        JoinedRoomFlowNode_Factory joinedRoomFlowNodeProvider;
        DependencyProvider joinedRoomFlowNode_AssistedFactoryProvider;
        JoinedRoomLoadedFlowNode_Factory joinedRoomLoadedFlowNodeProvider;
        DependencyProvider joinedRoomLoadedFlowNode_AssistedFactoryProvider;
        DependencyProvider loadingRoomStateFlowFactoryProvider;
        LockScreenFlowNode_Factory lockScreenFlowNodeProvider;
        DependencyProvider lockScreenFlowNode_AssistedFactoryProvider;
        LockScreenSettingsFlowNode_Factory lockScreenSettingsFlowNodeProvider;
        DependencyProvider lockScreenSettingsFlowNode_AssistedFactoryProvider;
        LockScreenSettingsNode_Factory lockScreenSettingsNodeProvider;
        DependencyProvider lockScreenSettingsNode_AssistedFactoryProvider;
        DependencyProvider lockScreenSettingsPresenterProvider;
        LockScreenSetupFlowNode_Factory lockScreenSetupFlowNodeProvider;
        DependencyProvider lockScreenSetupFlowNode_AssistedFactoryProvider;
        LoggedInFlowNode_Factory loggedInFlowNodeProvider;
        DependencyProvider loggedInFlowNode_AssistedFactoryProvider;
        LoggedInNode_Factory loggedInNodeProvider;
        DependencyProvider loggedInNode_AssistedFactoryProvider;
        DependencyProvider loggedInPresenterProvider;
        LogoutNode_Factory logoutNodeProvider;
        DependencyProvider logoutNode_AssistedFactoryProvider;
        DependencyProvider logoutPresenterProvider;
        DependencyProvider matrixUserListDataSourceProvider;
        DependencyProvider matrixUserRepositoryProvider;
        PinUnlockNode_Factory pinUnlockNodeProvider;
        DependencyProvider pinUnlockNode_AssistedFactoryProvider;
        DependencyProvider pinValidatorProvider;
        PreferencesFlowNode_Factory preferencesFlowNodeProvider;
        DependencyProvider preferencesFlowNode_AssistedFactoryProvider;
        DependencyProvider provideSessionCoroutineScopeProvider;
        DependencyProvider providesJoinRoomPresenterFactoryProvider;
        DependencyProvider providesMessengerEventBusProvider;
        DependencyProvider providesSessionPreferencesStoreProvider;
        RoomFlowNode_Factory roomFlowNodeProvider;
        DependencyProvider roomFlowNode_AssistedFactoryProvider;
        SetupBiometricNode_Factory setupBiometricNodeProvider;
        DependencyProvider setupBiometricNode_AssistedFactoryProvider;
        DependencyProvider setupBiometricPresenterProvider;
        SetupPinNode_Factory setupPinNodeProvider;
        DependencyProvider setupPinNode_AssistedFactoryProvider;
        DependencyProvider setupPinPresenterProvider;
        DependencyProvider trixnityClientProvider;
        /**
         * Parent component. Every app-level provider is read from here, so it must be assigned
         * before any initialize pass runs.
         */
        private final MergedAppComponentImpl mergedAppComponentImpl;

        /**
         * First pass. trixnityClientProvider is assigned first because almost every session
         * provider below takes it. The session coroutine scope is derived from it in the same
         * statement.
         */
        private void initialize(SessionStateStore stateStore) {
            // The client provider is stored in its field inside the argument expression. Later
            // statements that read this.trixnityClientProvider depend on this assignment having
            // run.
            this.provideSessionCoroutineScopeProvider = ProvideSessionCoroutineScopeFactory.create(this.trixnityClientProvider = TrixnityClient_Factory.create(stateStore));
            ClockProvider_Factory clockProvider = ClockProvider_Factory.create();
            // Local copies of fields only shorten the argument lists. They hold the same provider
            // instances as the fields.
            DependencyProvider provideSessionCoroutineScopeProvider = this.provideSessionCoroutineScopeProvider;
            MergedAppComponentImpl mergedAppComponentImpl = this.mergedAppComponentImpl;
            // The FTUE service is shared by the logged-in flow node here and by the FTUE flow node
            // in initialize2. It must be assigned before both of them.
            defaultFtueServiceProvider = DefaultFtueService_Factory.create(clockProvider, provideSessionCoroutineScopeProvider,
                    mergedAppComponentImpl.defaultAnalyticsServiceProvider,
                    mergedAppComponentImpl.defaultPermissionStateProvider,
                    mergedAppComponentImpl.defaultLockScreenServiceProvider);
            RoomListEntryPoint_Factory roomListEntryPointFactory = RoomListEntryPoint_Factory.create();
            PreferencesEntryPoint_Factory preferencesEntryPointFactory = PreferencesEntryPoint_Factory.create();
            CreateRoomEntryPoint_Factory createRoomEntryPointFactory = CreateRoomEntryPoint_Factory.create();
            DependencyProvider defaultAppNavigationStateServiceProvider = this.mergedAppComponentImpl.defaultAppNavigationStateServiceProvider;
            UserProfileEntryPoint_Factory userProfileEntryPointFactory = UserProfileEntryPoint_Factory.create();
            FtueEntryPoint_Factory ftueEntryPointFactory = FtueEntryPoint_Factory.create();
            MergedAppComponentImpl mergedAppComponentImpl1 = this.mergedAppComponentImpl;
            // The flow node factory is stored in its own field and also wrapped into an assisted
            // factory provider. Both fields refer to the same underlying factory.
            loggedInFlowNode_AssistedFactoryProvider = LoggedInFlowNode_AssistedFactory_Impl.createFactoryProvider(loggedInFlowNodeProvider = LoggedInFlowNode_Factory.create(roomListEntryPointFactory, preferencesEntryPointFactory, createRoomEntryPointFactory,
                    defaultAppNavigationStateServiceProvider, userProfileEntryPointFactory, ftueEntryPointFactory,
                    mergedAppComponentImpl1.providesAppCoroutineScopeProvider,
                    mergedAppComponentImpl1.defaultNetworkMonitorProvider, defaultFtueServiceProvider, RoomDirectoryEntryPoint_Factory.create(), ShareEntryPoint_Factory.create(),
                    this.trixnityClientProvider, this.mergedAppComponentImpl.provideSnackbarDispatcherProvider));
            MergedAppComponentImpl mergedAppComponentImpl2 = this.mergedAppComponentImpl;
            // The field is typed as DependencyProvider, but the local keeps the concrete factory
            // type that LoggedInPresenter_Factory.create expects. The cast holds because the value
            // was just created by EnableNativeSlidingSyncUseCase_Factory.create.
            EnableNativeSlidingSyncUseCase_Factory preferencesStore = (EnableNativeSlidingSyncUseCase_Factory) (enableNativeSlidingSyncUseCaseProvider = EnableNativeSlidingSyncUseCase_Factory.create(mergedAppComponentImpl2.defaultAppPreferencesStoreProvider,
                    mergedAppComponentImpl2.providesAppCoroutineScopeProvider));
            // The presenter, node and assisted factory are nested in one expression. Each inner
            // provider is stored in its field before the outer one is built.
            loggedInNode_AssistedFactoryProvider = LoggedInNode_AssistedFactory_Impl.createFactoryProvider(loggedInNodeProvider = LoggedInNode_Factory.create(loggedInPresenterProvider = LoggedInPresenter_Factory.create(this.trixnityClientProvider,
                    this.mergedAppComponentImpl.defaultNetworkMonitorProvider, preferencesStore)));
            DependencyProvider trixnityClientProvider = this.trixnityClientProvider;
            JoinRoomEntryPoint_Factory joinRoomEntryPointFactory = JoinRoomEntryPoint_Factory.create();
            RoomAliasResolverEntryPoint_Factory roomAliasResolverEntryPointFactory = RoomAliasResolverEntryPoint_Factory.create();
            MergedAppComponentImpl mergedAppComponentImpl3 = this.mergedAppComponentImpl;
            roomFlowNode_AssistedFactoryProvider = RoomFlowNode_AssistedFactory_Impl.createFactoryProvider(roomFlowNodeProvider = RoomFlowNode_Factory.create(trixnityClientProvider, joinRoomEntryPointFactory, roomAliasResolverEntryPointFactory,
                    mergedAppComponentImpl3.defaultNetworkMonitorProvider, mergedAppComponentImpl3.perfMetricsProvider));
            // The loading-state factory is wrapped in CachingProvider, so every joined room flow
            // node in this session receives the same instance.
            joinedRoomFlowNode_AssistedFactoryProvider = JoinedRoomFlowNode_AssistedFactory_Impl.createFactoryProvider(joinedRoomFlowNodeProvider = JoinedRoomFlowNode_Factory.create(loadingRoomStateFlowFactoryProvider = CachingProvider.of(LoadingRoomStateFlowFactory_Factory.create(this.trixnityClientProvider)),
                    this.mergedAppComponentImpl.defaultNetworkMonitorProvider));
            // The event bus is cached per session. The joined room loaded flow node uses it below,
            // and so does the start-DM action in initialize2, so both must see the same bus. This
            // line has to run before initialize2.
            providesMessengerEventBusProvider = CachingProvider.of(SessionAnalyticsModule_ProvidesMessengerEventBusFactory.create(this.trixnityClientProvider));
            // Each request yields a new room component builder bound to this session.
            defaultRoomComponentFactoryProvider = DefaultRoomComponentFactory_Factory.create(createMergedRoomComponent_BuilderProvider = new DependencyProvider() {
                @Override
                public MergedRoomComponent.Builder get() {
                    // The builder receives both the app and the session component, so room-level
                    // bindings can reach providers from either scope. The third argument is passed
                    // as null.
                    return new MergedRoomComponentBuilder(MergedSessionComponentImpl.getMergedAppComponentImpl(MergedSessionComponentImpl.this),
                            MergedSessionComponentImpl.getMergedSessionComponentImpl(MergedSessionComponentImpl.this), null);
                }
            });
            MessagesEntryPoint_Factory messagesEntryPointFactory = MessagesEntryPoint_Factory.create();
            RoomDetailsEntryPoint_Factory roomDetailsEntryPointFactory = RoomDetailsEntryPoint_Factory.create();
            MergedAppComponentImpl mergedAppComponentImpl4 = this.mergedAppComponentImpl;
            // Takes the cached event bus and the room component factory created just above, so
            // those two assignments must stay before this line.
            joinedRoomLoadedFlowNode_AssistedFactoryProvider = JoinedRoomLoadedFlowNode_AssistedFactory_Impl.createFactoryProvider(joinedRoomLoadedFlowNodeProvider = JoinedRoomLoadedFlowNode_Factory.create(messagesEntryPointFactory, roomDetailsEntryPointFactory,
                    mergedAppComponentImpl4.defaultAppNavigationStateServiceProvider,
                    mergedAppComponentImpl4.providesAppCoroutineScopeProvider, this.trixnityClientProvider,
                    providesMessengerEventBusProvider, defaultRoomComponentFactoryProvider));
            configureRoomFlowNode_AssistedFactoryProvider = ConfigureRoomFlowNode_AssistedFactory_Impl.createFactoryProvider(configureRoomFlowNodeProvider = ConfigureRoomFlowNode_Factory.create());
            createRoomFlowNode_AssistedFactoryProvider = CreateRoomFlowNode_AssistedFactory_Impl.createFactoryProvider(createRoomFlowNodeProvider = CreateRoomFlowNode_Factory.create());
            // The user list presenter factory is stored in its field and then wrapped into an
            // assisted factory. createRoomRootPresenter reads that wrapped factory in initialize2.
            defaultUserListFactoryProvider = DefaultUserListFactory_Impl.createFactoryProvider(defaultUserListPresenterProvider = DefaultUserListPresenter_Factory.create(this.trixnityClientProvider));
        }

        /**
         * Second pass. It relies on trixnityClientProvider, providesMessengerEventBusProvider,
         * defaultFtueServiceProvider and defaultUserListFactoryProvider having been set by
         * initialize.
         */
        private void initialize2(SessionStateStore stateStore) {
            // The cast gives MatrixUserRepository_Factory.create the concrete factory type, while
            // the field keeps it as DependencyProvider.
            MatrixUserListDataSource_Factory matrixUserListDataSource = (MatrixUserListDataSource_Factory) (matrixUserListDataSourceProvider = MatrixUserListDataSource_Factory.create(trixnityClientProvider));
            matrixUserRepositoryProvider = MatrixUserRepository_Factory.create(trixnityClientProvider, matrixUserListDataSource);
            defaultStartDMActionProvider = DefaultStartDMAction_Factory.create(trixnityClientProvider, providesMessengerEventBusProvider);
            // Permissions are cached, so all consumers in the session share one
            // DefaultTalkPermissions instance.
            defaultTalkPermissionsProvider = CachingProvider.of(DefaultTalkPermissions_Factory.create(trixnityClientProvider));
            createRoomRootNode_AssistedFactoryProvider = CreateRoomRootNode_AssistedFactory_Impl.createFactoryProvider(createRoomRootNodeProvider = CreateRoomRootNode_Factory.create(createRoomRootPresenterProvider = CreateRoomRootPresenter_Factory.create(defaultUserListFactoryProvider,
                    matrixUserRepositoryProvider, UserListDataStore_Factory.create(), defaultStartDMActionProvider,
                    this.mergedAppComponentImpl.providesBuildMetaProvider, defaultTalkPermissionsProvider),
                    this.mergedAppComponentImpl.defaultAnalyticsServiceProvider));
            ftueFlowNode_AssistedFactoryProvider = FtueFlowNode_AssistedFactory_Impl.createFactoryProvider(ftueFlowNodeProvider = FtueFlowNode_Factory.create(defaultFtueServiceProvider,
                    AnalyticsEntryPoint_Factory.create(), this.mergedAppComponentImpl.defaultAnalyticsServiceProvider, LockScreenEntryPoint_Factory.create()));
            // The join-room provider is used twice, by the invite presenter and by the join room
            // presenter factory. It must be assigned before both.
            defaultJoinRoomProvider = DefaultJoinRoom_Factory.create(trixnityClientProvider,
                    this.mergedAppComponentImpl.defaultAnalyticsServiceProvider);
            defaultKnockRoomProvider = DefaultKnockRoom_Factory.create(trixnityClientProvider);
            // The same invite presenter factory is stored in its field and then handed, through
            // the cast local, to the join room presenter factory.
            AcceptDeclineInvitePresenter_Factory acceptDeclineInvitePresenterFactory = (AcceptDeclineInvitePresenter_Factory) (acceptDeclineInvitePresenterProvider = AcceptDeclineInvitePresenter_Factory.create(trixnityClientProvider, defaultJoinRoomProvider,
                    this.mergedAppComponentImpl.defaultNotificationDrawerManagerProvider));
            // The join room presenter factory is stored in its field inside the argument list of
            // the node factory.
            joinRoomNode_AssistedFactoryProvider = JoinRoomNode_AssistedFactory_Impl.createFactoryProvider(joinRoomNodeProvider = JoinRoomNode_Factory.create(providesJoinRoomPresenterFactoryProvider = ProvidesJoinRoomPresenterFactoryFactory.create(trixnityClientProvider,
                    defaultJoinRoomProvider, defaultKnockRoomProvider, acceptDeclineInvitePresenterFactory,
                    this.mergedAppComponentImpl.providesBuildMetaProvider), AcceptDeclineInviteView_Factory.create()));
            lockScreenFlowNode_AssistedFactoryProvider = LockScreenFlowNode_AssistedFactory_Impl.createFactoryProvider(lockScreenFlowNodeProvider = LockScreenFlowNode_Factory.create());
            lockScreenSettingsFlowNode_AssistedFactoryProvider = LockScreenSettingsFlowNode_AssistedFactory_Impl.createFactoryProvider(lockScreenSettingsFlowNodeProvider = LockScreenSettingsFlowNode_Factory.create(this.mergedAppComponentImpl.defaultPinCodeManagerProvider));
            // A new LockScreenConfig_Factory is created here. initialize3 creates its own
            // instances rather than reusing this one.
            LockScreenConfig_Factory lockScreenConfig = LockScreenConfig_Factory.create();
            MergedAppComponentImpl mergedAppComponentImpl = this.mergedAppComponentImpl;
            lockScreenSettingsNode_AssistedFactoryProvider = LockScreenSettingsNode_AssistedFactory_Impl.createFactoryProvider(lockScreenSettingsNodeProvider = LockScreenSettingsNode_Factory.create(lockScreenSettingsPresenterProvider = LockScreenSettingsPresenter_Factory.create(lockScreenConfig,
                    mergedAppComponentImpl.defaultPinCodeManagerProvider,
                    mergedAppComponentImpl.preferencesLockScreenStoreProvider,
                    mergedAppComponentImpl.defaultBiometricUnlockManagerProvider,
                    mergedAppComponentImpl.providesAppCoroutineScopeProvider)));
            lockScreenSetupFlowNode_AssistedFactoryProvider = LockScreenSetupFlowNode_AssistedFactory_Impl.createFactoryProvider(lockScreenSetupFlowNodeProvider = LockScreenSetupFlowNode_Factory.create(this.mergedAppComponentImpl.defaultPinCodeManagerProvider));
            // The biometric presenter is built here, but its node is wrapped in initialize3. This
            // field must be set before that pass runs.
            setupBiometricPresenterProvider = SetupBiometricPresenter_Factory.create(this.mergedAppComponentImpl.preferencesLockScreenStoreProvider);
        }

        /**
         * Third pass. It depends on setupBiometricPresenterProvider from initialize2 and on
         * provideSessionCoroutineScopeProvider and trixnityClientProvider from initialize.
         */
        private void initialize3(SessionStateStore stateStore) {
            setupBiometricNode_AssistedFactoryProvider = SetupBiometricNode_AssistedFactory_Impl.createFactoryProvider(setupBiometricNodeProvider = SetupBiometricNode_Factory.create(setupBiometricPresenterProvider));
            // The PIN validator and the setup PIN presenter each get their own
            // LockScreenConfig_Factory instance.
            this.pinValidatorProvider = PinValidator_Factory.create(LockScreenConfig_Factory.create());
            LockScreenConfig_Factory lockScreenConfig = LockScreenConfig_Factory.create();
            DependencyProvider pinValidatorProvider = this.pinValidatorProvider;
            MergedAppComponentImpl mergedAppComponentImpl = this.mergedAppComponentImpl;
            setupPinNode_AssistedFactoryProvider = SetupPinNode_AssistedFactory_Impl.createFactoryProvider(setupPinNodeProvider = SetupPinNode_Factory.create(setupPinPresenterProvider = SetupPinPresenter_Factory.create(lockScreenConfig,
                    pinValidatorProvider, mergedAppComponentImpl.providesBuildMetaProvider,
                    mergedAppComponentImpl.defaultPinCodeManagerProvider)));
            pinUnlockNode_AssistedFactoryProvider = PinUnlockNode_AssistedFactory_Impl.createFactoryProvider(pinUnlockNodeProvider = PinUnlockNode_Factory.create(this.mergedAppComponentImpl.pinUnlockPresenterProvider));
            logoutNode_AssistedFactoryProvider = LogoutNode_AssistedFactory_Impl.createFactoryProvider(logoutNodeProvider = LogoutNode_Factory.create(logoutPresenterProvider = LogoutPresenter_Factory.create(this.mergedAppComponentImpl.defaultLogoutUseCaseProvider)));
            preferencesFlowNode_AssistedFactoryProvider = PreferencesFlowNode_AssistedFactory_Impl.createFactoryProvider(preferencesFlowNodeProvider = PreferencesFlowNode_Factory.create(LockScreenEntryPoint_Factory.create(), NotificationTroubleShootEntryPoint_Factory.create(),
                    LogoutEntryPoint_Factory.create(), LicensesEntryPoint_Factory.create()));
            aboutNode_AssistedFactoryProvider = AboutNode_AssistedFactory_Impl.createFactoryProvider(aboutNodeProvider = AboutNode_Factory.create(AboutPresenter_Factory.create()));
            // The session id holder is cached and derived from the client. The session preferences
            // store on the next line is keyed through it.
            DependencyProvider currentSessionIdHolder = currentSessionIdHolderProvider = CachingProvider.of(CurrentSessionIdHolder_Factory.create(trixnityClientProvider));
            // The session preferences store combines the app-level store factory, the cached
            // session id and the session coroutine scope. The cast gives
            // AdvancedSettingsPresenter_Factory the concrete type.
            ProvidesSessionPreferencesStoreFactory sessionPreferencesStore = (ProvidesSessionPreferencesStoreFactory) (providesSessionPreferencesStoreProvider = ProvidesSessionPreferencesStoreFactory.create(this.mergedAppComponentImpl.defaultSessionPreferencesStoreFactoryProvider,
                    currentSessionIdHolder, provideSessionCoroutineScopeProvider));
            advancedSettingsNode_AssistedFactoryProvider = AdvancedSettingsNode_AssistedFactory_Impl.createFactoryProvider(advancedSettingsNodeProvider = AdvancedSettingsNode_Factory.create(advancedSettingsPresenterProvider = AdvancedSettingsPresenter_Factory.create(this.mergedAppComponentImpl.defaultAppPreferencesStoreProvider,
                    sessionPreferencesStore)));
            analyticsSettingsNode_AssistedFactoryProvider = AnalyticsSettingsNode_AssistedFactory_Impl.createFactoryProvider(analyticsSettingsNodeProvider = AnalyticsSettingsNode_Factory.create(analyticsSettingsPresenterProvider = AnalyticsSettingsPresenter_Factory.create(this.mergedAppComponentImpl.defaultAnalyticsPreferencesPresenterProvider)));
            // Unlike the other nodes, the blocked users node is stored without an assisted factory
            // wrapper.
            blockedUsersNodeProvider = BlockedUsersNode_Factory.create(blockedUsersPresenterProvider = BlockedUsersPresenter_Factory.create(trixnityClientProvider,
                    this.mergedAppComponentImpl.defaultFeatureFlagServiceProvider));
        }
    }
}
