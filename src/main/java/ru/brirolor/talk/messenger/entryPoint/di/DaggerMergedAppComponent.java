/*
 * Builds the messenger's object graph in four linked scopes: an app component, a session component
 * per SessionClient, a create-room component, and a room component per MessageSender.
 * factory().create(...) null-checks eight platform inputs and constructs MergedAppComponentImpl,
 * whose constructor runs initialize through initialize10 to fill package-private provider fields.
 * Later steps and child scopes read those fields directly. The session, create-room and room
 * builders keep references to their parent implementations, so each child scope builds its
 * provider chains by passing parent fields into its own factories. Objects are obtained by calling
 * get() on these fields from accessor methods, inject methods and nodeFactories. In each scope,
 * nodeFactories returns a class-to-factory map that starts with the parent scopes' factories and
 * then adds its own.
 */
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
import unnamed.VideoCompressorFactory;
import unnamed.ClockProvider;
import unnamed.NotificationsOptInAssistedFactory;
import unnamed.UnifiedPushMatrixGatewayTestFactory;
import unnamed.ContextFactory;
import unnamed.PostHogFactory;
import unnamed.RageShakeFactory;
import unnamed.PlaceholderNodeAssistedFactory;
import unnamed.CurrentPushProviderTest;
import unnamed.DependenciesFlowNodeAssistedFactory;
import unnamed.MatrixClientConfigProvider;
import unnamed.IntentResolverDefaults;
import unnamed.RootFlowNodeAssistedFactory;
import unnamed.PinnedMessagesFeatureFlag;
import unnamed.DistributorWebPageAction;
import unnamed.Factory;
import unnamed.RageshakePreferencesStore;
import unnamed.NotificationsOptInFactory;
import unnamed.UnifiedPushApiFactoryFactory;
import unnamed.FirebaseTokenTest;
import unnamed.ContextBoundFactory;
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
import unnamed.SetBuilder;
import unnamed.DependenciesDetailsNodeAssistedFactory;
import unnamed.MatrixClientFactory;
import unnamed.ApplicationScopeProvider;
import unnamed.NotificationTroubleshootPermissionTest;
import unnamed.LastMessageTimestampFormatter;
import unnamed.DependencyLicensesListPresenterFactory;
import unnamed.LocalDateTimeProvider;
import unnamed.AndroidMediaProcessor;
import unnamed.FirebaseAvailabilityTest;
import unnamed.ScreenPresenterFactory;
import unnamed.PermissionsPresenterAssistedFactory;
import unnamed.NavigationDefaults2;
import unnamed.OidcActionFlow;
import unnamed.MatrixSyncOptionsProvider;
import unnamed.PosthogAnalytics;
import unnamed.ClearSessionOnLicenseRevocationUseCase;
import unnamed.OidcUriParser;
import unnamed.FeatureFlagService;
import unnamed.OidcIntentResolver;
import unnamed.PermissionsStore;
import unnamed.ComposedServiceFactory;
import unnamed.ServiceFactory2;
import io.element.android.features.call.impl.ui.c;
import ru.brirolor.talk.messenger.entryPoint.intent.DefaultIntentProvider_Factory;
import unnamed.BugReportPresenterFactory;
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
import unnamed.UserPushStoreFactory;
import unnamed.StateFactory;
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
import unnamed.LoginTalkNodeProvider;
import unnamed.ResourcesStringFactory;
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
import unnamed.FolderExplorerFactory;
import unnamed.AppMigrationFactory;
import unnamed.LogoutUseCaseFactory;
import unnamed.PinUnlockHelperFactory;
import unnamed.PushGatewayApiFactory;
import unnamed.DataStoreFactory;
import unnamed.IntentFactory;
import unnamed.OidcPresenterProvider;
import unnamed.TargetLogLevelMapBuilder;
import unnamed.BugReportNodeAssistedFactory;
import unnamed.ProviderFactory2;
import unnamed.SharedPreferencesProvider;
import unnamed.NetworkMonitorFactory;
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
import unnamed.FileContentReaderFactory;
import unnamed.ConfigStateProvider;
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
import unnamed.FirebasePushFactory;
import unnamed.Analytics2;
import unnamed.DeviceKeysStore;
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
import unnamed.NotificationChannels;
import unnamed.ExternalIntentLauncherFactory;
import unnamed.LockScreenService;
import unnamed.DialogStateStore;
import unnamed.PushGatewayNotifyRequestFactory;
import unnamed.DefaultAppPreferencesStore;
import unnamed.NotificationClickHandler;
import unnamed.PushHandler;
import unnamed.AppForegroundStateServiceFactory;
import unnamed.SharedPreferencesUnifiedPushStoreFactory;
import unnamed.DefaultElementCallConfig;
import unnamed.NotifiableEventResolver;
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
import unnamed.MigrationPresenter;
import android.content.SharedPreferences;
import android.content.res.Resources;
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
import unnamed.FtueFlowNodeFactory;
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
import unnamed.SyncOnNotifiableEvent;
import unnamed.TracingService;
import unnamed.TroubleshootNotificationsNodeFactory;
import unnamed.UserProfileFlowNodeFactory;
import unnamed.UserProfileNodeFactory;
import unnamed.ViewFileNode;
import unnamed.ViewFolderNode;
import unnamed.ViewFolderRootNode;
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
import unnamed.AvatarPreviewNodeAssistedFactory;
import unnamed.BlockedUsersNodeAssistedFactory;
import unnamed.ClearCacheUseCaseFactory;
import unnamed.ComputeCacheSizeUseCaseFactory;
import unnamed.ConstantFactory;
import unnamed.CurrentSessionIdHolder;
import unnamed.DefaultFiltersFactory;
import unnamed.DeveloperSettingsNodeAssistedFactory;
import unnamed.DeveloperSettingsPresenterFactory;
import unnamed.DirectLogoutPresenterFactory;
import unnamed.EditDefaultNotificationSettingFactory;
import unnamed.EditDefaultNotificationSettingNodeAssistedFactory;
import unnamed.EditUserProfileFactory;
import unnamed.EditUserProfileNodeAssistedFactory;
import unnamed.HtmlConverterFactory;
import unnamed.InviteFriendsUseCaseFactory;
import unnamed.JoinRoomPresenterFactory;
import unnamed.LeaveRoomPresenterFactory;
import unnamed.MediaLoaderFactory;
import unnamed.MediaViewerFactory;
import unnamed.MemoizedProvider;
import unnamed.MentionSpanFactory;
import unnamed.MentionUserProfileDisplayCacheFactory;
import unnamed.NotificationSettingsNodeAssistedFactory;
import unnamed.NotificationSettingsPresenterFactory;
import unnamed.NotificationSettingsServiceFactory;
import unnamed.NotificationTroubleshootNodeAssistedFactory;
import unnamed.NotificationTroubleshootNodeFactory;
import unnamed.PreferencesRootNodeAssistedFactory;
import unnamed.PreferencesRootPresenterFactory;
import unnamed.ProfileChangeContentFormatterFactory;
import unnamed.RoomAliasResolverNodeAssistedFactory;
import unnamed.RoomAliasSuggestionsFactory;
import unnamed.RoomDirectoryNodeAssistedFactory;
import unnamed.RoomDirectoryPresenterFactory;
import unnamed.RoomDirectoryServiceFactory;
import unnamed.RoomLastMessageFormatterFactory;
import unnamed.RoomListDataSourceFactory;
import unnamed.RoomListExtrasFactory;
import unnamed.RoomListFiltersPresenterFactory;
import unnamed.RoomListNodeAssistedFactory;
import unnamed.RoomListPresenterFactory;
import unnamed.RoomListRoomSummaryFactory;
import unnamed.RoomListSearchDataSourceFactory;
import unnamed.RoomListSearchPresenterFactory;
import unnamed.RoomListServiceFactory;
import unnamed.RoomMembershipContentFormatterFactory;
import unnamed.RoomMembershipObserverFactory;
import unnamed.RoomSelectFactory;
import unnamed.RoomSelectNodeAssistedFactory;
import unnamed.RoomSelectSearchDataSourceFactory;
import unnamed.ShareFactory;
import unnamed.ShareNodeAssistedFactory;
import unnamed.ShowDeveloperSettingsFactory;
import unnamed.StateContentFormatterFactory;
import unnamed.StaticValueFactory;
import unnamed.TimelineEventFormatterFactory;
import unnamed.TroubleshootPresenterFactory;
import unnamed.TroubleshootTestSuiteFactory;
import unnamed.UserProfileFlowNodeAssistedFactory;
import unnamed.UserProfileNodeAssistedFactory;
import unnamed.UserProfilePresenterFactory;
import unnamed.JoinedRoomFlowNode;
import unnamed.AddPeoplePresenterFactory;
import unnamed.AdvancedSettingsNode;
import unnamed.MessageState;
import unnamed.ConfigureRoomPresenterFactory;
import unnamed.MergedCreateRoomComponent;
import unnamed.LockScreenSettingsNode;
import unnamed.DefaultTimelineThreadLastMessageFormatterFactory;
import unnamed.RoomFlowNode;
import unnamed.NotificationSettingsNode;
import unnamed.EditDefaultNotificationSettingNode;
import unnamed.RoomAliasResolverNode;
import unnamed.CreateRoomComponent;
import unnamed.UserProfileFlowNode;
import unnamed.EditUserProfileNode;
import unnamed.CreateRoomRootNode;
import unnamed.BlockedUsersNode;
import unnamed.JoinedRoomLoadedFlowNode;
import unnamed.AnalyticsSettingsNode;
import unnamed.Node;
import unnamed.CreateRoomDataStoreFactory;
import unnamed.Handler2;
import unnamed.PreferencesRootNode;
import unnamed.RoomDirectoryNode;
import unnamed.ConfigureRoomDependencyFactory;
import unnamed.Result2;
import unnamed.JoinRoomNode;
import unnamed.CreateRoomFlowNode;
import unnamed.Request4;
import unnamed.Interpreter;
import unnamed.SessionInstance;
import unnamed.AboutNode;
import unnamed.ConfigureRoomFlowNode;
import unnamed.PreferencesFlowNode;
import unnamed.DefaultPinnedMessagesBannerFormatterFactory;
import unnamed.SetupPinNode;
import unnamed.BaseFlowNode;
import unnamed.NodeFactoriesBuilder;
import unnamed.ShareNode;
import unnamed.LockScreenSetupFlowNode;
import unnamed.FtueFlowNode;
import unnamed.DataStoreDependencyFactory;
import unnamed.PinUnlockNode;
import unnamed.RoomSelectNode;
import unnamed.ConfigureRoomNodeAssistedFactory;
import unnamed.UseCaseFactory;
import unnamed.AddPeopleNodeAssistedFactory;
import unnamed.PresenterState;
import unnamed.PresenterState2;
import unnamed.DeveloperSettingsNode;
import unnamed.AddPeopleNodeFactory;
import unnamed.SetupBiometricNode;
import unnamed.TwoPartHandler;
import unnamed.MessagesNodeFactory;
import unnamed.UserProfileNode;
import unnamed.RoomDetailsEditNodeFactory;
import unnamed.TimelinePresenter;
import unnamed.RoomMemberDetailsNode;
import unnamed.MessageComposerPresenter;
import unnamed.RoomInviteMembersNodeFactory;
import unnamed.ChangeRolesNode;
import unnamed.ChangeRoomPermissionsNode;
import unnamed.RoomNotificationSettingsNode;
import unnamed.RoomDetailsFlowNodeFactory;
import unnamed.ChatScreenFactory;
import unnamed.RoomListNode;
import unnamed.ChangeRolesPresenter;
import unnamed.ChangeRoomPermissionsPresenter;
import unnamed.PollHistoryFlowNodeFactory;
import unnamed.LogoutNode;
import unnamed.ForwardMessagesNodeFactory;
import unnamed.RoomDetailsNodeFactory;
import unnamed.LockScreenFlowNode;
import unnamed.MessageSender;
import unnamed.ForwardMessagesPresenterFactory;
import unnamed.EventDebugInfoNodeFactory;
import unnamed.AvatarPreviewNode;
import unnamed.ThreadMessagesNodeFactory;
import unnamed.RolesAndPermissionsFlowNode;
import unnamed.MessagesFlowNodeFactory;
import unnamed.CreatePollNodeFactory;
import unnamed.RoomMemberListNode;
import unnamed.RoomNotificationSettingsPresenter;
import unnamed.AttachmentsPreviewNodeFactory;
import unnamed.PollHistoryNodeFactory;
import unnamed.ThreadMessagesPresenterFactory;
import unnamed.AttachmentsPreviewPresenterFactory;
import unnamed.ReportMessageNodeFactory;
import unnamed.ConfigureRoomNode;
import unnamed.MediaViewerNode;
import unnamed.RolesAndPermissionsNode;
import unnamed.VoiceMessagePresenterFactory;
import unnamed.RoomMemberListPresenter;
import unnamed.AddPeopleNode;
import unnamed.LockScreenSettingsFlowNode;
import unnamed.LoggedInNode;
import unnamed.ReportMessagePresenterFactory;
import unnamed.TroubleshootNotificationsNode;
import unnamed.CreatePollPresenterFactory;
import unnamed.VoiceMessageMediaRepoFactory;
import unnamed.ComposerDraftServiceFactory;
import unnamed.FallbackContentFactory;
import unnamed.VoiceComposerPresenterFactory;
import unnamed.ReadReceiptBottomSheetPresenterFactory;
import unnamed.MatrixComposerDraftStoreFactory;
import unnamed.ComposerContextFactory;
import unnamed.TimelinePresenterFactory;
import unnamed.TimelinePresenterAssistedFactory;
import unnamed.DraftDispatcherFactory;
import unnamed.PermalinkPresenterFactory;
import unnamed.MessageComposerPresenterFactory;
import unnamed.TimelineItemGrouperFactory;
import unnamed.VoiceRecorderFactory;
import unnamed.MediaSenderFactory;
import unnamed.EncoderFactory;
import unnamed.ComposerEntryFactory;
import unnamed.MessageContentFactory;
import unnamed.RoomMemberProfilesCacheFactory;
import unnamed.AudioTrackFactory;
import unnamed.DefaultEndPollActionFactory;
import unnamed.PollContentFactory;
import unnamed.ChatScreenWrapperFactory;
import unnamed.LinkPreviewFactory;
import unnamed.ActionListPresenterFactory;
import unnamed.MessageTimestampFactory;
import unnamed.VoicePlayerFactory;
import unnamed.ProfileChangeContentFactory;
import unnamed.SuggestionFactory;
import unnamed.TypingNotificationPresenterFactory;
import unnamed.TimelineItemVirtualFactoryFactory;
import unnamed.AudioSettingsFactory;
import unnamed.EmptyContentFactory;
import unnamed.MediaInfoFactory;
import unnamed.PinnedMessagesBannerItemFactory;
import unnamed.AssistedFactoryWrapper;
import unnamed.RoomMembershipContentFactory;
import unnamed.TimelineItemEventFactory;
import unnamed.TimelineIndexerFactory;
import unnamed.FiveParamFactory;
import unnamed.VoiceRecordingConfigFactory;
import unnamed.TokenProviderHolder;
import unnamed.ThreadContentFactory;
import unnamed.CustomReactionPresenterFactory;
import unnamed.PermalinkSpanFactory;
import unnamed.TimelineControllerFactory;
import unnamed.ContentFormatterFactory;
import unnamed.StickerContentFactory;
import unnamed.RedactedVoiceMessageManagerFactory;
import unnamed.SimplePlayerFactory;
import unnamed.MediaPlayerFactory;
import unnamed.SendPollResponseActionFactory;
import unnamed.TextPillificationHelperFactory;
import unnamed.VirtualItemContentFactory;
import unnamed.UnknownEventContentFactory;
import unnamed.PinnedMessagesBannerPresenterFactory;
import unnamed.ReactionSummaryPresenterFactory;
import unnamed.ServiceComponentProvider;
import unnamed.DaySeparatorFactory;
import unnamed.ReadMarkerFactory;
import unnamed.AudioEncoderSettingsFactory;
import unnamed.PollStateFactory;
import unnamed.VoiceFileManagerFactory;
import unnamed.EmptyEventFactory;
import unnamed.AudioFormatConfigFactory;
import unnamed.FileStorageFactory;
import unnamed.RoomDetailsEditNodeAssistedFactory;
import unnamed.CreatePollFactoryWrapper;
import unnamed.LoggerProvider;
import unnamed.ForwardMessagesDefaults;
import unnamed.RoomMemberDetailsPresenterFactory;
import unnamed.VoiceMediaPlayerFactory;
import unnamed.MapFactory;
import unnamed.MapBuilder;
import unnamed.RoomDetailsFlowNodeAssistedFactory;
import unnamed.MeasurePolicyHolder;
import unnamed.RoomMemberListDataSourceFactory;
import unnamed.ForwardMessagesNodeAssistedFactory;
import unnamed.PollHistoryFlowDependencies;
import unnamed.RoomDetailsEditPresenterFactory;
import unnamed.RoomDetailsNodeAssistedFactory;
import unnamed.RoomDetailsEditDependencies;
import unnamed.RoomInviteMembersPresenterFactory;
import unnamed.EventDebugInfoNodeAssistedFactory;
import unnamed.PollHistoryItemsFactory;
import unnamed.ThreadMessagesNodeAssistedFactory;
import unnamed.CreatePollNodeAssistedFactory;
import unnamed.ForwardMessagesFactoryWrapper;
import unnamed.VoiceItem;
import unnamed.AttachmentsPreviewNodeAssistedFactory;
import unnamed.PollHistoryNodeAssistedFactory;
import unnamed.ReportMessageNodeAssistedFactory;
import unnamed.ThreadMessagesFactory;
import unnamed.RoomDetailsPresenterFactory;
import unnamed.AttachmentsPreviewFactory;
import unnamed.VoiceMessageFactory;
import unnamed.PollHistoryPresenterFactory;
import unnamed.PollFactory;
import unnamed.ReportMessageFactory;
import unnamed.ModelFactoryAdapter;
import unnamed.RoomDetailsFlowDependencies;
import unnamed.RolesAndPermissionsPresenter;
import unnamed.RoomMembersModerationPresenter;
import unnamed.RoomMemberDetailsNodeFactory;
import unnamed.RoomInviteMembersNode;
import unnamed.RoomMemberDetailsNodeProvider;
import unnamed.RoomDetailsFlowNode;
import unnamed.RoomInviteMembersNodeFactoryProvider;
import unnamed.ChangeRolesNodeFactoryProvider;
import unnamed.ChangeRoomPermissionsNodeFactoryProvider;
import unnamed.RoomNotificationSettingsNodeFactoryProvider;
import unnamed.ChangeRolesNodeProvider;
import unnamed.ChangeRoomPermissionsNodeProvider;
import unnamed.RoomNotificationSettingsNodeProvider;
import unnamed.PollHistoryFlowNode;
import unnamed.NavigationNode;
import unnamed.ForwardMessagesNode;
import unnamed.RoomDetailsNode;
import unnamed.ChangeRolesFactory;
import unnamed.ChangeRoomPermissionsFactory;
import unnamed.EventDebugInfoNode;
import unnamed.ThreadMessagesNode;
import unnamed.ExtendedRequest;
import unnamed.CreatePollNode;
import unnamed.RolesAndPermissionsFlowNodeFactoryProvider;
import unnamed.AttachmentsPreviewNode;
import unnamed.RolesAndPermissionsFlowNodeProvider;
import unnamed.RoomMemberListNodeFactoryProvider;
import unnamed.PollHistoryNode;
import unnamed.RoomMemberListNodeProvider;
import unnamed.RoomNotificationSettingsFactory;
import unnamed.ReportMessageNode;
import unnamed.LazyWrapperFactory;
import unnamed.FactoryProvider;
import unnamed.MediaViewerNodeProvider;
import unnamed.RolesAndPermissionsNodeProvider;
import unnamed.RoomMemberListPresenterProvider;
import unnamed.ComponentPreconditions;
import unnamed.RoomMemberListFactory;
import unnamed.ProducedPresenter;
import unnamed.RoomDetailsEditNode;

/**
 * Outer holder for the component implementations and builders. Its private constructor stops it
 * being instantiated, so the static factory() method is the entry point to the graph.
 */
public final class DaggerMergedAppComponent {

    /**
     * Builder for one session scope. It is tied to the app component it was created from, and
     * build() hands that same app component to the new MergedSessionComponentImpl. Builders are
     * created fresh by createMergedSessionComponent_Builder, sessionComponentBuilder and the
     * anonymous provider in initialize, so separate builders do not share a stored client.
     */
    public static final class MergedSessionComponentBuilder implements MergedSessionComponent.Builder {
        /**
         * Stays null until trixnityClient(...) is called. build() inspects it, so the setter has
         * to run before build for a session component to be constructed.
         */
        private SessionClient trixnityClient;
        private final MergedAppComponentImpl mergedAppComponentImpl;

        private MergedSessionComponentBuilder(MergedAppComponentImpl mergedAppComponentImpl) {
            this.mergedAppComponentImpl = mergedAppComponentImpl;
        }

        @Override
        public MergedSessionComponent build() {
            // The stored client and SessionClient.class go to
            // Preconditions.checkBuilderRequirement before the constructor runs. That keeps a
            // session component from being created around a client that was never supplied.
            Preconditions.checkBuilderRequirement(trixnityClient, SessionClient.class);
            // The new session implementation gets this builder's app component and the client. Its
            // constructor then runs its seven initialize steps, so the returned component is wired
            // by the time build returns.
            return new MergedSessionComponentImpl(mergedAppComponentImpl, trixnityClient);
        }

        @Override
        public MergedSessionComponentBuilder trixnityClient(SessionClient client) {
            // The result of checkNotNull is cast back to SessionClient and stored. Returning this
            // lets calls chain as builder.trixnityClient(client).build(). Calling the setter twice
            // keeps only the second client.
            trixnityClient = (SessionClient) Preconditions.checkNotNull(client);
            return this;
        }

        // Accessor constructor; the marker argument is not used.
        public MergedSessionComponentBuilder(MergedAppComponentImpl impl, ComponentMarker marker) {
            this(impl);
        }

    }

    /**
     * Private, so the class cannot be instantiated; callers go through factory().
     */
    private DaggerMergedAppComponent() {}

    /**
     * Returns a new Factory on each call. The null marker goes through the one-argument
     * constructor, which forwards to the private no-argument one, so the marker has no effect on
     * the result.
     */
    public static MergedAppComponent.Factory factory() {
        return new Factory(null);
    }

    /**
     * The one entry point for building the app scope. It holds no state of its own, so one Factory
     * can create several independent MergedAppComponentImpl graphs.
     */
    public static final class Factory implements MergedAppComponent.Factory {
        // Accessor constructor; the marker argument is not used.
        public Factory(ComponentMarker marker) {
            this();
        }

        @Override
        public MergedAppComponent create(Context context, TalkIdentitySource source, LicenseRevocationSource licenseRevocationSource,
                MessengerUiLifecycle lifecycle, DatabaseHandle databaseHandle, TalkBuildMeta meta, EnvironmentSource permalinkHandler,
                MessengerEnvironmentAndroid environment) {
            // All eight arguments are checked with checkNotNull in parameter order before anything
            // is built. The first null argument stops creation, so no partly wired component is
            // returned. The EnvironmentSource parameter named permalinkHandler is the object that
            // permalinkHandler() later returns.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(source);
            Preconditions.checkNotNull(licenseRevocationSource);
            Preconditions.checkNotNull(lifecycle);
            Preconditions.checkNotNull(databaseHandle);
            Preconditions.checkNotNull(meta);
            Preconditions.checkNotNull(permalinkHandler);
            Preconditions.checkNotNull(environment);
            // Construction is synchronous: all ten initialize steps run inside this call, so the
            // returned component already holds its provider fields.
            return new MergedAppComponentImpl(context, source, licenseRevocationSource, lifecycle, databaseHandle, meta, permalinkHandler, environment);
        }

        /**
         * Private no-argument constructor reached from the marker constructor. Both construction
         * paths end here.
         */
        private Factory() {}
    }

    /**
     * App-scoped implementation. Most fields are package-private so that
     * MergedSessionComponentImpl, MergedCreateRoomComponentImpl and MergedRoomComponentImpl can
     * pass them straight into their own factories, for example defaultAnalyticsServiceProvider and
     * providesCoroutineDispatchersProvider.
     */
    public static final class MergedAppComponentImpl implements MergedAppComponent {
        /**
         * Provider fields are assigned inside the initialize steps, often as nested assignments
         * within a larger expression. A field read by a factory before its own assignment line has
         * run would be captured as null, which is why the order of steps and of statements inside
         * them matters.
         */
        Provider2 acceptInvitationActionFactoryProvider;
        /**
         * Some fields hold the concrete factory type rather than Provider2. These keep the inner
         * node or presenter factory, which is then wrapped into the matching
         * *_AssistedFactoryProvider field that nodeFactories reads.
         */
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
        /**
         * Set in initialize to an anonymous provider whose get() returns a new
         * MergedSessionComponentBuilder bound to this app component.
         * defaultSessionComponentFactoryProvider wraps it, which is how logged-in flow nodes reach
         * new session builders.
         */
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
        /**
         * Wraps the MessengerEnvironmentAndroid constructor argument. environmentProvider2 is
         * derived from it through EnvironmentModule_EnvironmentFactory and feeds telemetry, the
         * kmetrika gate, perf metrics and the Matrix client factory in initialize2.
         */
        Provider2 environmentProvider;
        Provider2 environmentProvider2;
        /**
         * The numbered factoryProvider fields hold, in order: the permissions presenter assisted
         * factory (initialize4), notifications opt-in (initialize4), signed out (initialize5),
         * view file (initialize6), view folder (initialize6), OIDC (initialize6), the call screen
         * value built from callScreenPresenterProvider (initialize7) and the media repo
         * (initialize8). Child scopes read factoryProvider in the edit-profile, configure-room,
         * composer, voice-composer and room-details-edit presenters.
         */
        Provider2 factoryProvider;
        Provider2 factoryProvider2;
        Provider2 factoryProvider3;
        Provider2 factoryProvider4;
        Provider2 factoryProvider5;
        Provider2 factoryProvider6;
        Provider2 factoryProvider7;
        /**
         * Built in initialize8 from the notification media repo provider.
         * defaultNotifiableEventResolver() calls get() on it for each resolver it constructs.
         */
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
        /**
         * Assigned in initialize10 from the EnvironmentSource argument, the same object held in
         * the permalinkHandler field. Only scopes built after construction read it, namely the
         * room component's messages and thread nodes, besides the distributor web-page action in
         * initialize10 itself.
         */
        Provider2 permalinkHandlerProvider;
        Provider2 pinUnlockHelperProvider;
        Provider2 pinUnlockPresenterProvider;
        /**
         * Two separate placeholder node factories exist. placeholderNodeProvider is set in
         * initialize and placeholderNodeProvider2 in initialize4, and nodeFactories registers
         * their assisted factories under two different placeholder node classes.
         */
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
        /**
         * Holds a MatrixAuthenticationService created directly with new in initialize2 and bound
         * to its session factory right after matrixClientsHolderProvider exists. Root flow, login
         * presenters, logout and push handling all read this same object.
         */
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
         * Self-reference returned by getMergedAppComponentImpl. The anonymous session-builder
         * provider uses it to reach this component from inside the inner class.
         */
        private final MergedAppComponentImpl mergedAppComponentImpl = this;
        /**
         * The next five fields keep raw constructor arguments for methods that build objects
         * directly, such as appForegroundStateService, defaultPermalinkParser and devTooling, or
         * that return them unchanged. The other three arguments (license revocation source,
         * database handle, build meta) are used only by wrapping them into provider fields during
         * initialization.
         */
        private final Context context;
        private final TalkIdentitySource identitySource;
        private final MessengerEnvironmentAndroid environment;
        private final EnvironmentSource permalinkHandler;
        private final MessengerUiLifecycle uiLifecycle;

        /**
         * Receives the same eight values that Factory.create has already null-checked. No other
         * check happens here.
         */
        public MergedAppComponentImpl(Context context, TalkIdentitySource identitySource, LicenseRevocationSource licenseRevocationSource, MessengerUiLifecycle uiLifecycle, DatabaseHandle databaseHandle, TalkBuildMeta talkBuildMeta, EnvironmentSource permalinkHandler, MessengerEnvironmentAndroid environment) {

            // The raw-argument fields are assigned before the initialize steps. The steps
            // themselves read their parameters, not these fields.
            this.context = context;
            this.identitySource = identitySource;
            this.environment = environment;
            this.permalinkHandler = permalinkHandler;
            this.uiLifecycle = uiLifecycle;

            // The steps run in numeric order. Each reads provider fields written by earlier steps,
            // for example initialize2 reads defaultImageLoaderHolderProvider and
            // defaultSessionObserverProvider from initialize, and initialize5 reads
            // loginFlowNodeProvider from initialize4.
            initialize(context, identitySource, licenseRevocationSource, uiLifecycle, databaseHandle, talkBuildMeta, permalinkHandler, environment);
            initialize2(context, identitySource, licenseRevocationSource, uiLifecycle, databaseHandle, talkBuildMeta, permalinkHandler, environment);
            initialize3(context, identitySource, licenseRevocationSource, uiLifecycle, databaseHandle, talkBuildMeta, permalinkHandler, environment);
            initialize4(context, identitySource, licenseRevocationSource, uiLifecycle, databaseHandle, talkBuildMeta, permalinkHandler, environment);
            initialize5(context, identitySource, licenseRevocationSource, uiLifecycle, databaseHandle, talkBuildMeta, permalinkHandler, environment);
            initialize6(context, identitySource, licenseRevocationSource, uiLifecycle, databaseHandle, talkBuildMeta, permalinkHandler, environment);
            initialize7(context, identitySource, licenseRevocationSource, uiLifecycle, databaseHandle, talkBuildMeta, permalinkHandler, environment);
            initialize8(context, identitySource, licenseRevocationSource, uiLifecycle, databaseHandle, talkBuildMeta, permalinkHandler, environment);
            initialize9(context, identitySource, licenseRevocationSource, uiLifecycle, databaseHandle, talkBuildMeta, permalinkHandler, environment);
            // initialize10 runs last because it reads fields from initialize4 (permission state
            // and actions), initialize6 (androidStringProvider), initialize7 (notification
            // creator), initialize8 (click handler, diagnostic push handler, retrofit factory) and
            // initialize9 (push service, push set, current push, Firebase and UnifiedPush stores).
            // Moving it earlier would hand those factories nulls.
            initialize10(context, identitySource, licenseRevocationSource, uiLifecycle, databaseHandle, talkBuildMeta, permalinkHandler, environment);

        }

        /**
         * Static accessor used from the anonymous provider. It returns the self-reference field,
         * which is the component passed in.
         */
        public static MergedAppComponentImpl getMergedAppComponentImpl(MergedAppComponentImpl impl) {
            return impl.mergedAppComponentImpl;
        }

        /**
         * First wiring step: it builds the HTTP client stack, the session database chain, image
         * loaders, the session observer, and the logged-in, not-logged-in and placeholder node
         * factories. Every later step depends on contextProvider, providesBuildMetaProvider or
         * providesCoroutineDispatchersProvider from here.
         */
        private void initialize(final Context context, final TalkIdentitySource identitySource, final LicenseRevocationSource licenseRevocationSource, final MessengerUiLifecycle uiLifecycle, final DatabaseHandle databaseHandle, final TalkBuildMeta talkBuildMeta, final EnvironmentSource permalinkHandler, final MessengerEnvironmentAndroid environment) {
            // The builder provider is assigned inside the call that wraps it, so both
            // createMergedSessionComponent_BuilderProvider and
            // defaultSessionComponentFactoryProvider are set by this statement. Each get() on the
            // builder provider creates a new builder through the marker constructor, and the
            // marker is discarded.
            this.defaultSessionComponentFactoryProvider = DefaultSessionComponentFactory_Factory.create(createMergedSessionComponent_BuilderProvider = new Provider2() {
                @Override
                public MergedSessionComponent.Builder get() {
                    // getMergedAppComponentImpl returns this component, so every session built
                    // through this path shares the app-scoped providers.
                    return new MergedSessionComponentBuilder(MergedAppComponentImpl.getMergedAppComponentImpl(MergedAppComponentImpl.this), null);
                }
            });
            // Wraps the Context argument. Most Android-facing factories in this and later steps
            // receive this provider rather than the Context itself.
            this.contextProvider = InstanceProvider.of(context);
            this.talkBuildMetaProvider = InstanceProvider.of(talkBuildMeta);
            // The build type is derived from the TalkBuildMeta argument and then feeds the general
            // build-meta provider created on the next line.
            this.providesBuildTypeProvider = ProviderDelegate.delegate(AppModule_ProvidesBuildTypeFactory.create(talkBuildMetaProvider));
            this.defaultUserAgentProvider = ProviderDelegate.delegate(UserAgentProviderFactory.create(providesBuildMetaProvider = ProviderDelegate.delegate(AppModule_ProvidesBuildMetaFactory.create(contextProvider, providesBuildTypeProvider, talkBuildMetaProvider, AppVersionSource.create()))));
            // The chain runs user agent, then interceptor, then OkHttp client, then image loader
            // factory. The same OkHttp provider later reaches the not-logged-in image loader, the
            // bug reporter, the retrofit factory and the session cache-clearing use case.
            this.userAgentInterceptorProvider = UserAgentInterceptorFactory.create(defaultUserAgentProvider);
            this.providesOkHttpClientProvider = ProviderDelegate.delegate(OkHttpClientFactory.create(providesBuildMetaProvider, userAgentInterceptorProvider));
            this.defaultLoggedInImageLoaderFactoryProvider = ContextBoundProvider.create(contextProvider, providesOkHttpClientProvider);
            // Chain: databaseHandle, then sessionDatabaseConnectionProvider, then
            // provideSessionDatabaseProvider, then provideSessionQueriesProvider, all assigned in
            // this one statement. initialize2 reuses provideSessionDatabaseProvider for the
            // Trixnity queries, so both session stores start from the same database handle.
            this.provideSessionQueriesProvider = ProviderDelegate.delegate(SessionQueriesFactory.create(provideSessionDatabaseProvider = ProviderDelegate.delegate(SessionDatabaseFactory.create(sessionDatabaseConnectionProvider = InstanceProvider.of(databaseHandle)))));
            this.providesCoroutineDispatchersProvider = ProviderDelegate.delegate(AppModule_ProvidesCoroutineDispatchersFactory.create());
            // The session store combines the queries with the coroutine dispatchers. The session
            // observer below, the signed-out presenter, the bug reporter and the Firebase token
            // handler all read from it.
            this.databaseSessionStoreProvider = ProviderDelegate.delegate(DatabaseSessionStoreFactory.create(provideSessionQueriesProvider, providesCoroutineDispatchersProvider));
            this.providesAppCoroutineScopeProvider = ProviderDelegate.delegate(AppModule_ProvidesAppCoroutineScopeFactory.create());
            // The observer needs the session store, the app coroutine scope and the dispatchers,
            // which is why those three fields are assigned on the lines above it.
            this.defaultSessionObserverProvider = ProviderDelegate.delegate(SessionObserverFactory.create(databaseSessionStoreProvider, providesAppCoroutineScopeProvider, providesCoroutineDispatchersProvider));
            // The image loader holder pairs the logged-in image loader factory with the session
            // observer. The Matrix clients holder, the notification drawer and ringing-call
            // notifications reuse it.
            this.defaultImageLoaderHolderProvider = ProviderDelegate.delegate(ImageLoaderHolderFactory.create(defaultLoggedInImageLoaderFactoryProvider, defaultSessionObserverProvider));
            // The logged-in app-scope flow node gets the session component factory and the image
            // loader holder. Its assisted-factory wrapper on the next line is what nodeFactories
            // registers under LoggedInAppScopeFlowNode.class.
            this.loggedInAppScopeFlowNodeProvider = LoggedInAppScopeFlowNodeFactory.create(defaultSessionComponentFactoryProvider, defaultImageLoaderHolderProvider);
            this.loggedInAppScopeFlowNode_AssistedFactoryProvider = LoggedInAssistedFactories.create(loggedInAppScopeFlowNodeProvider);
            // The not-logged-in image loader uses the same OkHttp provider as the logged-in one
            // but does not depend on the session observer.
            this.notLoggedInImageLoaderFactoryProvider = NotLoggedInImageLoaderFactoryModule.create(contextProvider, providesOkHttpClientProvider);
            // The not-logged-in flow node receives fresh dependency objects from
            // NotLoggedInDependencies.create() and LoginDependencies.create() plus the
            // not-logged-in image loader factory.
            this.notLoggedInFlowNodeProvider = NotLoggedInFlowNodeFactory.create(NotLoggedInDependencies.create(), LoginDependencies.create(), notLoggedInImageLoaderFactoryProvider);
            this.notLoggedInFlowNode_AssistedFactoryProvider = NotLoggedInAssistedFactories.create(notLoggedInFlowNodeProvider);
            // The placeholder node factory takes no inputs. Its wrapper is registered in
            // nodeFactories under PlaceholderEntryPoint.PlaceholderNode in this scope and under
            // BaseFlowNode.PlaceholderNode in the child scopes.
            this.placeholderNodeProvider = PlaceholderNodeProvider.create();
            this.placeholderNode_AssistedFactoryProvider = PlaceholderAssistedFactories.create(placeholderNodeProvider);
        }
    /**
     * Each initialize method reads fields that earlier methods assign. Passing a field copies its
     * current value, so a field that is still unassigned when a factory is built stays null inside
     * that factory. The methods therefore have to run in the order initialize2, initialize3,
     * initialize4, initialize10.
     */
    // Push troubleshooting tests, timestamp formatters, emoji base and pinned-messages flag.
    private void initialize10(Context context, TalkIdentitySource identitySource,
        LicenseRevocationSource licenseRevocationSource, MessengerUiLifecycle lifecycle,
        DatabaseHandle databaseHandle, TalkBuildMeta buildMeta, EnvironmentSource environmentSource,
        MessengerEnvironmentAndroid messengerEnvironmentAndroid) {
      // Local media actions (context, dispatchers, build meta) are built here but read by the
      // session media viewer presenter, which exists only after construction finishes.
      this.androidLocalMediaActionsProvider =
          MediaActionsFactory.create(contextProvider, providesCoroutineDispatchersProvider, providesBuildMetaProvider);
      this.notificationTroubleshootCheckPermissionTestProvider = NotificationTroubleshootPermissionTest.create(defaultPermissionStateProvider, ClockProvider.create(), androidPermissionActionsProvider, androidStringProvider);
      // Reports the current push provider by reading defaultGetCurrentPushProvider, which
      // initialize9 assigns.
      this.currentPushProviderTestProvider = CurrentPushProviderTest.create(defaultGetCurrentPushProvider, androidStringProvider);
      // Sends a test notification through the creator (initialize7), the displayer (initialize6)
      // and the click handler (initialize8).
      this.notificationTestProvider = NotificationTest.create(defaultNotificationCreatorProvider, defaultNotificationDisplayerProvider, notificationClickHandlerProvider, androidStringProvider);
      // The loopback test pairs the push service from initialize9 with the diagnostic push handler
      // from initialize8 and a PushDiagnostics instance.
      this.pushLoopbackTestProvider = PushLoopbackTest.create(defaultPushServiceProvider, diagnosticPushHandlerProvider, PushDiagnostics.create(), androidStringProvider);
      // Receives setOfPushProvider, the two-element set of Firebase and UnifiedPush providers
      // built in initialize9.
      this.pushProvidersTestProvider = PushProvidersTest.create(setOfPushProvider, androidStringProvider);
      this.firebaseAvailabilityTestProvider = FirebaseAvailabilityTest.create(defaultIsPlayServiceAvailableProvider, androidStringProvider);
      // Two nested assignments: first the Firebase new-token handler (subscriber, session store,
      // user push store, clients holder, Firebase store), then the troubleshooter from it plus
      // play-service availability. The local is the same object as
      // defaultFirebaseTroubleshooterProvider and goes to FirebaseTokenTest. The injected
      // messaging service builds its handler through defaultFirebaseNewTokenHandler() instead.
      FirebaseTroubleshooter firebaseTroubleshooter = (FirebaseTroubleshooter) (defaultFirebaseTroubleshooterProvider = FirebaseTroubleshooter.create(defaultFirebaseNewTokenHandlerProvider = FirebaseNewTokenHandler.create(defaultPusherSubscriberProvider,
          databaseSessionStoreProvider, defaultUserPushStoreFactoryProvider, matrixClientsHolderProvider,
          sharedPreferencesFirebaseStoreProvider), defaultIsPlayServiceAvailableProvider));
      // The token test gets the Firebase shared-preferences store from initialize9 and the
      // troubleshooter built on the previous statement.
      this.firebaseTokenTestProvider = FirebaseTokenTest.create(sharedPreferencesFirebaseStoreProvider, firebaseTroubleshooter, androidStringProvider);
      // defaultUnifiedPushApiFactoryProvider is assigned inline from retrofitFactoryProvider
      // (initialize8). The gateway test also needs the dispatchers and the current-user push
      // config from initialize9.
      this.unifiedPushMatrixGatewayTestProvider = UnifiedPushMatrixGatewayTestFactory.create(defaultUnifiedPushApiFactoryProvider = UnifiedPushApiFactoryFactory.create(retrofitFactoryProvider),
          providesCoroutineDispatchersProvider, defaultUnifiedPushCurrentUserPushConfigProvider);
      // The permalink handler provider is created here from the EnvironmentSource parameter, and
      // the distributor web-page action is built on it. The local is the same object as
      // defaultOpenDistributorWebPageActionProvider.
      DistributorWebPageAction openDistributorWebPageAction = (DistributorWebPageAction) (defaultOpenDistributorWebPageActionProvider = DistributorWebPageAction.create(permalinkHandlerProvider = InstanceProvider.create(environmentSource)));
      // The distributor test combines the distributor provider from initialize9 with the web-page
      // action built just above.
      this.unifiedPushTestProvider = UnifiedPushDistributorTest.create(defaultUnifiedPushDistributorProvider, openDistributorWebPageAction, androidStringProvider);
      // Local date-time comes from a zone id and a date-time locale provider, each created fresh
      // here.
      this.localDateTimeProvider = LocalDateTimeProvider.create(ZoneIdProvider.create(), DateTimeLocaleProvider.create());
      // The local is the same object as dateFormattersProvider. The last-message formatter gets
      // the local and the day-separator formatter gets the field, so both use one formatter set.
      DateFormatters dateFormatters = (DateFormatters) (dateFormattersProvider = DateFormatters.create(LocaleProvider.create(), ZoneIdProvider.create(), DateTimeLocaleProvider.create()));
      this.defaultLastMessageTimestampFormatterProvider = LastMessageTimestampFormatter.create(localDateTimeProvider, dateFormatters);
      // The day-separator formatter is built with ScreenPresenterFactory from local date-time and
      // the date formatters. Room timelines and poll history items read it.
      this.defaultDaySeparatorFormatterProvider = ScreenPresenterFactory.create(localDateTimeProvider, dateFormattersProvider);
      // The emoji base depends only on context. The room custom-reaction presenter reads it.
      this.providesEmojibaseProvider = ProviderDelegate.provide(AppModule_ProvidesEmojibaseProviderFactory.create(contextProvider));
      // The pinned-messages flag reads the feature flag service from initialize3. The room
      // pinned-messages banner presenter consumes it.
      this.defaultIsPinnedMessagesFeatureEnabledProvider = PinnedMessagesFeatureFlag.create(defaultFeatureFlagServiceProvider);
    }

    // Storage paths, media processing, environment and the Matrix session graph.
    private void initialize2(Context context, TalkIdentitySource identitySource,
        LicenseRevocationSource licenseRevocationSource, MessengerUiLifecycle lifecycle,
        DatabaseHandle databaseHandle, TalkBuildMeta buildMeta, EnvironmentSource environmentSource,
        MessengerEnvironmentAndroid messengerEnvironmentAndroid) {
      // The base directory and the cache directory each receive their own
      // AppModule_ProvidesCacheRelativePathFactory instance, both derived from context.
      this.providesBaseDirectoryProvider =
          AppModule_ProvidesBaseDirectoryFactory.create(contextProvider, AppModule_ProvidesCacheRelativePathFactory.create());
      // The local cacheDirectoryFactory is the same object as providesCacheDirectoryProvider.
      // Session paths use the local, while the client factory, notification media, voice files and
      // voice media repos read the field.
      AppModule_ProvidesCacheDirectoryFactory cacheDirectoryFactory = (AppModule_ProvidesCacheDirectoryFactory) (providesCacheDirectoryProvider =
          AppModule_ProvidesCacheDirectoryFactory.create(contextProvider, AppModule_ProvidesCacheRelativePathFactory.create()));
      // Session paths combine the base and cache directories. The Matrix session factory bound
      // later in this step reads them.
      this.sessionPathsFactoryProvider =
          SessionPathsFactory.create(providesBaseDirectoryProvider, cacheDirectoryFactory);
      // The Trixnity queries wrap provideSessionDatabaseProvider from initialize, not the raw
      // handle, and the store adds dispatchers. Both provideTrixnitySessionQueriesProvider and
      // trixnityDatabaseSessionStoreProvider are assigned here. The client factory and session
      // factory below depend on the store.
      this.trixnityDatabaseSessionStoreProvider =
          ProviderDelegate.provide(TrixnitySessionFactory.create(provideTrixnitySessionQueriesProvider = ProviderDelegate.provide(SessionDatabaseFactory.create(provideSessionDatabaseProvider)),
              providesCoroutineDispatchersProvider));
      // The thumbnail factory is built with BiometricPromptFactoryProvider from context and a new
      // ClockProvider. It is passed to the media processor.
      this.thumbnailFactoryProvider =
          BiometricPromptFactoryProvider.create(contextProvider, ClockProvider.create());
      this.imageCompressorProvider =
          ImageCompressorFactory.create(contextProvider, providesCoroutineDispatchersProvider);
      // The local is the same object as videoCompressorProvider, and it is handed to the media
      // processor on the next line.
      VideoCompressorFactory videoCompressor = (VideoCompressorFactory) (videoCompressorProvider = VideoCompressorFactory.create(contextProvider));
      // The media processor joins context, thumbnails, image and video compressors and
      // dispatchers. The Matrix client factory receives it.
      this.androidMediaProcessorProvider =
          AndroidMediaProcessor.create(contextProvider, thumbnailFactoryProvider, imageCompressorProvider, videoCompressor, providesCoroutineDispatchersProvider);
      // Two providers are assigned in this expression: environmentProvider wraps the argument and
      // environmentProvider2 derives the environment from it. Telemetry, the kmetrika gate, perf
      // metrics and the client factory all read environmentProvider2.
      this.telemetryProvider =
          EnvironmentModule_TelemetryFactory.create(environmentProvider2 = EnvironmentModule_EnvironmentFactory.create(environmentProvider = InstanceProvider.create(messengerEnvironmentAndroid)));
      this.kmetrikaGateProvider =
          EnvironmentModule_KmetrikaGateFactory.create(environmentProvider2);
      // The token repository depends only on context. The client factory and the Matrix session
      // factory both receive it.
      this.talkTokenRepositoryProvider = ProviderDelegate.provide(ContextFactory.create(contextProvider));
      // perfMetricsProvider is read by the root flow, login flow, login presenters, room flow,
      // room list node and the child scopes.
      this.perfMetricsProvider = EnvironmentModule_PerfMetricsFactory.create(environmentProvider2);
      // The Matrix client factory takes seventeen inputs, combining storage paths, scopes, user
      // agent, fixed sync and client configs, the Trixnity session store, the media processor and
      // the environment-derived providers. It is passed only to the Matrix session factory bound
      // below.
      this.trixnityMatrixClientFactoryProvider =
          MatrixClientFactory.create(contextProvider, providesBaseDirectoryProvider, providesCacheDirectoryProvider, providesAppCoroutineScopeProvider, providesCoroutineDispatchersProvider, defaultUserAgentProvider, MatrixSyncOptionsProvider.create(), MatrixClientConfigProvider.create(), trixnityDatabaseSessionStoreProvider, PushDiagnostics.create(), ClientConfigProvider.create(), androidMediaProcessorProvider, telemetryProvider, kmetrikaGateProvider, talkTokenRepositoryProvider, perfMetricsProvider, environmentProvider2);
      // Wraps the identity source. The permalink parser, manual login presenter, permalink builder
      // and Matrix session factory read this provider.
      this.identitySourceProvider = InstanceProvider.create(identitySource);
      // Created with new and no arguments, so it exists before its delegate. The clients holder
      // and the session factory are built next, and the bind call below completes it.
      this.trixnityMatrixAuthenticationServiceProvider = new MatrixAuthenticationService();
      // The local and defaultSessionPreferencesStoreFactoryProvider are the same object, built
      // from context and the session observer. The clients holder receives it, and the session
      // scope reads the field to build per-session preferences.
      Provider2 sessionPreferencesStoreFactory = defaultSessionPreferencesStoreFactoryProvider = ProviderDelegate.provide(ContextBoundFactory.create(contextProvider, defaultSessionObserverProvider));
      // The clients holder combines the authentication service, the image loader holder and the
      // session preferences factory. It has to exist before the bind call because the session
      // factory takes it as its last input.
      Provider2 matrixClientsHolder = matrixClientsHolderProvider = ProviderDelegate.provide(ComposedServiceFactory.create(trixnityMatrixAuthenticationServiceProvider, defaultImageLoaderHolderProvider, sessionPreferencesStoreFactory));
      // The authentication service is created first and gets its delegate once the clients holder exists.
      MatrixAuthenticationService.bind(trixnityMatrixAuthenticationServiceProvider, ProviderDelegate.provide(MatrixSessionFactory.create(sessionPathsFactoryProvider, providesCoroutineDispatchersProvider, trixnityMatrixClientFactoryProvider, trixnityDatabaseSessionStoreProvider, talkTokenRepositoryProvider, identitySourceProvider, matrixClientsHolder)));
      // The cache service takes no inputs. The root navigation state and the session clear-cache
      // use case read it.
      this.defaultCacheServiceProvider = ProviderDelegate.provide(CacheService.create());
      // The local and defaultLoginUserStoryProvider are the same object. The root navigation state
      // uses it here and the login presenters use it in initialize5.
      Provider2 loginUserStory = defaultLoginUserStoryProvider = ProviderDelegate.provide(LoginUserStory.create());
      // Root navigation state combines authentication, cache service, clients holder and login
      // user story.
      this.rootNavStateFlowFactoryProvider =
          RootNavStateFlowFactory.create(trixnityMatrixAuthenticationServiceProvider, defaultCacheServiceProvider, matrixClientsHolderProvider, loginUserStory);
      // The crash data store is read in initialize3 by crash detection and in initialize5 by the
      // bug reporter and bug report presenter.
      this.preferencesCrashDataStoreProvider =
          CrashDataStoreFactory.create(contextProvider);
    }

    // Crash and rageshake detection, analytics, feature flags and root presenter wiring.
    private void initialize3(Context context, TalkIdentitySource identitySource,
        LicenseRevocationSource licenseRevocationSource, MessengerUiLifecycle lifecycle,
        DatabaseHandle databaseHandle, TalkBuildMeta buildMeta, EnvironmentSource environmentSource,
        MessengerEnvironmentAndroid messengerEnvironmentAndroid) {
      // Crash detection pairs build meta with the crash store from initialize2.
      this.defaultCrashDetectionPresenterProvider = CrashDetectionPresenterFactory.create(providesBuildMetaProvider, preferencesCrashDataStoreProvider);
      // The screenshot holder is shared by rageshake detection here and the bug reporter in
      // initialize5.
      this.defaultScreenshotHolderProvider =
          ProviderDelegate.provide(ScreenshotHolder.create(contextProvider));
      this.defaultRageShakeProvider =
          ProviderDelegate.provide(RageShakeFactory.create(contextProvider));
      // The local is the same object as preferencesRageshakeDataStoreProvider. The rageshake
      // preferences presenter is built on it.
      RageshakePreferencesStore rageshakeDataStore = (RageshakePreferencesStore) (preferencesRageshakeDataStoreProvider = RageshakePreferencesStore.create(contextProvider));
      // The local is the same object as defaultRageshakePreferencesPresenterProvider. Rageshake
      // detection uses it here, and the session developer-settings presenter reads the field.
      RageshakePreferencesPresenterFactory rageshakePreferencesPresenter = (RageshakePreferencesPresenterFactory) (defaultRageshakePreferencesPresenterProvider = RageshakePreferencesPresenterFactory.create(defaultRageShakeProvider, rageshakeDataStore));
      // Rageshake detection combines the screenshot holder, the rageshake provider and its
      // preferences presenter.
      this.defaultRageshakeDetectionPresenterProvider = RageshakeDetectionPresenterFactory.create(defaultScreenshotHolderProvider, defaultRageShakeProvider, rageshakePreferencesPresenter);
      // The error-state service takes no inputs. The root presenter uses it here and the room
      // invite-members node uses it later.
      this.defaultAppErrorStateServiceProvider =
          ProviderDelegate.provide(AppErrorStateService.create());
      // The PostHog endpoint config is derived from build meta. The local is the same object as
      // posthogEndpointConfigProvider.
      ServiceFactory2 posthogEndpointConfig = (ServiceFactory2) (posthogEndpointConfigProvider = ServiceFactory2.create(providesBuildMetaProvider));
      // postHogFactoryProvider is assigned inline (context, build meta, endpoint config) and
      // wrapped into the PostHog analytics provider.
      this.posthogAnalyticsProvider = PosthogAnalytics.create(postHogFactoryProvider = PostHogFactory.create(contextProvider, providesBuildMetaProvider, posthogEndpointConfig));
      // Set with one element. builder(1, 0) sizes it for one single provider and no collection
      // providers, matching the one addProvider call.
      this.setOfAnalyticsProvider = SetBuilder.builder(1, 0).addProvider(posthogAnalyticsProvider).build();
      // The local is the same object as defaultAnalyticsStoreProvider. The analytics service
      // receives it on the next line.
      AnalyticsStore analyticsStore = (AnalyticsStore) (defaultAnalyticsStoreProvider = AnalyticsStore.create(contextProvider));
      // The analytics service combines the provider set, the store, the app coroutine scope and
      // the session observer. Nodes and presenters in every scope read this field.
      this.defaultAnalyticsServiceProvider = ProviderDelegate.provide(AnalyticsServiceFactory.create(setOfAnalyticsProvider, analyticsStore, providesAppCoroutineScopeProvider, defaultSessionObserverProvider));
      // preferencesFeatureFlagProvider is assigned inline (context, build meta) and wrapped into
      // the feature-flag provider. That provider goes into the set on the next statement.
      this.providesFeatureFlagProvider = FeatureFlagProvider.create(preferencesFeatureFlagProvider = FeatureFlagStore.create(contextProvider, providesBuildMetaProvider));
      // Three nested assignments. The feature-flag set is sized builder(0, 1) for one collection
      // provider. The feature flag service is built on that set and build meta. The share service
      // is built on the service and context. defaultFeatureFlagServiceProvider is set here and
      // reused in initialize8, initialize10 and every child scope.
      ShareService shareService = (ShareService) (defaultShareServiceProvider = ShareService.create(defaultFeatureFlagServiceProvider = ProviderDelegate.provide(FeatureFlagService.create(setOfFeatureFlagProvider = SetBuilder.builder(0,
          1).addCollectionProvider(providesFeatureFlagProvider).build(), providesBuildMetaProvider)), contextProvider));
      // The root presenter combines crash detection, rageshake detection, error state, analytics
      // and the share service local. The root flow node in initialize4 receives it.
      this.rootPresenterProvider =
          RootPresenterFactory.create(defaultCrashDetectionPresenterProvider, defaultRageshakeDetectionPresenterProvider, defaultAppErrorStateServiceProvider, defaultAnalyticsServiceProvider, shareService);
      // The OIDC intent resolver gets a fresh URI parser.
      this.defaultOidcIntentResolverProvider =
          OidcIntentResolver.create(OidcUriParser.create());
      // This provider-based parser is what factories in this and child scopes read.
      // defaultPermalinkParser() builds its own parser from the raw identity source for the
      // notification event resolver.
      this.defaultPermalinkParserProvider = PermalinkParser.create(identitySourceProvider);
      // The intent resolver tries defaults, OIDC and permalinks through three resolver inputs. The
      // root flow node receives it.
      this.intentResolverProvider =
          IntentResolverFactory.create(IntentResolverDefaults.create(), defaultOidcIntentResolverProvider, defaultPermalinkParserProvider);
      this.defaultOidcActionFlowProvider = ProviderDelegate.provide(OidcActionFlow.create());
      // The provider wrapping the license revocation source is the third input of the
      // clear-session use case on the next line.
      Factory dataOwner = (Factory) (dataOwnerProvider = InstanceProvider.create(licenseRevocationSource));
      // Combines the authentication service, the clients holder and the license revocation source.
      // The root flow node receives the use case.
      this.clearSessionOnLicenseRevocationUseCaseProvider = ClearSessionOnLicenseRevocationUseCase.create(trixnityMatrixAuthenticationServiceProvider, matrixClientsHolderProvider, dataOwner);
    }

    // Node factories for the root flow, opt-in screens, permissions, licenses and login.
    private void initialize4(Context context, TalkIdentitySource identitySource,
        LicenseRevocationSource licenseRevocationSource, MessengerUiLifecycle lifecycle,
        DatabaseHandle databaseHandle, TalkBuildMeta buildMeta, EnvironmentSource environmentSource,
        MessengerEnvironmentAndroid messengerEnvironmentAndroid) {
      // The root flow node takes ten inputs from initialize2 and initialize3 plus perf metrics.
      // rootFlowNodeProvider is set inline and wrapped into the assisted factory that
      // nodeFactories registers under RootFlowNode.class.
      this.rootFlowNode_AssistedFactoryProvider = RootFlowNodeAssistedFactory.createAssistedFactory(rootFlowNodeProvider = RootFlowNodeFactory.create(trixnityMatrixAuthenticationServiceProvider,
          rootNavStateFlowFactoryProvider, matrixClientsHolderProvider, rootPresenterProvider, ApplicationScopeProvider.create(),
          NavigationDefaults2.create(), intentResolverProvider, defaultOidcActionFlowProvider,
          clearSessionOnLicenseRevocationUseCaseProvider, perfMetricsProvider));
      // Chain: presenter (build meta, analytics), node, assisted factory. All three fields are
      // assigned in this one statement.
      this.analyticsOptInNode_AssistedFactoryProvider = AnalyticsOptInNodeAssistedFactory.createAssistedFactory(analyticsOptInNodeProvider = AnalyticsOptInNodeFactory.create(analyticsOptInPresenterProvider = AnalyticsOptInPresenterFactory.create(providesBuildMetaProvider,
          defaultAnalyticsServiceProvider)));
      // Second placeholder factory, registered in nodeFactories under a different placeholder node
      // class from the one built in initialize.
      this.placeholderNode_AssistedFactoryProvider2 = PlaceholderNodeAssistedFactory.createAssistedFactory(placeholderNodeProvider2 = PlaceholderNodeFactory.create());
      // The permissions store is shared by the permissions presenter and the permission-state
      // provider below.
      this.defaultPermissionsStoreProvider = PermissionsStore.create(contextProvider);
      this.androidPermissionActionsProvider = AndroidPermissionActions.create(contextProvider);
      // factoryProvider holds the permissions presenter assisted factory, built on the store, a
      // new request factory and the permission actions. The opt-in presenter reads it below, and
      // the session, create-room and room scopes read it as
      // mergedAppComponentImpl.factoryProvider.
      this.factoryProvider = PermissionsPresenterAssistedFactory.createAssistedFactory(defaultPermissionsPresenterProvider = DefaultPermissionsPresenter.create(defaultPermissionsStoreProvider, PermissionRequestFactory.create(),
          androidPermissionActionsProvider));
      // The local and defaultPermissionStateProvider are the same object. The opt-in presenter
      // uses it here, initialize10's permission test reads the field, and so does the session FTUE
      // service.
      Provider2 permissionState = defaultPermissionStateProvider = ProviderDelegate.provide(PermissionStateFactory.create(contextProvider, defaultPermissionsStoreProvider));
      this.notificationsOptInNode_AssistedFactoryProvider = NotificationsOptInAssistedFactory.createAssistedFactory(notificationsOptInNodeProvider = NodeFactoryHolder.create(factoryProvider2 = NotificationsOptInFactory.provide(notificationsOptInPresenterProvider = NotificationsOptInPresenterFactory.create(factoryProvider,
          providesAppCoroutineScopeProvider, permissionState, ClockProvider.create()))));
      // The dependencies flow and details node factories take no inputs, and each is wrapped into
      // its own assisted factory.
      this.dependenciesFlowNode_AssistedFactoryProvider = DependenciesFlowNodeAssistedFactory.createAssistedFactory(dependenciesFlowNodeProvider = DependenciesFlowNodeFactory.create());
      this.dependenciesDetailsNode_AssistedFactoryProvider = DependenciesDetailsNodeAssistedFactory.createAssistedFactory(dependenciesDetailsNodeProvider = DependenciesDetailsNodeFactory.create());
      // Chain: asset licenses (context, dispatchers), licenses presenter, node, assisted factory.
      // All four fields are set in this statement.
      this.dependencyLicensesListNode_AssistedFactoryProvider = DependencyLicensesListAssistedFactory.createAssistedFactory(dependencyLicensesListNodeProvider = DependencyLicensesListNodeFactory.create(dependencyLicensesListPresenterProvider = DependencyLicensesListPresenterFactory.create(assetLicensesProvider = AssetLicensesFactory.create(contextProvider,
          providesCoroutineDispatchersProvider))));
      // The login flow node gets the login user story, build meta, authentication and perf
      // metrics. Its assisted wrapper is created at the start of initialize5, so that step must
      // follow this one.
      this.loginFlowNodeProvider = LoginFlowNodeFactory.create(defaultLoginUserStoryProvider, providesBuildMetaProvider,
          trixnityMatrixAuthenticationServiceProvider, perfMetricsProvider);
    }
        /**
         * Dagger-style root of the application object graph. Each binding is kept in a field so later
         * initializeN steps can pass it on as a dependency. Nothing is built until a provider is asked for
         * its value.
         */
        // Login, tracing, bug report, signed-out and file reading/sharing providers.
        private void initialize5(Context context, TalkIdentitySource identitySource,
                LicenseRevocationSource licenseRevocationSource, MessengerUiLifecycle uiLifecycle,
                DatabaseHandle databaseHandle, TalkBuildMeta buildMeta, EnvironmentSource environmentSource,
                MessengerEnvironmentAndroid environmentAndroid) {
            // Wraps loginFlowNodeProvider, assigned at the end of initialize4.
            loginFlowNode_AssistedFactoryProvider = LoginFlowNodeAssistedFactory.createFactoryProvider(loginFlowNodeProvider);
            // Manual login chain: the presenter takes build meta, authentication, login user
            // story, identity source, a fresh PerfMetricsFactory and perf metrics, and is then
            // wrapped into node and assisted factory.
            loginManualNode_AssistedFactoryProvider = LoginManualNodeAssistedFactory.createFactoryProvider(loginManualNodeProvider = LoginManualNodeProvider.create(loginManualPresenterProvider = LoginManualPresenterFactory.create(providesBuildMetaProvider,
                    trixnityMatrixAuthenticationServiceProvider, defaultLoginUserStoryProvider, identitySourceProvider,
                    PerfMetricsFactory.create(), perfMetricsProvider)));
            // The Talk login presenter takes the same inputs as the manual one minus build meta
            // and identity source.
            loginTalkNode_AssistedFactoryProvider = LoginTalkNodeAssistedFactory.createFactoryProvider(loginTalkNodeProvider = LoginTalkNodeProvider.create(loginTalkPresenterProvider = LoginTalkPresenterFactory.create(trixnityMatrixAuthenticationServiceProvider,
                    defaultLoginUserStoryProvider, PerfMetricsFactory.create(), perfMetricsProvider)));
            // providesSharedPreferencesProvider is assigned inline from context. Besides the
            // tracing store it feeds the Firebase and UnifiedPush stores in initialize9 and the
            // sharedPreferences* accessor methods.
            sharedPreferencesTracingConfigurationStoreProvider = SharedPreferencesProvider.create(providesSharedPreferencesProvider = ProviderDelegate.provider(AppModule_ProvidesSharedPreferencesFactory.create(contextProvider)));
            // The tracing filter configuration is derived from build meta. The local is the same
            // object as the field.
            TracingFilterConfigurationFactory tracingFilterConfiguration = (TracingFilterConfigurationFactory) (providesTracingFilterConfigurationProvider = TracingFilterConfigurationFactory.create(providesBuildMetaProvider));
            // The log-level map combines the tracing store and filter configuration, and the
            // configure-tracing presenter on the next line consumes it.
            TargetLogLevelMapBuilder targetLogLevelMapBuilder = (TargetLogLevelMapBuilder) (targetLogLevelMapBuilderProvider = TargetLogLevelMapBuilder.create(sharedPreferencesTracingConfigurationStoreProvider,
                    tracingFilterConfiguration));
            // Configure-tracing chain: presenter (tracing store, log-level map), node, assisted
            // factory.
            configureTracingNode_AssistedFactoryProvider = ConfigureTracingNodeAssistedFactory.createFactoryProvider(configureTracingNodeProvider = ConfigureTracingNodeProvider.create(configureTracingPresenterProvider = ConfigureTracingPresenterFactory.create(sharedPreferencesTracingConfigurationStoreProvider,
                    targetLogLevelMapBuilder)));
            // defaultBugReporterProvider is assigned inline from nine inputs, including crash
            // store, screenshot holder, OkHttp, user agent and session store. The log-files
            // remover is built on it, and the local is the same object as
            // defaultLogFilesRemoverProvider.
            LogFilesRemoverFactory logFilesRemover = (LogFilesRemoverFactory) (defaultLogFilesRemoverProvider = LogFilesRemoverFactory.create(defaultBugReporterProvider = ProviderDelegate.provider(BugReporterFactory.create(contextProvider,
                    defaultScreenshotHolderProvider, preferencesCrashDataStoreProvider,
                    providesCoroutineDispatchersProvider, providesOkHttpClientProvider, defaultUserAgentProvider,
                    databaseSessionStoreProvider, providesBuildMetaProvider, BugReportModule.create()))));
            // The bug report presenter takes the reporter, crash store, screenshot holder, log
            // remover and app scope. The node receives the reporter a second time as a direct
            // input.
            bugReportNode_AssistedFactoryProvider = BugReportNodeAssistedFactory.createFactoryProvider(bugReportNodeProvider = BugReportNodeProvider.create(bugReportPresenterProvider = BugReportPresenterFactory.create(defaultBugReporterProvider,
                    preferencesCrashDataStoreProvider, defaultScreenshotHolderProvider, logFilesRemover,
                    providesAppCoroutineScopeProvider), defaultBugReporterProvider));
            // Signed-out chain: presenter (session store, build meta), factoryProvider3, node,
            // assisted factory.
            signedOutNode_AssistedFactoryProvider = SignedOutNodeAssistedFactory.createFactoryProvider(signedOutNodeProvider = SignedOutNodeProviderFactory.create(factoryProvider3 = SignedOutFactory.create(signedOutPresenterProvider = SignedOutPresenterProvider.create(databaseSessionStoreProvider,
                    providesBuildMetaProvider))));
            // The file content reader needs only dispatchers. It and the file-share provider on
            // the next line are inputs to the view-file presenter in initialize6.
            defaultFileContentReaderProvider = FileContentReaderFactory.create(providesCoroutineDispatchersProvider);
            defaultFileShareProvider = FileShareFactory.create(contextProvider, providesCoroutineDispatchersProvider,
                    providesBuildMetaProvider);
        }

        // File and folder viewers, OIDC, call widget, screen tracking and notification display providers.
        private void initialize6(Context context, TalkIdentitySource identitySource,
                LicenseRevocationSource licenseRevocationSource, MessengerUiLifecycle uiLifecycle,
                DatabaseHandle databaseHandle, TalkBuildMeta buildMeta, EnvironmentSource environmentSource,
                MessengerEnvironmentAndroid environmentAndroid) {
            // The local is the same object as defaultFileSaveProvider. It is the third
            // file-handling input for the view-file presenter.
            ModuleFactory fileSave = (ModuleFactory) (defaultFileSaveProvider = ModuleFactory.create(contextProvider, providesCoroutineDispatchersProvider));
            // View-file chain: a ProviderBundle of reader, share and save, then factoryProvider4,
            // node and assisted factory.
            viewFileNode_AssistedFactoryProvider = ViewFileNodeAssistedFactory.createFactoryProvider(viewFileNodeProvider = ViewFileNodeProvider.create(factoryProvider4 = ViewFileFactory.create(viewFilePresenterProvider = ProviderBundle.create(defaultFileContentReaderProvider,
                    defaultFileShareProvider, fileSave))));
            // View-folder chain: file-size formatter (context, clock), folder explorer, presenter,
            // factoryProvider5, node, assisted factory. androidFileSizeFormatterProvider is reused
            // by the local media factory, the session cache-size use case and room message
            // content.
            viewFolderNode_AssistedFactoryProvider = ViewFolderNodeAssistedFactory.createFactoryProvider(viewFolderNodeProvider = ViewFolderNodeProvider.create(factoryProvider5 = ViewFolderFactory.create(viewFolderPresenterProvider = ViewFolderPresenterProvider.create(defaultFolderExplorerProvider = FolderExplorerFactory.create(androidFileSizeFormatterProvider = FileSizeFormatterFactory.create(contextProvider,
                    ClockProvider.create()), providesCoroutineDispatchersProvider)))));
            // The view-folder root node takes no inputs.
            viewFolderRootNode_AssistedFactoryProvider = ViewFolderRootNodeAssistedFactory.createFactoryProvider(viewFolderRootNodeProvider = ViewFolderRootNodeProvider.create());
            // OIDC chain: presenter with no inputs, factoryProvider6, node, assisted factory.
            oidcNode_AssistedFactoryProvider = OidcNodeAssistedFactory.createFactoryProvider(oidcNodeProvider = OidcNodeProvider.create(factoryProvider6 = OidcNodeFactory.create(oidcPresenterProvider = OidcPresenterProvider.create())));
            // The local is the same object as defaultAppPreferencesStoreProvider, built from
            // context and build meta. defaultAppPreferencesStore() creates a separate store
            // directly for injected activities.
            ContextBoundFactory2 appPreferencesStore = (ContextBoundFactory2) (defaultAppPreferencesStoreProvider = ContextBoundFactory2.create(contextProvider, providesBuildMetaProvider));
            // The call widget combines the clients holder with the app preferences store from the
            // previous line.
            defaultCallWidgetProvider = CallWidgetFactory.create(matrixClientsHolderProvider, appPreferencesStore);
            // The screen tracker pairs analytics with a PushDiagnostics instance and is read by
            // the call screen presenter and the troubleshoot node.
            defaultScreenTrackerProvider = ScreenTrackerFactory.create(defaultAnalyticsServiceProvider, PushDiagnostics.create());
            // The local is the same object as provideNotificationCompatManagerProvider. Display,
            // channels, active notifications, drawer, calls and system-notification checks depend
            // on it.
            NotificationCompatManagerFactory notificationCompatManager = (NotificationCompatManagerFactory) (provideNotificationCompatManagerProvider = NotificationCompatManagerFactory.create(contextProvider));
            defaultNotificationDisplayerProvider = NotificationDisplayerFactory.create(contextProvider, notificationCompatManager);
            // providesResourcesProvider is set inline and androidStringProvider is built on it.
            // The local is the same object, and initialize7, initialize9, initialize10 and the
            // session formatters read the field.
            ResourcesStringFactory stringProvider = (ResourcesStringFactory) (androidStringProvider = ResourcesStringFactory.create(providesResourcesProvider = AppModule_ProvidesResourcesFactory.create(contextProvider)));
            // Notification channels combine context, the compat manager and the string provider.
            // defaultPushHandler() reads this field.
            defaultNotificationChannelsProvider = ProviderDelegate.provider(NotificationChannelsFactory.create(contextProvider, provideNotificationCompatManagerProvider,
                    stringProvider));
        }

        // Notification creation and rendering, call handling and lock screen storage providers.
        private void initialize7(Context context, TalkIdentitySource identitySource,
                LicenseRevocationSource licenseRevocationSource, MessengerUiLifecycle uiLifecycle,
                DatabaseHandle databaseHandle, TalkBuildMeta buildMeta, EnvironmentSource environmentSource,
                MessengerEnvironmentAndroid environmentAndroid) {
            // The intent provider combines context with a fresh IntentFactory. The pending-intent
            // factory below uses it.
            defaultIntentProvider = DefaultIntentProvider_Factory.create(contextProvider, IntentFactory.create());
            // Action ids derive from build meta and are passed to the pending-intent factory and
            // the four action factories that follow.
            notificationActionIdsProvider = NotificationActionIdsFactory.create(providesBuildMetaProvider);
            // Pending intents combine context, the intent provider, PushDiagnostics and action
            // ids.
            pendingIntentFactoryProvider = PendingIntentFactory.create(contextProvider, defaultIntentProvider, PushDiagnostics.create(),
                    notificationActionIdsProvider);
            // The mark-as-read, quick-reply, accept-invitation and reject-invitation factories
            // take the same four inputs: context, action ids, strings and a PushDiagnostics
            // instance.
            markAsReadActionFactoryProvider = MarkAsReadActionFactory.create(contextProvider, notificationActionIdsProvider,
                    androidStringProvider, PushDiagnostics.create());
            quickReplyActionFactoryProvider = QuickReplyActionFactory.create(contextProvider, notificationActionIdsProvider,
                    androidStringProvider, PushDiagnostics.create());
            // The bitmap loader combines context with a fresh clock. The notification creator,
            // room group creator and ringing-call creator share it.
            defaultNotificationBitmapLoaderProvider = NotificationBitmapLoaderFactory.create(contextProvider, ClockProvider.create());
            acceptInvitationActionFactoryProvider = AcceptInvitationActionFactory.create(contextProvider, notificationActionIdsProvider,
                    androidStringProvider, PushDiagnostics.create());
            // The local is the same object as rejectInvitationActionFactoryProvider, and it is the
            // last of the notification creator's ten inputs.
            RejectInvitationActionFactory rejectInvitationActionFactory = (RejectInvitationActionFactory) (rejectInvitationActionFactoryProvider = RejectInvitationActionFactory.create(contextProvider,
                    notificationActionIdsProvider, androidStringProvider, PushDiagnostics.create()));
            // The notification creator takes ten inputs: channels, strings, build meta, pending
            // intents, four action factories and the bitmap loader. The local is the same object
            // as the field.
            NotificationCreatorFactory notificationCreator = (NotificationCreatorFactory) (defaultNotificationCreatorProvider = NotificationCreatorFactory.create(contextProvider,
                    defaultNotificationChannelsProvider, androidStringProvider, providesBuildMetaProvider,
                    pendingIntentFactoryProvider, markAsReadActionFactoryProvider, quickReplyActionFactoryProvider,
                    defaultNotificationBitmapLoaderProvider, acceptInvitationActionFactoryProvider, rejectInvitationActionFactory));
            // The room group message creator reuses the bitmap loader and the notification creator
            // local.
            defaultRoomGroupMessageCreatorProvider = RoomGroupMessageCreatorFactory.create(defaultNotificationBitmapLoaderProvider,
                    androidStringProvider, notificationCreator);
            // The summary group creator reads the creator through its field rather than the local.
            // Both refer to the same object.
            defaultSummaryGroupMessageCreatorProvider = SummaryGroupMessageCreatorFactory.create(androidStringProvider, defaultNotificationCreatorProvider);
            // The local is the same object as defaultActiveNotificationsProvider, built from the
            // compat manager.
            ActiveNotificationsFactory activeNotifications = (ActiveNotificationsFactory) (defaultActiveNotificationsProvider = ActiveNotificationsFactory.create(provideNotificationCompatManagerProvider));
            // The notification data factory combines the creator, both group creators, active
            // notifications and strings.
            NotificationDataFactory notificationDataFactory = (NotificationDataFactory) (defaultNotificationDataFactoryProvider = NotificationDataFactory.create(defaultNotificationCreatorProvider,
                    defaultRoomGroupMessageCreatorProvider, defaultSummaryGroupMessageCreatorProvider, activeNotifications,
                    androidStringProvider));
            // The renderer pairs the displayer from initialize6 with the data factory.
            notificationRendererProvider = NotificationRendererFactory.create(defaultNotificationDisplayerProvider, notificationDataFactory);
            // provideAppForegroundStateServiceProvider is assigned inline from context, and the
            // navigation-state service combines it with the app scope. The local and field are the
            // same object, and initialize9 and the session scope read the field.
            Provider2 appNavigationStateService = defaultAppNavigationStateServiceProvider = ProviderDelegate.provider(ProviderFactory2.create(provideAppForegroundStateServiceProvider = AppForegroundStateFactory.create(contextProvider),
                    providesAppCoroutineScopeProvider));
            // The drawer manager takes seven inputs: compat manager, renderer, navigation state,
            // app scope, clients holder, image loader holder and active notifications.
            defaultNotificationDrawerManagerProvider = ProviderDelegate.provider(NotificationDrawerManagerFactory.create(provideNotificationCompatManagerProvider,
                    notificationRendererProvider, appNavigationStateService, providesAppCoroutineScopeProvider, matrixClientsHolderProvider,
                    defaultImageLoaderHolderProvider, defaultActiveNotificationsProvider));
            // The local is the same object as defaultCallNotificationEventResolverProvider. The
            // missed-call handler uses it next.
            CallNotificationEventResolverFactory callNotificationEventResolver = (CallNotificationEventResolverFactory) (defaultCallNotificationEventResolverProvider = CallNotificationEventResolverFactory.create(androidStringProvider));
            // The missed-call handler is built with ConfigStateProvider from the clients holder,
            // the drawer manager and the call notification resolver.
            defaultOnMissedCallNotificationHandlerProvider = ConfigStateProvider.create(matrixClientsHolderProvider,
                    defaultNotificationDrawerManagerProvider, callNotificationEventResolver);
            // The ringing-call creator reuses the clients holder, the image loader holder and the
            // bitmap loader.
            RingingCallNotificationCreatorFactory ringingCallNotificationCreator = (RingingCallNotificationCreatorFactory) (ringingCallNotificationCreatorProvider = RingingCallNotificationCreatorFactory.create(contextProvider,
                    matrixClientsHolderProvider, defaultImageLoaderHolderProvider,
                    defaultNotificationBitmapLoaderProvider));
            // The active-call manager combines app scope, the missed-call handler, the
            // ringing-call creator, the compat manager and the clients holder. Element Call entry
            // points, the call screen and the call injections read it.
            defaultActiveCallManagerProvider = ProviderDelegate.provider(ActiveCallManagerFactory.create(providesAppCoroutineScopeProvider,
                    defaultOnMissedCallNotificationHandlerProvider, ringingCallNotificationCreator, provideNotificationCompatManagerProvider,
                    matrixClientsHolderProvider));
            // callScreenPresenterProvider takes nine inputs: call widget, user agent,
            // PushDiagnostics, dispatchers, clients holder, screen tracker, app scope, active-call
            // manager and a call time provider. injectElementCallActivity reads factoryProvider7,
            // which is assigned from it.
            factoryProvider7 = c.b(callScreenPresenterProvider = CallScreenPresenterProvider.create(defaultCallWidgetProvider,
                    defaultUserAgentProvider, PushDiagnostics.create(), providesCoroutineDispatchersProvider,
                    matrixClientsHolderProvider, defaultScreenTrackerProvider, providesAppCoroutineScopeProvider,
                    defaultActiveCallManagerProvider, CallTimeProvider.create()));
            // The key-store secret repository is shared by the PIN code manager and the biometric
            // unlock manager in initialize8.
            keyStoreSecretKeyRepositoryProvider = KeyStoreSecretKeyRepositoryFactory.create(KeyStoreFactory.create());
            // The lock-screen store uses a fresh time source. initialize8 and the session
            // lock-screen presenters read it.
            preferencesLockScreenStoreProvider = ProviderDelegate.provider(LockScreenStoreFactory.create(contextProvider, TimeSourceProvider.create()));
        }

        // Lock screen, push, migration, network, pin unlock, analytics and push gateway providers.
        private void initialize8(Context context, TalkIdentitySource identitySource,
                LicenseRevocationSource licenseRevocationSource, MessengerUiLifecycle uiLifecycle,
                DatabaseHandle databaseHandle, TalkBuildMeta buildMeta, EnvironmentSource environmentSource,
                MessengerEnvironmentAndroid environmentAndroid) {
            // The PIN code manager combines the key-store repository, a time provider and the
            // lock-screen store, all from initialize7.
            defaultPinCodeManagerProvider = ProviderDelegate.provider(PinCodeManagerFactory.create(keyStoreSecretKeyRepositoryProvider, TimeProvider.create(),
                    preferencesLockScreenStoreProvider));
            // The biometric unlock manager is built with ComponentFactory2 from six inputs,
            // including the key-store repository and the app scope.
            defaultBiometricUnlockManagerProvider = ProviderDelegate.provider(ComponentFactory2.create(contextProvider, preferencesLockScreenStoreProvider,
                    TimeSourceProvider.create(), TimeProvider.create(), keyStoreSecretKeyRepositoryProvider, providesAppCoroutineScopeProvider));
            // The lock-screen service takes eight inputs, among them feature flags, PIN and
            // biometric managers, session observer and app foreground state. lockScreenService(),
            // the PIN unlock injection and the session FTUE service read it.
            defaultLockScreenServiceProvider = ProviderDelegate.provider(LockScreenServiceFactory.create(TimeSourceProvider.create(), defaultFeatureFlagServiceProvider,
                    preferencesLockScreenStoreProvider, defaultPinCodeManagerProvider,
                    providesAppCoroutineScopeProvider, defaultSessionObserverProvider,
                    provideAppForegroundStateServiceProvider, defaultBiometricUnlockManagerProvider));
            // The click handler takes no inputs. The notification test and the test-notification
            // receiver injection read it.
            notificationClickHandlerProvider = ProviderDelegate.provider(NotificationClickHandlerFactory.create());
            dataStorePushClientSecretStoreProvider = DataStoreFactory.create(contextProvider);
            // The push client secret combines a fresh secret factory, the data-store-backed secret
            // store and the session observer.
            defaultPushClientSecretProvider = ProviderDelegate.provider(PushClientSecretProvider.create(PushClientSecretFactory.create(), dataStorePushClientSecretStoreProvider,
                    defaultSessionObserverProvider));
            // The local is the same object as defaultPreferencesDataStoreFactoryProvider. The
            // full-screen intent presenter in initialize9 reads the field.
            PreferencesDataStoreFactory preferencesDataStoreFactory = (PreferencesDataStoreFactory) (defaultPreferencesDataStoreFactoryProvider = PreferencesDataStoreFactory.create(contextProvider));
            // The user push store combines context, session observer and the preferences
            // data-store factory. Push subscription, current-push lookup and push handling read
            // it.
            defaultUserPushStoreFactoryProvider = ProviderDelegate.provider(UserPushStoreFactory.create(contextProvider, defaultSessionObserverProvider, preferencesDataStoreFactory));
            // The notification media repo provider is assigned inline (cache directory, a
            // cache-directory factory), and factoryProvider8 is built on it.
            factoryProvider8 = MediaRepoFactory.create(defaultNotificationMediaRepoProvider = NotificationMediaRepoProvider.create(providesCacheDirectoryProvider,
                    CacheDirectoryFactory.create()));
            defaultPushDataStoreProvider = ProviderDelegate.provider(PushDataStoreFactory.create(contextProvider));
            diagnosticPushHandlerProvider = ProviderDelegate.provider(DiagnosticPushHandlerFactory.create());
            providesJsonProvider = ProviderDelegate.provider(JsonProvider.create());
            endpointRegistrationHandlerProvider = ProviderDelegate.provider(EndpointRegistrationHandlerFactory.create());
            provideSnackbarDispatcherProvider = ProviderDelegate.provider(AppModule_ProvideSnackbarDispatcherFactory.create());
            defaultMigrationStoreProvider = MigrationStoreFactory.create(contextProvider);
            // Set with one migration. builder(1, 0) matches the single add call. The local is the
            // same object as setOfAppMigrationProvider.
            SetBuilder appMigrations = (SetBuilder) (setOfAppMigrationProvider = SetBuilder.builder(1, 0).add(AppMigrationFactory.create()).build());
            // The migration presenter combines the migration store and the migration set.
            // defaultMigrationEntryPoint() reads this field.
            migrationPresenterProvider = ProviderDelegate.provider(MigrationPresenterFactory.create(defaultMigrationStoreProvider, appMigrations));
            defaultNetworkMonitorProvider = ProviderDelegate.provider(NetworkMonitorFactory.create(contextProvider, providesAppCoroutineScopeProvider));
            // The logout use case combines authentication and the clients holder. The session
            // logout, developer-settings and direct-logout presenters read it.
            // pinUnlockPresenter() builds a SessionSigner through defaultLogoutUseCase() instead.
            defaultLogoutUseCaseProvider = LogoutUseCaseFactory.create(trixnityMatrixAuthenticationServiceProvider,
                    matrixClientsHolderProvider);
            // The local is the same object as pinUnlockHelperProvider, and it is the fifth input
            // of the PIN unlock presenter on the next statement.
            PinUnlockHelperFactory pinUnlockHelper = (PinUnlockHelperFactory) (pinUnlockHelperProvider = PinUnlockHelperFactory.create(defaultBiometricUnlockManagerProvider,
                    defaultPinCodeManagerProvider));
            // The session PinUnlockNode factory reads this provider. The injected PIN unlock
            // activity builds its own presenter through pinUnlockPresenter().
            pinUnlockPresenterProvider = PinUnlockPresenterFactory.create(defaultPinCodeManagerProvider, defaultBiometricUnlockManagerProvider,
                    defaultLogoutUseCaseProvider, providesAppCoroutineScopeProvider, pinUnlockHelper);
            // The analytics preferences presenter is built with StateFactory from analytics and
            // build meta. The session analytics-settings presenter reads it.
            defaultAnalyticsPreferencesPresenterProvider = StateFactory.create(defaultAnalyticsServiceProvider,
                    providesBuildMetaProvider);
            // retrofitFactoryProvider is assigned inline from OkHttp and the JSON provider. The
            // push gateway API factory is built on it, and initialize10 reads the retrofit field
            // for the UnifiedPush API.
            defaultPushGatewayApiFactoryProvider = PushGatewayApiFactory.create(retrofitFactoryProvider = RetrofitFactory.create(providesOkHttpClientProvider,
                    providesJsonProvider));
        }

        // Wires the push, notification, call and media providers.
        private void initialize9(final Context contextParam, final TalkIdentitySource identitySourceParam, final LicenseRevocationSource licenseRevocationSourceParam, final MessengerUiLifecycle messengerUiLifecycleParam, final DatabaseHandle databaseHandleParam, final TalkBuildMeta talkBuildMetaParam, final EnvironmentSource environmentSourceParam, final MessengerEnvironmentAndroid messengerEnvironmentAndroidParam) {
            // The test push goes through a notify-request factory built on the gateway API from
            // initialize8. Both defaultPushGatewayNotifyRequestProvider and
            // defaultTestPushProvider are set here.
            this.defaultTestPushProvider = TestPushFactory.create(this.defaultPushGatewayNotifyRequestProvider = PushGatewayNotifyRequestFactory.create(this.defaultPushGatewayApiFactoryProvider));
            // The Firebase store reads shared preferences assigned in initialize5.
            this.sharedPreferencesFirebaseStoreProvider = SharedPreferencesFirebaseStoreFactory.create(this.providesSharedPreferencesProvider);
            // The pusher subscriber combines build meta, the push client secret and the user push
            // store from initialize8.
            this.defaultPusherSubscriberProvider = PusherSubscriberFactory.create(this.providesBuildMetaProvider, this.defaultPushClientSecretProvider, this.defaultUserPushStoreFactoryProvider);
            this.defaultIsPlayServiceAvailableProvider = PlayServiceAvailabilityFactory.create(this.contextProvider);
            // The Firebase push provider combines its store, the subscriber and play-service
            // availability. It is the first element of the push set below.
            this.firebasePushProvider = FirebasePushFactory.create(this.sharedPreferencesFirebaseStoreProvider, this.defaultPusherSubscriberProvider, this.defaultIsPlayServiceAvailableProvider);
            this.defaultUnifiedPushDistributorProvider = ContextFactory2.create(this.contextProvider);
            // Registration needs context and the endpoint registration handler from initialize8.
            this.defaultRegisterUnifiedPushUseCaseProvider = RegisterUnifiedPushUseCaseFactory.create(this.contextProvider, this.endpointRegistrationHandlerProvider);
            this.sharedPreferencesUnifiedPushStoreProvider = SharedPreferencesUnifiedPushStoreFactory.create(this.contextProvider, this.providesSharedPreferencesProvider);
            // Unregistration reuses the UnifiedPush store and the pusher subscriber.
            this.defaultUnregisterUnifiedPushUseCaseProvider = UnregisterUnifiedPushUseCaseFactory.create(this.contextProvider, this.sharedPreferencesUnifiedPushStoreProvider, this.defaultPusherSubscriberProvider);
            // The current-user UnifiedPush config combines the push secret, the UnifiedPush store
            // and navigation state.
            this.defaultUnifiedPushCurrentUserPushConfigProvider = UnifiedPushConfigFactory.create(this.defaultPushClientSecretProvider, this.sharedPreferencesUnifiedPushStoreProvider, this.defaultAppNavigationStateServiceProvider);
            // The UnifiedPush provider takes six inputs from the distributor, registration,
            // unregistration, secret, store and config lines above, so those lines must come
            // first.
            this.unifiedPushProvider = UnifiedPushFactory.create(this.defaultUnifiedPushDistributorProvider, this.defaultRegisterUnifiedPushUseCaseProvider, this.defaultUnregisterUnifiedPushUseCaseProvider, this.defaultPushClientSecretProvider, this.sharedPreferencesUnifiedPushStoreProvider, this.defaultUnifiedPushCurrentUserPushConfigProvider);
            // Two-element push set, sized create(2, 0) for the two add calls. The push service,
            // the push providers test and the current push provider depend on it.
            this.setOfPushProvider = SetBuilder.create(2, 0).add(this.firebasePushProvider).add(this.unifiedPushProvider).build();
            this.defaultGetCurrentPushProvider = CurrentPushFactory.create(this.defaultUserPushStoreFactoryProvider, this.defaultAppNavigationStateServiceProvider);
            // The push service combines test push, the user push store, the push set and the
            // current-push provider. initialize10's loopback test and the session clear-cache and
            // notification settings read it.
            this.defaultPushServiceProvider = PushServiceFactory.create(this.defaultTestPushProvider, this.defaultUserPushStoreFactoryProvider, this.setOfPushProvider, this.defaultGetCurrentPushProvider);
            this.defaultSystemNotificationsEnabledProvider = ProviderDelegate.delegate(SystemNotificationsEnabledFactory.create(this.provideNotificationCompatManagerProvider));
            this.defaultExternalIntentLauncherProvider = ExternalIntentLauncherFactory.create(this.contextProvider);
            // The full-screen intent presenter takes a clock, the intent launcher, build meta, the
            // compat manager and the preferences data-store factory.
            this.defaultFullScreenIntentPermissionsPresenterProvider = ProviderDelegate.delegate(ProviderFactory.create(ClockProvider.create(), this.defaultExternalIntentLauncherProvider, this.providesBuildMetaProvider, this.provideNotificationCompatManagerProvider, this.defaultPreferencesDataStoreFactoryProvider));
            this.defaultVersionFormatterProvider = VersionFormatterFactory.create(this.androidStringProvider, this.providesBuildMetaProvider);
            this.androidMediaPreProcessorProvider = MediaPreProcessorFactory.create(this.contextProvider, this.providesCoroutineDispatchersProvider);
            this.defaultPermalinkBuilderProvider = PermalinkBuilderFactory.create(this.identitySourceProvider);
            this.defaultShareIntentHandlerProvider = ShareIntentHandlerFactory.create(this.contextProvider);
            // The Element Call entry point combines context and the active-call manager. The
            // session user-profile flow and room flows read it. defaultElementCallEntryPoint()
            // builds separate instances for injections and push handling.
            this.defaultElementCallEntryPointProvider = ElementCallEntryPointFactory.create(this.contextProvider, this.defaultActiveCallManagerProvider);
            this.androidClipboardHelperProvider = ProviderDelegate.delegate(ClipboardHelperFactory.create(this.contextProvider));
            // The local media factory reuses the file-size formatter from initialize6 with a fresh
            // clock. The room composer and the session media viewer read it.
            this.androidLocalMediaFactoryProvider = LocalMediaFactoryFactory.create(this.contextProvider, this.androidFileSizeFormatterProvider, ClockFactory.create());
        }

        @Override
        public void inject(ElementCallActivity elementCallActivity) {
            injectElementCallActivity(elementCallActivity);
        }

        @Override
        public LockScreenEntryPoint lockScreenEntryPoint() {
            // Returns a new LockScreenFlowFactory on each call. It does not touch the lock-screen
            // providers wired in initialize8.
            return new LockScreenFlowFactory();
        }

        @Override
        public LockScreenService lockScreenService() {
            // Returns the value from the lock-screen service provider wired in initialize8 with
            // eight inputs.
            return (LockScreenService) defaultLockScreenServiceProvider.get();
        }

        @Override
        public Set<DebugMenuActionsProvider> debugMenuActionsProviders() {
            // Wraps one DiagnosticsActionsProvider, built through diagnosticsActionsProvider() on
            // each call, in an immutable single-element set.
            return Collections.<DebugMenuActionsProvider>singleton(diagnosticsActionsProvider());
        }

        @Override
        public DevTooling devTooling() {
            // Derived from the raw environment argument on each call rather than through
            // environmentProvider.
            return EnvironmentModule_DevToolingFactory.devTooling(environment);
        }

        public MessengerEnvironment messengerEnvironment() {
            // Same environment derivation as environmentProvider2, but applied directly to the raw
            // argument. perfMetrics() builds on this method.
            return EnvironmentModule_EnvironmentFactory.environment(environment);
        }

        @Override
        public MessengerUiLifecycle messengerUiLifecycle() {
            // Returns the UI lifecycle argument unchanged.
            return uiLifecycle;
        }

        public AppForegroundStateService appForegroundStateService() {
            // Builds a new foreground-state service from the raw context on each call. It is
            // separate from provideAppForegroundStateServiceProvider, which the navigation state
            // and lock screen use.
            return AppForegroundStateServiceFactory.create(context);
        }

        @Override
        public MatrixClientsHolder matrixClientsHolder() {
            return (MatrixClientsHolder) matrixClientsHolderProvider.get();
        }

        @Override
        public MigrationEntryPoint migrationEntryPoint() {
            // Delegates to defaultMigrationEntryPoint(), which wraps the migration presenter from
            // initialize8.
            return defaultMigrationEntryPoint();
        }

        @Override
        public FileCacheStore bugReporter() {
            // Returns the bug reporter wired in initialize5, cast to FileCacheStore.
            return (FileCacheStore) defaultBugReporterProvider.get();
        }

        public AndroidStringProvider androidStringProvider() {
            // Builds a new string provider around resources() on each call. It is separate from
            // the androidStringProvider field wired in initialize6.
            return new AndroidStringProvider(resources());
        }

        public ActiveNotificationsProvider defaultActiveNotificationsProvider() {
            // Each call builds a new active-notifications provider around a fresh compat manager
            // from notificationManagerCompat().
            return new ActiveNotificationsProvider(notificationManagerCompat());
        }

        public DefaultAppPreferencesStore defaultAppPreferencesStore() {
            // Each call builds a new preferences store from the raw context and the build meta
            // value. Incoming-call, Element Call and PIN unlock injections and preferencesStore()
            // use it.
            return new DefaultAppPreferencesStore(context, (Analytics2) providesBuildMetaProvider.get());
        }

        public CallNotificationEventResolver defaultCallNotificationEventResolver() {
            // Each call builds a resolver on a new string provider. The notification event
            // resolver uses it.
            return new CallNotificationEventResolver(androidStringProvider());
        }

        public ElementCallEntryPoint defaultElementCallEntryPoint() {
            // Each call builds a new entry point with the shared active-call manager value. The
            // incoming-call injection and defaultPushHandler() use it.
            return new ElementCallEntryPoint(context, (ActiveCallManager) defaultActiveCallManagerProvider.get());
        }

        public DefaultNotificationDisplayer defaultNotificationDisplayer() {
            // Each call builds a displayer on a fresh compat manager.
            // defaultOnRedactedEventReceived() uses it.
            return new DefaultNotificationDisplayer(context, notificationManagerCompat());
        }

        public DefaultOnNotifiableEventReceived defaultOnNotifiableEventReceived() {
            // Combines the drawer manager value, the app coroutine scope and a new
            // SyncOnNotifiableEvent. defaultPushHandler() and the broadcast receiver handler each
            // build their own instance.
            return new DefaultOnNotifiableEventReceived((ConfigSource) defaultNotificationDrawerManagerProvider.get(), (CoroutineScope) providesAppCoroutineScopeProvider.get(), syncOnNotifiableEvent());
        }

        public DefaultOnRedactedEventReceived defaultOnRedactedEventReceived() {
            // Each call creates its own active-notifications provider, displayer and string
            // provider, alongside the shared app scope and raw context.
            return new DefaultOnRedactedEventReceived(defaultActiveNotificationsProvider(), defaultNotificationDisplayer(), (CoroutineScope) providesAppCoroutineScopeProvider.get(), context, androidStringProvider());
        }

        public PermalinkParser defaultPermalinkParser() {
            // Built from the raw identity source, not identitySourceProvider. The notification
            // event resolver uses this parser.
            return new PermalinkParser(identitySource);
        }

        public DefaultPipSupportProvider defaultPipSupportProvider() {
            // The PiP support provider depends only on the raw context.
            // pictureInPicturePresenter() wraps it.
            return new DefaultPipSupportProvider(context);
        }

        public PusherSubscriber defaultPusherSubscriber() {
            // Takes the build meta, push secret and user push store values out of their providers.
            // The Firebase token and UnifiedPush gateway handlers each get a new subscriber.
            return new PusherSubscriber((Analytics2) providesBuildMetaProvider.get(), (PushClientSecret) defaultPushClientSecretProvider.get(), (ValueResolver) defaultUserPushStoreFactoryProvider.get());
        }

        @Override
        public CacheCleaner cacheCleaner() {
            // Delegates to defaultCacheCleaner(), which builds a new cleaner around the cache
            // directory.
            return defaultCacheCleaner();
        }

        @Override
        public CacheEntry analyticsService() {
            // Returns the analytics service wired in initialize3, cast to CacheEntry.
            return (CacheEntry) defaultAnalyticsServiceProvider.get();
        }

        public FirebaseNewTokenHandler defaultFirebaseNewTokenHandler() {
            // Assembles the token handler from a new pusher subscriber, the session store, user
            // push store, clients holder and a new Firebase store.
            // injectVectorFirebaseMessagingService uses this method.
            return new FirebaseNewTokenHandler(defaultPusherSubscriber(), (DatabaseSessionStore) databaseSessionStoreProvider.get(), (ValueResolver) defaultUserPushStoreFactoryProvider.get(), (DialogStateStore) matrixClientsHolderProvider.get(), sharedPreferencesFirebaseStore());
        }

        public UnifiedPushApiFactory defaultUnifiedPushApiFactory() {
            // Each call wraps a new retrofitFactory() result. The gateway resolver uses it.
            return new UnifiedPushApiFactory(retrofitFactory());
        }

        public IncrementPushDataStore defaultIncrementPushDataStore() {
            // Wraps the push data store value from initialize8. defaultPushHandler() builds one
            // per call.
            return new IncrementPushDataStore((PushDataStore) defaultPushDataStoreProvider.get());
        }

        public DiagnosticsRuntime diagnosticsRuntime() {
            // Diagnostics come from the raw environment through EnvironmentModule.INSTANCE.
            // diagnosticsActionsProvider() wraps them.
            return EnvironmentModule.INSTANCE.diagnostics(environment);
        }

        public DiagnosticsActionsProvider diagnosticsActionsProvider() {
            return new DiagnosticsActionsProvider(diagnosticsRuntime());
        }

        private TestNotificationReceiver injectTestNotificationReceiver(TestNotificationReceiver testNotificationReceiver) {
            // The receiver gets the click handler value wired in initialize8.
            TestNotificationReceiverInjector.injectNotificationClickHandler(testNotificationReceiver, (NotificationClickHandler) notificationClickHandlerProvider.get());
            return testNotificationReceiver;
        }

        private NotificationBroadcastReceiver injectNotificationBroadcastReceiver(NotificationBroadcastReceiver notificationBroadcastReceiver) {
            // The receiver gets a new handler built by notificationBroadcastReceiverHandler().
            NotificationBroadcastReceiverInjector.injectHandler(notificationBroadcastReceiver, notificationBroadcastReceiverHandler());
            return notificationBroadcastReceiver;
        }

        public UnifiedPushNewGatewayHandler defaultUnifiedPushNewGatewayHandler() {
            // Combines a new pusher subscriber with the user push store, push secret and clients
            // holder values.
            return new UnifiedPushNewGatewayHandler(defaultPusherSubscriber(), (ValueResolver) defaultUserPushStoreFactoryProvider.get(), (PushClientSecret) defaultPushClientSecretProvider.get(), (DialogStateStore) matrixClientsHolderProvider.get());
        }

        public UnifiedPushGatewayResolver defaultUnifiedPushGatewayResolver() {
            // Pairs a new UnifiedPush API factory with the dispatchers value.
            return new UnifiedPushGatewayResolver(defaultUnifiedPushApiFactory(), (DispatcherProvider) providesCoroutineDispatchersProvider.get());
        }

        private DeclineCallBroadcastReceiver injectDeclineCallBroadcastReceiver(DeclineCallBroadcastReceiver declineCallBroadcastReceiver) {
            // The decline-call receiver gets the shared active-call manager value.
            DeclineCallInjector.injectActiveCallManager(declineCallBroadcastReceiver, (ActiveCallManager) defaultActiveCallManagerProvider.get());
            return declineCallBroadcastReceiver;
        }

        private IncomingCallActivity injectIncomingCallActivity(IncomingCallActivity incomingCallActivity) {
            // Three members are set: a new Element Call entry point, the shared active-call
            // manager value and a new app preferences store.
            IncomingCallInjector.injectElementCallEntryPoint(incomingCallActivity, defaultElementCallEntryPoint());
            IncomingCallInjector.injectActiveCallManager(incomingCallActivity, (ActiveCallManager) defaultActiveCallManagerProvider.get());
            IncomingCallInjector.injectAppPreferencesStore(incomingCallActivity, defaultAppPreferencesStore());
            return incomingCallActivity;
        }

        /**
         * Passes the activity four values through the helper calls: a new
         * DefaultElementCallConfig, the value from factoryProvider7 (set in initialize7), a new
         * app preferences store and a new picture-in-picture presenter.
         */
        private ElementCallActivity injectElementCallActivity(ElementCallActivity elementCallActivity) {
            e.b(elementCallActivity, new DefaultElementCallConfig());
            e.d(elementCallActivity, (io.element.android.features.call.impl.ui.b.a) factoryProvider7.get());
            e.a(elementCallActivity, defaultAppPreferencesStore());
            e.c(elementCallActivity, pictureInPicturePresenter());
            return elementCallActivity;
        }

        private VectorFirebaseMessagingService injectVectorFirebaseMessagingService(VectorFirebaseMessagingService vectorFirebaseMessagingService) {
            // Four members are set: a new token handler, a new error handler, a new push handler
            // and the app coroutine scope value.
            VectorFirebaseMessagingServiceInjector.injectNewTokenHandler(vectorFirebaseMessagingService, defaultFirebaseNewTokenHandler());
            VectorFirebaseMessagingServiceInjector.injectErrorHandler(vectorFirebaseMessagingService, new DefaultPushErrorHandler());
            VectorFirebaseMessagingServiceInjector.injectPushHandler(vectorFirebaseMessagingService, defaultPushHandler());
            VectorFirebaseMessagingServiceInjector.injectCoroutineScope(vectorFirebaseMessagingService, (CoroutineScope) providesAppCoroutineScopeProvider.get());
            return vectorFirebaseMessagingService;
        }

        private PinUnlockActivity injectPinUnlockActivity(PinUnlockActivity pinUnlockActivity) {
            // The activity gets a new PIN unlock presenter, the lock-screen service value and a
            // new app preferences store.
            PinUnlockInjector.injectPresenter(pinUnlockActivity, pinUnlockPresenter());
            PinUnlockInjector.injectLockScreenService(pinUnlockActivity, (LockScreenService) defaultLockScreenServiceProvider.get());
            PinUnlockInjector.injectAppPreferencesStore(pinUnlockActivity, defaultAppPreferencesStore());
            return pinUnlockActivity;
        }

        public SessionSigner defaultLogoutUseCase() {
            // Builds a SessionSigner from the authentication service and clients holder values.
            // pinUnlockPresenter() passes it as its logout dependency.
            return new SessionSigner((DeviceKeysStore) trixnityMatrixAuthenticationServiceProvider.get(), (DialogStateStore) matrixClientsHolderProvider.get());
        }

        @Override
        public CoroutineScope coroutineScope() {
            return (CoroutineScope) providesAppCoroutineScopeProvider.get();
        }

        public DefaultCacheCleaner defaultCacheCleaner() {
            // The cleaner combines the app scope, the dispatchers and the cache directory computed
            // by cacheDirectoryFile() on each call.
            return new DefaultCacheCleaner((CoroutineScope) providesAppCoroutineScopeProvider.get(), (DispatcherProvider) providesCoroutineDispatchersProvider.get(), cacheDirectoryFile());
        }

        private VectorUnifiedPushMessagingReceiver injectVectorUnifiedPushMessagingReceiver(VectorUnifiedPushMessagingReceiver vectorUnifiedPushMessagingReceiver) {
            // Eight members are set on the receiver. The message handler and stopper are created
            // with new, the push handler, UnifiedPush store, gateway resolver and new-gateway
            // handler come from builder methods, and the endpoint handler and scope are provider
            // values.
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
            // The resolver takes seven inputs: a new string provider, a new MessageEventFilter,
            // the clients holder, the factoryProvider8 value, raw context, a parser from the raw
            // identity source and a new call-event resolver.
            return new NotifiableEventResolver(androidStringProvider(), new MessageEventFilter(), (DialogStateStore) matrixClientsHolderProvider.get(), (NotifiableEventSource) factoryProvider8.get(), context, defaultPermalinkParser(), defaultCallNotificationEventResolver());
        }

        public PushHandler defaultPushHandler() {
            // Each call assembles a new PushHandler from eleven inputs. Several are fresh object
            // trees, such as the event-received handler, the redacted handler, the event resolver
            // and the Element Call entry point. The Firebase service and the UnifiedPush receiver
            // injections therefore each get a separate handler.
            return new PushHandler(defaultOnNotifiableEventReceived(), defaultOnRedactedEventReceived(), defaultNotifiableEventResolver(), defaultIncrementPushDataStore(), (ValueResolver) defaultUserPushStoreFactoryProvider.get(), (PushClientSecret) defaultPushClientSecretProvider.get(), (Analytics2) providesBuildMetaProvider.get(), (DeviceKeysStore) trixnityMatrixAuthenticationServiceProvider.get(), (DiagnosticPushHandler) diagnosticPushHandlerProvider.get(), defaultElementCallEntryPoint(), (NotificationChannels) defaultNotificationChannelsProvider.get());
        }

        public DefaultMigrationEntryPoint defaultMigrationEntryPoint() {
            // Wraps the migration presenter value from initialize8.
            return new DefaultMigrationEntryPoint((MigrationPresenter) migrationPresenterProvider.get());
        }

        @Override
        public MergedSessionComponent.Builder createMergedSessionComponent_Builder() {
            // Returns a new builder bound to this component. It matches the builder created by the
            // anonymous provider in initialize, minus the marker argument.
            return new MergedSessionComponentBuilder(mergedAppComponentImpl);
        }

        public File cacheDirectoryFile() {
            // Recomputes the cache directory from the raw context and the relative path on each
            // call. It is independent of providesCacheDirectoryProvider.
            return AppModule_ProvidesCacheDirectoryFactory.providesCacheDirectory(context, AppModule_ProvidesCacheRelativePathFactory.providesCacheRelativePath());
        }

        // Maps each node class to the assisted factory that creates it.
        @Override
        public Map<Class<? extends AppNode>, AssistedNodeFactory> nodeFactories() {
            // Builds a new map on each call and calls get() on all twenty assisted-factory
            // providers. The capacity of 20 matches the twenty put calls.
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

        public NotificationActionIds notificationActionIds() {
            // Each call builds action ids from the build meta value.
            return new NotificationActionIds((BuildMeta) providesBuildMetaProvider.get());
        }

        public NotificationBroadcastReceiverHandler notificationBroadcastReceiverHandler() {
            // Combines nine inputs, mixing provider values (app scope, clients holder, session
            // preferences factory, drawer manager) with new objects: action ids, a system clock,
            // an event-received handler, a string provider and a reply extractor.
            return new NotificationBroadcastReceiverHandler((AppScope) providesAppCoroutineScopeProvider.get(), (MatrixClientsHolder) matrixClientsHolderProvider.get(),
                    (SessionPreferencesStoreFactory) defaultSessionPreferencesStoreFactoryProvider.get(),
                    (NotificationDrawerManager) defaultNotificationDrawerManagerProvider.get(), notificationActionIds(), new DefaultSystemClock(),
                    defaultOnNotifiableEventReceived(), androidStringProvider(), new ReplyMessageExtractor());
        }

        public CompatNotificationManager notificationManagerCompat() {
            // Each call asks NotificationManagers for a compat manager bound to the raw context.
            return NotificationManagers.create(context);
        }

        @Override
        public MessengerPerfMetrics perfMetrics() {
            // Derived from messengerEnvironment(), not from perfMetricsProvider.
            return EnvironmentModule_PerfMetricsFactory.perfMetrics(messengerEnvironment());
        }

        @Override
        public PermalinkHandler permalinkHandler() {
            // Returns the EnvironmentSource constructor argument unchanged.
            return permalinkHandler;
        }

        public PictureInPicturePresenter pictureInPicturePresenter() {
            // Each call wraps a new PiP support provider.
            return new PictureInPicturePresenter(defaultPipSupportProvider());
        }

        public PinUnlockHelper pinUnlockHelper() {
            // Combines the biometric and PIN code manager values.
            return new PinUnlockHelper((BiometricUnlockManager) defaultBiometricUnlockManagerProvider.get(), (PinCodeManager) defaultPinCodeManagerProvider.get());
        }

        public PinUnlockPresenter pinUnlockPresenter() {
            // Combines the PIN and biometric managers, a SessionSigner from
            // defaultLogoutUseCase(), the app scope and a new PinUnlockHelper.
            return new PinUnlockPresenter((PinCodeManager) defaultPinCodeManagerProvider.get(), (BiometricUnlockManager) defaultBiometricUnlockManagerProvider.get(),
                    defaultLogoutUseCase(), (AppScope) providesAppCoroutineScopeProvider.get(), pinUnlockHelper());
        }

        @Override
        public AppPreferencesStore preferencesStore() {
            return defaultAppPreferencesStore();
        }

        public Resources resources() {
            return AppModule_ProvidesResourcesFactory.providesResources(context);
        }

        public RetrofitFactory retrofitFactory() {
            // Each call builds a retrofit factory from the OkHttp and JSON providers themselves,
            // not their values.
            return new RetrofitFactory(providesOkHttpClientProvider, providesJsonProvider);
        }

        public RustTracingService rustTracingService() {
            // Each call builds a tracing service from the build meta value; tracingService()
            // returns it.
            return new RustTracingService((BuildMeta) providesBuildMetaProvider.get());
        }

        @Override
        public SessionComponent.Builder sessionComponentBuilder() {
            // Goes through the marker constructor, which forwards to the same private constructor
            // that createMergedSessionComponent_Builder uses.
            return new MergedSessionComponentBuilder(mergedAppComponentImpl, null);
        }

        public SharedPreferencesFirebaseStore sharedPreferencesFirebaseStore() {
            // Each call builds a Firebase store around the shared-preferences value.
            return new SharedPreferencesFirebaseStore((SharedPreferences) providesSharedPreferencesProvider.get());
        }

        public SharedPreferencesUnifiedPushStore sharedPreferencesUnifiedPushStore() {
            // Each call builds a UnifiedPush store around raw context and the shared-preferences
            // value.
            return new SharedPreferencesUnifiedPushStore(context, (SharedPreferences) providesSharedPreferencesProvider.get());
        }

        @Override
        public SnackbarDispatcher snackbarDispatcher() {
            return (SnackbarDispatcher) provideSnackbarDispatcherProvider.get();
        }

        public SyncOnNotifiableEvent syncOnNotifiableEvent() {
            // Combines the clients holder, the feature flag service, a new foreground-state
            // service and the dispatchers.
            return new SyncOnNotifiableEvent((MatrixClientsHolder) matrixClientsHolderProvider.get(), (FeatureFlagService) defaultFeatureFlagServiceProvider.get(),
                    appForegroundStateService(), (CoroutineDispatchers) providesCoroutineDispatchersProvider.get());
        }

        @Override
        public TracingService tracingService() {
            return rustTracingService();
        }

        @Override
        public void inject(IncomingCallActivity activity) {
            // The inject overloads from here down each forward to a private inject* helper that
            // sets the members and returns the same instance.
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
     * Session-scoped implementation. It keeps a reference to the app component and reads its
     * provider fields directly, and its own fields are package-private so the create-room and room
     * scopes can do the same.
     */
    public static final class MergedSessionComponentImpl implements MergedSessionComponent {
        AboutNodeFactory aboutNodeProvider;

    Provider2 aboutNode_AssistedFactoryProvider;
    Provider2 acceptDeclineInvitePresenterProvider;
        AdvancedSettingsNodeFactory advancedSettingsNodeProvider;

    Provider2 advancedSettingsNode_AssistedFactoryProvider;
        InstanceProvider advancedSettingsPresenterProvider;
        AnalyticsSettingsNodeFactory analyticsSettingsNodeProvider;

    Provider2 analyticsSettingsNode_AssistedFactoryProvider;
        InstanceProvider analyticsSettingsPresenterProvider;
        AvatarPreviewNodeFactory avatarPreviewNodeProvider;

    Provider2 avatarPreviewNode_AssistedFactoryProvider;
        BlockedUsersNodeFactory blockedUsersNodeProvider;

    Provider2 blockedUsersNode_AssistedFactoryProvider;
        InstanceProvider blockedUsersPresenterProvider;
        ConfigureRoomFlowNodeFactory configureRoomFlowNodeProvider;

    Provider2 configureRoomFlowNode_AssistedFactoryProvider;
        InstanceProvider createMergedRoomComponent_BuilderProvider;
        CreateRoomFlowNodeFactory createRoomFlowNodeProvider;

    Provider2 createRoomFlowNode_AssistedFactoryProvider;
        CreateRoomRootNodeFactory createRoomRootNodeProvider;

    Provider2 createRoomRootNode_AssistedFactoryProvider;
        InstanceProvider createRoomRootPresenterProvider;

    Provider2 currentSessionIdHolderProvider;

    Provider2 defaultClearCacheUseCaseProvider;

    Provider2 defaultComputeCacheSizeUseCaseProvider;

    Provider2 defaultDirectLogoutPresenterProvider;

    Provider2 defaultFtueServiceProvider;

    Provider2 defaultHtmlConverterProvider;
        InstanceProvider defaultJoinRoomProvider;
        InstanceProvider defaultKnockRoomProvider;

    Provider2 defaultLeaveRoomPresenterProvider;

    Provider2 defaultPinnedMessagesBannerFormatterProvider;

    Provider2 defaultRoomAliasSuggestionsDataSourceProvider;
        InstanceProvider defaultRoomComponentFactoryProvider;

    Provider2 defaultRoomLastMessageFormatterProvider;

    Provider2 defaultStartDMActionProvider;

    Provider2 defaultTalkPermissionsProvider;

    Provider2 defaultTimelineEventFormatterProvider;

    Provider2 defaultTimelineThreadLastMessageFormatterProvider;
        InstanceProvider defaultUserListFactoryProvider;
        DefaultUserListPresenterFactory defaultUserListPresenterProvider;
        DeveloperSettingsNodeFactory developerSettingsNodeProvider;

    Provider2 developerSettingsNode_AssistedFactoryProvider;

    Provider2 developerSettingsPresenterProvider;
        EditDefaultNotificationSettingNodeFactory editDefaultNotificationSettingNodeProvider;

    Provider2 editDefaultNotificationSettingNode_AssistedFactoryProvider;
        EditDefaultNotificationSettingPresenterFactory editDefaultNotificationSettingPresenterProvider;
        EditUserProfileNodeFactory editUserProfileNodeProvider;

    Provider2 editUserProfileNode_AssistedFactoryProvider;
        EditUserProfilePresenterFactory editUserProfilePresenterProvider;

    Provider2 enableNativeSlidingSyncUseCaseProvider;

    /**
     * The numbered factoryProvider fields in this scope hold the edit-default-notification
     * (initialize4), edit-profile (initialize4), share (initialize5), media viewer (initialize6)
     * and room-select (initialize6) presenter factories. factoryProvider4 feeds the avatar preview
     * here and the room component's media viewer node.
     */
    Provider2 factoryProvider;

    Provider2 factoryProvider2;

    Provider2 factoryProvider3;

    Provider2 factoryProvider4;

    Provider2 factoryProvider5;
        FtueFlowNodeFactory ftueFlowNodeProvider;

    Provider2 ftueFlowNode_AssistedFactoryProvider;

    Provider2 inviteFriendsUseCaseProvider;
        JoinRoomNodeFactory joinRoomNodeProvider;

    Provider2 joinRoomNode_AssistedFactoryProvider;
        JoinedRoomFlowNodeFactory joinedRoomFlowNodeProvider;

    Provider2 joinedRoomFlowNode_AssistedFactoryProvider;
        JoinedRoomLoadedFlowNodeFactory joinedRoomLoadedFlowNodeProvider;

    Provider2 joinedRoomLoadedFlowNode_AssistedFactoryProvider;
        InstanceProvider loadingRoomStateFlowFactoryProvider;
        LockScreenFlowNodeFactory lockScreenFlowNodeProvider;

    Provider2 lockScreenFlowNode_AssistedFactoryProvider;
        LockScreenSettingsFlowNodeFactory lockScreenSettingsFlowNodeProvider;

    Provider2 lockScreenSettingsFlowNode_AssistedFactoryProvider;
        LockScreenSettingsNodeFactory lockScreenSettingsNodeProvider;

    Provider2 lockScreenSettingsNode_AssistedFactoryProvider;
        InstanceProvider lockScreenSettingsPresenterProvider;
        LockScreenSetupFlowNodeFactory lockScreenSetupFlowNodeProvider;

    Provider2 lockScreenSetupFlowNode_AssistedFactoryProvider;
        LoggedInFlowNodeFactory loggedInFlowNodeProvider;

    Provider2 loggedInFlowNode_AssistedFactoryProvider;
        LoggedInNodeFactory loggedInNodeProvider;

    Provider2 loggedInNode_AssistedFactoryProvider;
        InstanceProvider loggedInPresenterProvider;
        LogoutNodeFactory logoutNodeProvider;

    Provider2 logoutNode_AssistedFactoryProvider;
        InstanceProvider logoutPresenterProvider;
        InstanceProvider matrixUserListDataSourceProvider;
        InstanceProvider matrixUserRepositoryProvider;
        MediaViewerPresenterFactory mediaViewerPresenterProvider;

    Provider2 mentionSpanProvider;

    Provider2 mentionUserProfileDisplayCacheProvider;
        NotificationSettingsNodeFactory notificationSettingsNodeProvider;

    Provider2 notificationSettingsNode_AssistedFactoryProvider;

    Provider2 notificationSettingsPresenterProvider;
        PinUnlockNodeFactory pinUnlockNodeProvider;

    Provider2 pinUnlockNode_AssistedFactoryProvider;
        InstanceProvider pinValidatorProvider;
        PreferencesFlowNodeFactory preferencesFlowNodeProvider;

    Provider2 preferencesFlowNode_AssistedFactoryProvider;
        PreferencesRootNodeFactory preferencesRootNodeProvider;

    Provider2 preferencesRootNode_AssistedFactoryProvider;

    Provider2 preferencesRootPresenterProvider;

    Provider2 profileChangeContentFormatterProvider;

    Provider2 provideMediaLoaderProvider;

    Provider2 provideRoomMembershipObserverProvider;

    Provider2 provideSessionCoroutineScopeProvider;

    Provider2 provideUserProfilePresenterFactoryProvider;
        /**
         * providesJoinRoomPresenterFactoryProvider is built in initialize2 from five inputs for
         * the join-room node. providesJoinRoomPresenterFactoryProvider2 is built in initialize4
         * from the client alone for the room-alias resolver node.
         */
        InstanceProvider providesJoinRoomPresenterFactoryProvider;

    Provider2 providesJoinRoomPresenterFactoryProvider2;

    Provider2 providesMessengerEventBusProvider;

    Provider2 providesNotificationSettingsServiceProvider;

    Provider2 providesRoomDirectoryServiceProvider;

    Provider2 providesRoomListServiceProvider;

    Provider2 providesSessionPreferencesStoreProvider;
        RoomAliasResolverNodeFactory roomAliasResolverNodeProvider;

    Provider2 roomAliasResolverNode_AssistedFactoryProvider;
        RoomDirectoryNodeFactory roomDirectoryNodeProvider;

    Provider2 roomDirectoryNode_AssistedFactoryProvider;

    Provider2 roomDirectoryPresenterProvider;
        RoomFlowNodeFactory roomFlowNodeProvider;

    Provider2 roomFlowNode_AssistedFactoryProvider;

    Provider2 roomListDataSourceProvider;

    Provider2 roomListFiltersPresenterProvider;
        RoomListNodeFactory roomListNodeProvider;

    Provider2 roomListNode_AssistedFactoryProvider;

    Provider2 roomListPresenterProvider;

    Provider2 roomListRoomSummaryFactoryProvider;

    Provider2 roomListSearchDataSourceProvider;

    Provider2 roomListSearchPresenterProvider;

    Provider2 roomMembershipContentFormatterProvider;
        RoomSelectNodeFactory roomSelectNodeProvider;

    Provider2 roomSelectNode_AssistedFactoryProvider;
        RoomSelectPresenterFactory roomSelectPresenterProvider;

    Provider2 roomSelectSearchDataSourceProvider;

    Provider2 setOfNotificationTroubleshootTestProvider;
        SetupBiometricNodeFactory setupBiometricNodeProvider;

    Provider2 setupBiometricNode_AssistedFactoryProvider;
        InstanceProvider setupBiometricPresenterProvider;
        SetupPinNodeFactory setupPinNodeProvider;

    Provider2 setupPinNode_AssistedFactoryProvider;
        InstanceProvider setupPinPresenterProvider;
        ShareNodeFactory shareNodeProvider;

    Provider2 shareNode_AssistedFactoryProvider;
        SharePresenterFactory sharePresenterProvider;

    Provider2 showDeveloperSettingsProvider;

    Provider2 stateContentFormatterProvider;

    /**
     * Wraps the session's client. Client-dependent factories in this scope and the create-room and
     * room scopes receive this provider.
     */
    Provider2 trixnityClientProvider;
        TroubleshootNotificationsNodeFactory troubleshootNotificationsNodeProvider;

    Provider2 troubleshootNotificationsNode_AssistedFactoryProvider;

    Provider2 troubleshootNotificationsPresenterProvider;

    Provider2 troubleshootTestSuiteProvider;
        UserProfileFlowNodeFactory userProfileFlowNodeProvider;

    Provider2 userProfileFlowNode_AssistedFactoryProvider;
        UserProfileNodeFactory userProfileNodeProvider;

    Provider2 userProfileNode_AssistedFactoryProvider;
        private final MergedSessionComponentImpl mergedSessionComponentImpl = this;
        private final MergedAppComponentImpl mergedAppComponentImpl;

        /**
         * Seven initialize steps run in order. Only the first one uses the client argument,
         * wrapping it into trixnityClientProvider, and the later steps read that field and others
         * set by earlier steps.
         */
        public MergedSessionComponentImpl(MergedAppComponentImpl mergedAppComponentImpl, StateStore trixnityClient) {
            this.mergedAppComponentImpl = mergedAppComponentImpl;
            initialize(trixnityClient);
            initialize2(trixnityClient);
            initialize3(trixnityClient);
            initialize4(trixnityClient);
            initialize5(trixnityClient);
            initialize6(trixnityClient);
            initialize7(trixnityClient);
        }

        /**
         * Static accessor returning the parent app component of a session.
         */
        public static MergedAppComponentImpl appComponentOf(MergedSessionComponentImpl impl) {
            return impl.mergedAppComponentImpl;
        }

        public static MergedSessionComponentImpl sessionComponentOf(MergedSessionComponentImpl impl) {
            return impl.mergedSessionComponentImpl;
        }
        private void initialize(SessionStateStore stateStore) {
            // trixnityClientProvider is assigned inline, and the session coroutine scope is
            // derived from it. Both must exist before the flow node factories below.
            this.provideSessionCoroutineScopeProvider = ProvideSessionCoroutineScopeFactory.create(this.trixnityClientProvider = TrixnityClient_Factory.create(stateStore));
            ClockProvider_Factory clockProvider = ClockProvider_Factory.create();
            DependencyProvider provideSessionCoroutineScopeProvider = this.provideSessionCoroutineScopeProvider;
            MergedAppComponentImpl mergedAppComponentImpl = this.mergedAppComponentImpl;
            // The FTUE service combines a clock, the session scope and app analytics, permission
            // state and lock-screen service. The FTUE flow node (initialize2) and the clear-cache
            // use case (initialize4) read it.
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
            // The logged-in flow node takes thirteen inputs: eight entry-point factories plus
            // navigation state, app scope, network monitor, the FTUE service, the client and the
            // snackbar dispatcher.
            loggedInFlowNode_AssistedFactoryProvider = LoggedInFlowNode_AssistedFactory_Impl.createFactoryProvider(loggedInFlowNodeProvider = LoggedInFlowNode_Factory.create(roomListEntryPointFactory, preferencesEntryPointFactory, createRoomEntryPointFactory,
                    defaultAppNavigationStateServiceProvider, userProfileEntryPointFactory, ftueEntryPointFactory,
                    mergedAppComponentImpl1.providesAppCoroutineScopeProvider,
                    mergedAppComponentImpl1.defaultNetworkMonitorProvider, defaultFtueServiceProvider, RoomDirectoryEntryPoint_Factory.create(), ShareEntryPoint_Factory.create(),
                    this.trixnityClientProvider, this.mergedAppComponentImpl.provideSnackbarDispatcherProvider));
            MergedAppComponentImpl mergedAppComponentImpl2 = this.mergedAppComponentImpl;
            // The local is the same object as enableNativeSlidingSyncUseCaseProvider. The
            // logged-in presenter uses it here and the room list node reads the field in
            // initialize5.
            EnableNativeSlidingSyncUseCase_Factory preferencesStore = (EnableNativeSlidingSyncUseCase_Factory) (enableNativeSlidingSyncUseCaseProvider = EnableNativeSlidingSyncUseCase_Factory.create(mergedAppComponentImpl2.defaultAppPreferencesStoreProvider,
                    mergedAppComponentImpl2.providesAppCoroutineScopeProvider));
            // Chain: logged-in presenter (client, network monitor, sliding-sync use case), node,
            // assisted factory.
            loggedInNode_AssistedFactoryProvider = LoggedInNode_AssistedFactory_Impl.createFactoryProvider(loggedInNodeProvider = LoggedInNode_Factory.create(loggedInPresenterProvider = LoggedInPresenter_Factory.create(this.trixnityClientProvider,
                    this.mergedAppComponentImpl.defaultNetworkMonitorProvider, preferencesStore)));
            DependencyProvider trixnityClientProvider = this.trixnityClientProvider;
            JoinRoomEntryPoint_Factory joinRoomEntryPointFactory = JoinRoomEntryPoint_Factory.create();
            RoomAliasResolverEntryPoint_Factory roomAliasResolverEntryPointFactory = RoomAliasResolverEntryPoint_Factory.create();
            MergedAppComponentImpl mergedAppComponentImpl3 = this.mergedAppComponentImpl;
            // The room flow node combines the client, join-room and alias-resolver entry points,
            // network monitor and perf metrics.
            roomFlowNode_AssistedFactoryProvider = RoomFlowNode_AssistedFactory_Impl.createFactoryProvider(roomFlowNodeProvider = RoomFlowNode_Factory.create(trixnityClientProvider, joinRoomEntryPointFactory, roomAliasResolverEntryPointFactory,
                    mergedAppComponentImpl3.defaultNetworkMonitorProvider, mergedAppComponentImpl3.perfMetricsProvider));
            // The joined-room flow node gets a caching loading-state factory built from the
            // client, plus the network monitor.
            joinedRoomFlowNode_AssistedFactoryProvider = JoinedRoomFlowNode_AssistedFactory_Impl.createFactoryProvider(joinedRoomFlowNodeProvider = JoinedRoomFlowNode_Factory.create(loadingRoomStateFlowFactoryProvider = CachingProvider.of(LoadingRoomStateFlowFactory_Factory.create(this.trixnityClientProvider)),
                    this.mergedAppComponentImpl.defaultNetworkMonitorProvider));
            // The event bus is derived from the client. Room list, DM start, create-room, room and
            // media presenters in this and child scopes read it.
            providesMessengerEventBusProvider = CachingProvider.of(SessionAnalyticsModule_ProvidesMessengerEventBusFactory.create(this.trixnityClientProvider));
            // Each request yields a new room component builder bound to this session.
            defaultRoomComponentFactoryProvider = DefaultRoomComponentFactory_Factory.create(createMergedRoomComponent_BuilderProvider = new DependencyProvider() {
                @Override
                public MergedRoomComponent.Builder get() {
                    // Each get() returns a new room builder bound to this session and its app
                    // component. The joined-room loaded flow node receives the factory wrapping
                    // this provider. Rooms still need room() before build().
                    return new MergedRoomComponentBuilder(MergedSessionComponentImpl.getMergedAppComponentImpl(MergedSessionComponentImpl.this),
                            MergedSessionComponentImpl.getMergedSessionComponentImpl(MergedSessionComponentImpl.this), null);
                }
            });
            MessagesEntryPoint_Factory messagesEntryPointFactory = MessagesEntryPoint_Factory.create();
            RoomDetailsEntryPoint_Factory roomDetailsEntryPointFactory = RoomDetailsEntryPoint_Factory.create();
            MergedAppComponentImpl mergedAppComponentImpl4 = this.mergedAppComponentImpl;
            // The loaded flow node combines messages and details entry points, navigation state,
            // app scope, client, event bus and the room component factory.
            joinedRoomLoadedFlowNode_AssistedFactoryProvider = JoinedRoomLoadedFlowNode_AssistedFactory_Impl.createFactoryProvider(joinedRoomLoadedFlowNodeProvider = JoinedRoomLoadedFlowNode_Factory.create(messagesEntryPointFactory, roomDetailsEntryPointFactory,
                    mergedAppComponentImpl4.defaultAppNavigationStateServiceProvider,
                    mergedAppComponentImpl4.providesAppCoroutineScopeProvider, this.trixnityClientProvider,
                    providesMessengerEventBusProvider, defaultRoomComponentFactoryProvider));
            configureRoomFlowNode_AssistedFactoryProvider = ConfigureRoomFlowNode_AssistedFactory_Impl.createFactoryProvider(configureRoomFlowNodeProvider = ConfigureRoomFlowNode_Factory.create());
            createRoomFlowNode_AssistedFactoryProvider = CreateRoomFlowNode_AssistedFactory_Impl.createFactoryProvider(createRoomFlowNodeProvider = CreateRoomFlowNode_Factory.create());
            // The user-list factory wraps a presenter built from the client. The create-room root
            // presenter and the create-room scope's add-people presenter read it.
            defaultUserListFactoryProvider = DefaultUserListFactory_Impl.createFactoryProvider(defaultUserListPresenterProvider = DefaultUserListPresenter_Factory.create(this.trixnityClientProvider));
        }

        private void initialize2(SessionStateStore stateStore) {
            // The local is the same object as matrixUserListDataSourceProvider. The user
            // repository on the next line, and the create-room and room invite presenters, build
            // on it.
            MatrixUserListDataSource_Factory matrixUserListDataSource = (MatrixUserListDataSource_Factory) (matrixUserListDataSourceProvider = MatrixUserListDataSource_Factory.create(trixnityClientProvider));
            matrixUserRepositoryProvider = MatrixUserRepository_Factory.create(trixnityClientProvider, matrixUserListDataSource);
            // DM start combines the client and the event bus. The create-room root and user
            // profile presenters, and room member details, use it.
            defaultStartDMActionProvider = DefaultStartDMAction_Factory.create(trixnityClientProvider, providesMessengerEventBusProvider);
            // The permissions provider is wrapped by CachingProvider and shared by create-room,
            // room list, user profile, media viewer and room presenters.
            defaultTalkPermissionsProvider = CachingProvider.of(DefaultTalkPermissions_Factory.create(trixnityClientProvider));
            // Create-room root chain: the presenter takes six inputs, and the node adds app
            // analytics.
            createRoomRootNode_AssistedFactoryProvider = CreateRoomRootNode_AssistedFactory_Impl.createFactoryProvider(createRoomRootNodeProvider = CreateRoomRootNode_Factory.create(createRoomRootPresenterProvider = CreateRoomRootPresenter_Factory.create(defaultUserListFactoryProvider,
                    matrixUserRepositoryProvider, UserListDataStore_Factory.create(), defaultStartDMActionProvider,
                    this.mergedAppComponentImpl.providesBuildMetaProvider, defaultTalkPermissionsProvider),
                    this.mergedAppComponentImpl.defaultAnalyticsServiceProvider));
            // The FTUE flow node reads the FTUE service assigned in initialize.
            ftueFlowNode_AssistedFactoryProvider = FtueFlowNode_AssistedFactory_Impl.createFactoryProvider(ftueFlowNodeProvider = FtueFlowNode_Factory.create(defaultFtueServiceProvider,
                    AnalyticsEntryPoint_Factory.create(), this.mergedAppComponentImpl.defaultAnalyticsServiceProvider, LockScreenEntryPoint_Factory.create()));
            defaultJoinRoomProvider = DefaultJoinRoom_Factory.create(trixnityClientProvider,
                    this.mergedAppComponentImpl.defaultAnalyticsServiceProvider);
            defaultKnockRoomProvider = DefaultKnockRoom_Factory.create(trixnityClientProvider);
            // The local is the same object as acceptDeclineInvitePresenterProvider, built from the
            // client, join-room action and drawer manager. The room list presenter reads the field
            // in initialize5.
            AcceptDeclineInvitePresenter_Factory acceptDeclineInvitePresenterFactory = (AcceptDeclineInvitePresenter_Factory) (acceptDeclineInvitePresenterProvider = AcceptDeclineInvitePresenter_Factory.create(trixnityClientProvider, defaultJoinRoomProvider,
                    this.mergedAppComponentImpl.defaultNotificationDrawerManagerProvider));
            // The join-room node gets a presenter factory from five inputs, including the
            // accept/decline presenter, plus a new invite view factory.
            joinRoomNode_AssistedFactoryProvider = JoinRoomNode_AssistedFactory_Impl.createFactoryProvider(joinRoomNodeProvider = JoinRoomNode_Factory.create(providesJoinRoomPresenterFactoryProvider = ProvidesJoinRoomPresenterFactoryFactory.create(trixnityClientProvider,
                    defaultJoinRoomProvider, defaultKnockRoomProvider, acceptDeclineInvitePresenterFactory,
                    this.mergedAppComponentImpl.providesBuildMetaProvider), AcceptDeclineInviteView_Factory.create()));
            lockScreenFlowNode_AssistedFactoryProvider = LockScreenFlowNode_AssistedFactory_Impl.createFactoryProvider(lockScreenFlowNodeProvider = LockScreenFlowNode_Factory.create());
            lockScreenSettingsFlowNode_AssistedFactoryProvider = LockScreenSettingsFlowNode_AssistedFactory_Impl.createFactoryProvider(lockScreenSettingsFlowNodeProvider = LockScreenSettingsFlowNode_Factory.create(this.mergedAppComponentImpl.defaultPinCodeManagerProvider));
            LockScreenConfig_Factory lockScreenConfig = LockScreenConfig_Factory.create();
            MergedAppComponentImpl mergedAppComponentImpl = this.mergedAppComponentImpl;
            // Lock-screen settings combine a new config with the app PIN manager, lock-screen
            // store, biometric manager and app scope.
            lockScreenSettingsNode_AssistedFactoryProvider = LockScreenSettingsNode_AssistedFactory_Impl.createFactoryProvider(lockScreenSettingsNodeProvider = LockScreenSettingsNode_Factory.create(lockScreenSettingsPresenterProvider = LockScreenSettingsPresenter_Factory.create(lockScreenConfig,
                    mergedAppComponentImpl.defaultPinCodeManagerProvider,
                    mergedAppComponentImpl.preferencesLockScreenStoreProvider,
                    mergedAppComponentImpl.defaultBiometricUnlockManagerProvider,
                    mergedAppComponentImpl.providesAppCoroutineScopeProvider)));
            lockScreenSetupFlowNode_AssistedFactoryProvider = LockScreenSetupFlowNode_AssistedFactory_Impl.createFactoryProvider(lockScreenSetupFlowNodeProvider = LockScreenSetupFlowNode_Factory.create(this.mergedAppComponentImpl.defaultPinCodeManagerProvider));
            // The setup-biometric presenter is wrapped into its node at the start of initialize3.
            setupBiometricPresenterProvider = SetupBiometricPresenter_Factory.create(this.mergedAppComponentImpl.preferencesLockScreenStoreProvider);
        }

        private void initialize3(SessionStateStore stateStore) {
            setupBiometricNode_AssistedFactoryProvider = SetupBiometricNode_AssistedFactory_Impl.createFactoryProvider(setupBiometricNodeProvider = SetupBiometricNode_Factory.create(setupBiometricPresenterProvider));
            // The PIN validator and the setup-PIN presenter each get their own
            // LockScreenConfig_Factory instance.
            this.pinValidatorProvider = PinValidator_Factory.create(LockScreenConfig_Factory.create());
            LockScreenConfig_Factory lockScreenConfig = LockScreenConfig_Factory.create();
            DependencyProvider pinValidatorProvider = this.pinValidatorProvider;
            MergedAppComponentImpl mergedAppComponentImpl = this.mergedAppComponentImpl;
            setupPinNode_AssistedFactoryProvider = SetupPinNode_AssistedFactory_Impl.createFactoryProvider(setupPinNodeProvider = SetupPinNode_Factory.create(setupPinPresenterProvider = SetupPinPresenter_Factory.create(lockScreenConfig,
                    pinValidatorProvider, mergedAppComponentImpl.providesBuildMetaProvider,
                    mergedAppComponentImpl.defaultPinCodeManagerProvider)));
            // The PIN unlock node reads the app-scope presenter provider from initialize8.
            pinUnlockNode_AssistedFactoryProvider = PinUnlockNode_AssistedFactory_Impl.createFactoryProvider(pinUnlockNodeProvider = PinUnlockNode_Factory.create(this.mergedAppComponentImpl.pinUnlockPresenterProvider));
            // The logout chain is built on the app logout use-case provider.
            logoutNode_AssistedFactoryProvider = LogoutNode_AssistedFactory_Impl.createFactoryProvider(logoutNodeProvider = LogoutNode_Factory.create(logoutPresenterProvider = LogoutPresenter_Factory.create(this.mergedAppComponentImpl.defaultLogoutUseCaseProvider)));
            preferencesFlowNode_AssistedFactoryProvider = PreferencesFlowNode_AssistedFactory_Impl.createFactoryProvider(preferencesFlowNodeProvider = PreferencesFlowNode_Factory.create(LockScreenEntryPoint_Factory.create(), NotificationTroubleShootEntryPoint_Factory.create(),
                    LogoutEntryPoint_Factory.create(), LicensesEntryPoint_Factory.create()));
            aboutNode_AssistedFactoryProvider = AboutNode_AssistedFactory_Impl.createFactoryProvider(aboutNodeProvider = AboutNode_Factory.create(AboutPresenter_Factory.create()));
            // The local and currentSessionIdHolderProvider are the same caching provider over the
            // client. Session preferences use it here, and the user profile flow node reads the
            // field in initialize6.
            DependencyProvider currentSessionIdHolder = currentSessionIdHolderProvider = CachingProvider.of(CurrentSessionIdHolder_Factory.create(trixnityClientProvider));
            // Session preferences combine the app preferences factory, the current session id and
            // the session scope. The room list presenter and room composer, timeline and typing
            // presenters read this field.
            ProvidesSessionPreferencesStoreFactory sessionPreferencesStore = (ProvidesSessionPreferencesStoreFactory) (providesSessionPreferencesStoreProvider = ProvidesSessionPreferencesStoreFactory.create(this.mergedAppComponentImpl.defaultSessionPreferencesStoreFactoryProvider,
                    currentSessionIdHolder, provideSessionCoroutineScopeProvider));
            advancedSettingsNode_AssistedFactoryProvider = AdvancedSettingsNode_AssistedFactory_Impl.createFactoryProvider(advancedSettingsNodeProvider = AdvancedSettingsNode_Factory.create(advancedSettingsPresenterProvider = AdvancedSettingsPresenter_Factory.create(this.mergedAppComponentImpl.defaultAppPreferencesStoreProvider,
                    sessionPreferencesStore)));
            analyticsSettingsNode_AssistedFactoryProvider = AnalyticsSettingsNode_AssistedFactory_Impl.createFactoryProvider(analyticsSettingsNodeProvider = AnalyticsSettingsNode_Factory.create(analyticsSettingsPresenterProvider = AnalyticsSettingsPresenter_Factory.create(this.mergedAppComponentImpl.defaultAnalyticsPreferencesPresenterProvider)));
            // Only the node factory is built here. initialize4 wraps it into the assisted factory.
            blockedUsersNodeProvider = BlockedUsersNode_Factory.create(blockedUsersPresenterProvider = BlockedUsersPresenter_Factory.create(trixnityClientProvider,
                    this.mergedAppComponentImpl.defaultFeatureFlagServiceProvider));
        }
    private void initialize4(final CurrentSessionIdHolder sessionIdHolderParam) {
      // Wraps blockedUsersNodeProvider from initialize3.
      this.blockedUsersNode_AssistedFactoryProvider = BlockedUsersNodeAssistedFactory.createFactoryProvider(blockedUsersNodeProvider);
      this.defaultComputeCacheSizeUseCaseProvider = ComputeCacheSizeUseCaseFactory.create(mergedAppComponentImpl.contextProvider, trixnityClientProvider, mergedAppComponentImpl.providesCoroutineDispatchersProvider, mergedAppComponentImpl.androidFileSizeFormatterProvider);
      // Clearing the cache combines seven inputs, among them the app cache service, OkHttp, the
      // FTUE service and the push service.
      this.defaultClearCacheUseCaseProvider = ClearCacheUseCaseFactory.create(mergedAppComponentImpl.contextProvider, trixnityClientProvider, mergedAppComponentImpl.providesCoroutineDispatchersProvider, mergedAppComponentImpl.defaultCacheServiceProvider, mergedAppComponentImpl.providesOkHttpClientProvider, defaultFtueServiceProvider, mergedAppComponentImpl.defaultPushServiceProvider);
      // The developer-settings presenter takes seven inputs, including cache size and clearing,
      // rageshake preferences and logout.
      this.developerSettingsPresenterProvider = DeveloperSettingsPresenterFactory.create(mergedAppComponentImpl.defaultFeatureFlagServiceProvider, defaultComputeCacheSizeUseCaseProvider, (ClearCacheUseCaseFactory) defaultClearCacheUseCaseProvider, mergedAppComponentImpl.defaultRageshakePreferencesPresenterProvider, mergedAppComponentImpl.defaultAppPreferencesStoreProvider, mergedAppComponentImpl.providesBuildMetaProvider, mergedAppComponentImpl.defaultLogoutUseCaseProvider);
      this.developerSettingsNodeProvider = DeveloperSettingsNodeFactory.create(developerSettingsPresenterProvider);
      this.developerSettingsNode_AssistedFactoryProvider = DeveloperSettingsNodeAssistedFactory.createFactoryProvider(developerSettingsNodeProvider);
      // The notification settings service is read by notification settings, edit-default, room
      // list data source, room details and room notification settings.
      this.providesNotificationSettingsServiceProvider = NotificationSettingsServiceFactory.create(trixnityClientProvider);
      this.notificationSettingsPresenterProvider = NotificationSettingsPresenterFactory.create((NotificationSettingsServiceFactory) providesNotificationSettingsServiceProvider, mergedAppComponentImpl.defaultUserPushStoreFactoryProvider, trixnityClientProvider, mergedAppComponentImpl.defaultPushServiceProvider, mergedAppComponentImpl.defaultSystemNotificationsEnabledProvider, mergedAppComponentImpl.defaultFullScreenIntentPermissionsPresenterProvider);
      this.notificationSettingsNodeProvider = NotificationSettingsNodeFactory.create(notificationSettingsPresenterProvider);
      this.notificationSettingsNode_AssistedFactoryProvider = NotificationSettingsNodeAssistedFactory.createFactoryProvider(notificationSettingsNodeProvider);
      // The room list service is read by edit-default, list data source, filters, search, room
      // select and alias suggestions.
      this.providesRoomListServiceProvider = RoomListServiceFactory.create(trixnityClientProvider);
      this.editDefaultNotificationSettingPresenterProvider = EditDefaultNotificationSettingPresenterFactory.create(providesNotificationSettingsServiceProvider, (RoomListServiceFactory) providesRoomListServiceProvider, trixnityClientProvider);
      // factoryProvider wraps the edit-default presenter, and the node factory on the next line
      // receives it.
      this.factoryProvider = EditDefaultNotificationSettingFactory.createFactoryProvider(editDefaultNotificationSettingPresenterProvider);
      this.editDefaultNotificationSettingNodeProvider = EditDefaultNotificationSettingNodeFactory.create(factoryProvider);
      this.editDefaultNotificationSettingNode_AssistedFactoryProvider = EditDefaultNotificationSettingNodeAssistedFactory.createFactoryProvider(editDefaultNotificationSettingNodeProvider);
      // Direct logout builds on the app logout use case. The preferences root and room list
      // presenters read it.
      this.defaultDirectLogoutPresenterProvider = DirectLogoutPresenterFactory.create(mergedAppComponentImpl.defaultLogoutUseCaseProvider);
      this.showDeveloperSettingsProvider = ShowDeveloperSettingsFactory.create(mergedAppComponentImpl.providesBuildMetaProvider);
      // The preferences root presenter combines the client, analytics, version formatter,
      // snackbar, feature flags, direct logout and the developer-settings visibility provider.
      this.preferencesRootPresenterProvider = PreferencesRootPresenterFactory.create(trixnityClientProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider, mergedAppComponentImpl.defaultVersionFormatterProvider, mergedAppComponentImpl.provideSnackbarDispatcherProvider, mergedAppComponentImpl.defaultFeatureFlagServiceProvider, defaultDirectLogoutPresenterProvider, (ShowDeveloperSettingsFactory) showDeveloperSettingsProvider);
      this.preferencesRootNodeProvider = PreferencesRootNodeFactory.create(preferencesRootPresenterProvider, ConstantFactory.create());
      this.preferencesRootNode_AssistedFactoryProvider = PreferencesRootNodeAssistedFactory.createFactoryProvider(preferencesRootNodeProvider);
      // Edit profile takes the client, a static value, the media preprocessor and the app
      // permissions factory (mergedAppComponentImpl.factoryProvider).
      this.editUserProfilePresenterProvider = EditUserProfilePresenterFactory.create(trixnityClientProvider, StaticValueFactory.create(), mergedAppComponentImpl.androidMediaPreProcessorProvider, mergedAppComponentImpl.factoryProvider);
      this.factoryProvider2 = EditUserProfileFactory.createFactoryProvider(editUserProfilePresenterProvider);
      this.editUserProfileNodeProvider = EditUserProfileNodeFactory.create(factoryProvider2);
      this.editUserProfileNode_AssistedFactoryProvider = EditUserProfileNodeAssistedFactory.createFactoryProvider(editUserProfileNodeProvider);
      // Built from the client only. The room-alias resolver node uses this second join-room
      // presenter factory.
      this.providesJoinRoomPresenterFactoryProvider2 = JoinRoomPresenterFactory.create(trixnityClientProvider);
    }

    private void initialize5(final CurrentSessionIdHolder sessionIdHolderParam) {
      this.roomAliasResolverNodeProvider = RoomAliasResolverNodeFactory.create(providesJoinRoomPresenterFactoryProvider2);
      this.roomAliasResolverNode_AssistedFactoryProvider = RoomAliasResolverNodeAssistedFactory.createFactoryProvider(roomAliasResolverNodeProvider);
      this.providesRoomDirectoryServiceProvider = RoomDirectoryServiceFactory.create(trixnityClientProvider);
      this.roomDirectoryPresenterProvider = RoomDirectoryPresenterFactory.create(mergedAppComponentImpl.providesCoroutineDispatchersProvider, (RoomDirectoryServiceFactory) providesRoomDirectoryServiceProvider);
      this.roomDirectoryNodeProvider = RoomDirectoryNodeFactory.create(roomDirectoryPresenterProvider);
      this.roomDirectoryNode_AssistedFactoryProvider = RoomDirectoryNodeAssistedFactory.createFactoryProvider(roomDirectoryNodeProvider);
      this.provideRoomMembershipObserverProvider = RoomMembershipObserverFactory.create(trixnityClientProvider);
      this.defaultLeaveRoomPresenterProvider = LeaveRoomPresenterFactory.create(trixnityClientProvider, (RoomMembershipObserverFactory) provideRoomMembershipObserverProvider, mergedAppComponentImpl.providesCoroutineDispatchersProvider);
      // Membership, profile-change and state formatters are built once here and shared by the
      // last-message formatter and the timeline event formatter in initialize6.
      this.roomMembershipContentFormatterProvider = RoomMembershipContentFormatterFactory.create(trixnityClientProvider, mergedAppComponentImpl.androidStringProvider);
      this.profileChangeContentFormatterProvider = ProfileChangeContentFormatterFactory.create(mergedAppComponentImpl.androidStringProvider);
      this.stateContentFormatterProvider = StateContentFormatterFactory.create(mergedAppComponentImpl.androidStringProvider);
      // The last-message formatter combines strings, the three formatters above and the permalink
      // parser. The room summary factory wraps it.
      this.defaultRoomLastMessageFormatterProvider = RoomLastMessageFormatterFactory.create(mergedAppComponentImpl.androidStringProvider, roomMembershipContentFormatterProvider, profileChangeContentFormatterProvider, (StateContentFormatterFactory) stateContentFormatterProvider, mergedAppComponentImpl.defaultPermalinkParserProvider);
      this.roomListRoomSummaryFactoryProvider = RoomListRoomSummaryFactory.create(defaultRoomLastMessageFormatterProvider);
      // The room list data source combines the list service, summary factory, dispatchers,
      // notification settings and app scope.
      this.roomListDataSourceProvider = RoomListDataSourceFactory.create(providesRoomListServiceProvider, (RoomListRoomSummaryFactory) roomListRoomSummaryFactoryProvider, mergedAppComponentImpl.providesCoroutineDispatchersProvider, providesNotificationSettingsServiceProvider, mergedAppComponentImpl.providesAppCoroutineScopeProvider);
      this.roomListFiltersPresenterProvider = RoomListFiltersPresenterFactory.create(providesRoomListServiceProvider, DefaultFiltersFactory.create());
      this.roomListSearchDataSourceProvider = RoomListSearchDataSourceFactory.create(providesRoomListServiceProvider, mergedAppComponentImpl.providesCoroutineDispatchersProvider, roomListRoomSummaryFactoryProvider);
      this.roomListSearchPresenterProvider = RoomListSearchPresenterFactory.create(roomListSearchDataSourceProvider, mergedAppComponentImpl.defaultFeatureFlagServiceProvider, providesMessengerEventBusProvider);
      // The room list presenter takes fifteen inputs, joining session providers from initialize2
      // to initialize5 with app network, snackbar, analytics, feature flag and drawer providers.
      this.roomListPresenterProvider = RoomListPresenterFactory.create(trixnityClientProvider, mergedAppComponentImpl.defaultNetworkMonitorProvider, mergedAppComponentImpl.provideSnackbarDispatcherProvider, defaultLeaveRoomPresenterProvider, roomListDataSourceProvider, mergedAppComponentImpl.defaultFeatureFlagServiceProvider, roomListFiltersPresenterProvider, (RoomListSearchPresenterFactory) roomListSearchPresenterProvider, providesSessionPreferencesStoreProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider, acceptDeclineInvitePresenterProvider, mergedAppComponentImpl.defaultNotificationDrawerManagerProvider, defaultDirectLogoutPresenterProvider, defaultTalkPermissionsProvider, providesMessengerEventBusProvider);
      this.inviteFriendsUseCaseProvider = InviteFriendsUseCaseFactory.create(mergedAppComponentImpl.androidStringProvider, trixnityClientProvider, mergedAppComponentImpl.providesBuildMetaProvider, mergedAppComponentImpl.defaultPermalinkBuilderProvider);
      // The room list node takes eight inputs, including invite friends, the sliding-sync use case
      // and perf metrics.
      this.roomListNodeProvider = RoomListNodeFactory.create(roomListPresenterProvider, (InviteFriendsUseCaseFactory) inviteFriendsUseCaseProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider, RoomListExtrasFactory.create(), ConstantFactory.create(), enableNativeSlidingSyncUseCaseProvider, providesMessengerEventBusProvider, mergedAppComponentImpl.perfMetricsProvider);
      this.roomListNode_AssistedFactoryProvider = RoomListNodeAssistedFactory.createFactoryProvider(roomListNodeProvider);
      this.sharePresenterProvider = SharePresenterFactory.create(mergedAppComponentImpl.providesAppCoroutineScopeProvider, mergedAppComponentImpl.defaultShareIntentHandlerProvider, trixnityClientProvider, mergedAppComponentImpl.androidMediaPreProcessorProvider);
      this.factoryProvider3 = ShareFactory.createFactoryProvider(sharePresenterProvider);
      // The share node gets factoryProvider3 and a fresh clock factory.
      this.shareNodeProvider = ShareNodeFactory.create(factoryProvider3, ClockFactory.create());
      this.shareNode_AssistedFactoryProvider = ShareNodeAssistedFactory.createFactoryProvider(shareNodeProvider);
    }

    private void initialize6(final CurrentSessionIdHolder sessionIdHolderParam) {
      // The user profile flow combines the app Element Call entry point and the current session
      // id.
      this.userProfileFlowNodeProvider = UserProfileFlowNodeFactory.create(mergedAppComponentImpl.defaultElementCallEntryPointProvider, currentSessionIdHolderProvider);
      this.userProfileFlowNode_AssistedFactoryProvider = UserProfileFlowNodeAssistedFactory.createFactoryProvider(userProfileFlowNodeProvider);
      this.provideUserProfilePresenterFactoryProvider = UserProfilePresenterFactory.create(trixnityClientProvider, defaultStartDMActionProvider, mergedAppComponentImpl.defaultFeatureFlagServiceProvider, mergedAppComponentImpl.androidClipboardHelperProvider, defaultTalkPermissionsProvider);
      this.userProfileNodeProvider = UserProfileNodeFactory.create(mergedAppComponentImpl.defaultAnalyticsServiceProvider, mergedAppComponentImpl.defaultPermalinkBuilderProvider, (UserProfilePresenterFactory) provideUserProfilePresenterFactoryProvider);
      this.userProfileNode_AssistedFactoryProvider = UserProfileNodeAssistedFactory.createFactoryProvider(userProfileNodeProvider);
      this.provideMediaLoaderProvider = MediaLoaderFactory.create(trixnityClientProvider);
      // The media viewer presenter takes six inputs. factoryProvider4 wraps it for the avatar
      // preview node here and the room media viewer node.
      this.mediaViewerPresenterProvider = MediaViewerPresenterFactory.create(mergedAppComponentImpl.androidLocalMediaFactoryProvider, (MediaLoaderFactory) provideMediaLoaderProvider, mergedAppComponentImpl.androidLocalMediaActionsProvider, mergedAppComponentImpl.provideSnackbarDispatcherProvider, defaultTalkPermissionsProvider, providesMessengerEventBusProvider);
      this.factoryProvider4 = MediaViewerFactory.createFactoryProvider(mediaViewerPresenterProvider);
      this.avatarPreviewNodeProvider = AvatarPreviewNodeFactory.create(factoryProvider4);
      this.avatarPreviewNode_AssistedFactoryProvider = AvatarPreviewNodeAssistedFactory.createFactoryProvider(avatarPreviewNodeProvider);
      this.roomSelectSearchDataSourceProvider = RoomSelectSearchDataSourceFactory.create(providesRoomListServiceProvider, mergedAppComponentImpl.providesCoroutineDispatchersProvider);
      this.roomSelectPresenterProvider = RoomSelectPresenterFactory.create(roomSelectSearchDataSourceProvider);
      this.factoryProvider5 = RoomSelectFactory.createFactoryProvider(roomSelectPresenterProvider);
      this.roomSelectNodeProvider = RoomSelectNodeFactory.create(factoryProvider5);
      this.roomSelectNode_AssistedFactoryProvider = RoomSelectNodeAssistedFactory.createFactoryProvider(roomSelectNodeProvider);
      // All notification troubleshoot tests, collected into one set for the test suite.
      this.setOfNotificationTroubleshootTestProvider = SetBuilder.builder(9, 0)
          .addProvider(mergedAppComponentImpl.notificationTroubleshootCheckPermissionTestProvider)
          .addProvider(mergedAppComponentImpl.currentPushProviderTestProvider)
          .addProvider(mergedAppComponentImpl.notificationTestProvider)
          .addProvider(mergedAppComponentImpl.pushLoopbackTestProvider)
          .addProvider(mergedAppComponentImpl.pushProvidersTestProvider)
          .addProvider(mergedAppComponentImpl.firebaseAvailabilityTestProvider)
          .addProvider(mergedAppComponentImpl.firebaseTokenTestProvider)
          .addProvider(mergedAppComponentImpl.unifiedPushMatrixGatewayTestProvider)
          .addProvider(mergedAppComponentImpl.unifiedPushTestProvider)
          .build();
      // The test suite combines the nine-test set, the current push provider and analytics.
      this.troubleshootTestSuiteProvider = TroubleshootTestSuiteFactory.create((SetBuilder) setOfNotificationTroubleshootTestProvider, mergedAppComponentImpl.defaultGetCurrentPushProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider);
      this.troubleshootNotificationsPresenterProvider = TroubleshootPresenterFactory.create(troubleshootTestSuiteProvider);
      this.troubleshootNotificationsNodeProvider = NotificationTroubleshootNodeFactory.create(troubleshootNotificationsPresenterProvider, mergedAppComponentImpl.defaultScreenTrackerProvider);
      this.troubleshootNotificationsNode_AssistedFactoryProvider = NotificationTroubleshootNodeAssistedFactory.createFactoryProvider(troubleshootNotificationsNodeProvider);
      // The mention display cache is wrapped by MemoizedProvider. Room flow nodes and the composer
      // read it.
      this.mentionUserProfileDisplayCacheProvider = MemoizedProvider.of(MentionUserProfileDisplayCacheFactory.create(trixnityClientProvider, mergedAppComponentImpl.providesCoroutineDispatchersProvider, provideSessionCoroutineScopeProvider));
      this.defaultRoomAliasSuggestionsDataSourceProvider = RoomAliasSuggestionsFactory.create(providesRoomListServiceProvider);
      this.mentionSpanProvider = MentionSpanFactory.create(mergedAppComponentImpl.defaultPermalinkParserProvider);
      // The HTML converter is memoized over the mention span factory. The room message content,
      // messages and thread presenters read it.
      this.defaultHtmlConverterProvider = MemoizedProvider.of(HtmlConverterFactory.create(mentionSpanProvider));
      // The timeline event formatter reuses the three content formatters from initialize5 with
      // strings and build meta. Room membership, profile-change and state content factories read
      // it.
      this.defaultTimelineEventFormatterProvider = TimelineEventFormatterFactory.create(mergedAppComponentImpl.androidStringProvider, mergedAppComponentImpl.providesBuildMetaProvider, roomMembershipContentFormatterProvider, profileChangeContentFormatterProvider, stateContentFormatterProvider);
    }

    private void initialize7(StateStore stateStoreParam) {
      // The two formatters here feed the room thread content factory and the pinned-messages
      // banner item factory.
      this.defaultTimelineThreadLastMessageFormatterProvider = DefaultTimelineThreadLastMessageFormatterFactory.create(mergedAppComponentImpl.androidStringProvider, mergedAppComponentImpl.defaultPermalinkParserProvider);
      this.defaultPinnedMessagesBannerFormatterProvider = DefaultPinnedMessagesBannerFormatterFactory.create(mergedAppComponentImpl.androidStringProvider, mergedAppComponentImpl.defaultPermalinkParserProvider);
    }

    @Override
    public MergedCreateRoomComponent.Builder createMergedCreateRoomComponent_Builder() {
      // Returns a new builder with this session and its app component. No inputs are required
      // before build().
      return new MergedCreateRoomComponentBuilder(mergedAppComponentImpl, mergedSessionComponentImpl);
    }

    @Override
    public MergedRoomComponent.Builder createMergedRoomComponent_Builder() {
      // Returns a new room builder. room() must be called before build().
      return new MergedRoomComponentBuilder(mergedAppComponentImpl, mergedSessionComponentImpl);
    }

    @Override
    public CreateRoomComponent.Builder createRoomComponentBuilder() {
      // Same builder type as createMergedCreateRoomComponent_Builder, created fresh on each call.
      return new MergedCreateRoomComponentBuilder(mergedAppComponentImpl, mergedSessionComponentImpl);
    }

    @Override
    public Map<Class<? extends Node>, Interpreter> nodeFactories() {
      // The capacity of 57 matches the put calls: 20 app-scope entries followed by 37 session
      // entries. Each call builds a new map and calls get() on every listed provider.
      return NodeFactoriesBuilder.newBuilder(57).put(LoggedInAppScopeFlowNode.class, (Interpreter) mergedAppComponentImpl.loggedInAppScopeFlowNode_AssistedFactoryProvider.get()).put(NotLoggedInFlowNode.class, (Interpreter) mergedAppComponentImpl.notLoggedInFlowNode_AssistedFactoryProvider.get()).put(BaseFlowNode.PlaceholderNode.class, (Interpreter) mergedAppComponentImpl.placeholderNode_AssistedFactoryProvider.get()).put(RootFlowNode.class, (Interpreter) mergedAppComponentImpl.rootFlowNode_AssistedFactoryProvider.get()).put(AnalyticsOptInNode.class, (Interpreter) mergedAppComponentImpl.analyticsOptInNode_AssistedFactoryProvider.get()).put(FtueFlowNode.PlaceholderNode.class, (Interpreter) mergedAppComponentImpl.placeholderNode_AssistedFactoryProvider2.get()).put(NotificationsOptInNode.class, (Interpreter) mergedAppComponentImpl.notificationsOptInNode_AssistedFactoryProvider.get()).put(DependenciesFlowNode.class, (Interpreter) mergedAppComponentImpl.dependenciesFlowNode_AssistedFactoryProvider.get()).put(DependenciesDetailsNode.class, (Interpreter) mergedAppComponentImpl.dependenciesDetailsNode_AssistedFactoryProvider.get()).put(DependencyLicensesListNode.class, (Interpreter) mergedAppComponentImpl.dependencyLicensesListNode_AssistedFactoryProvider.get()).put(LoginFlowNode.class, (Interpreter) mergedAppComponentImpl.loginFlowNode_AssistedFactoryProvider.get()).put(LoginManualNode.class, (Interpreter) mergedAppComponentImpl.loginManualNode_AssistedFactoryProvider.get()).put(LoginTalkNode.class, (Interpreter) mergedAppComponentImpl.loginTalkNode_AssistedFactoryProvider.get()).put(ConfigureTracingNode.class, (Interpreter) mergedAppComponentImpl.configureTracingNode_AssistedFactoryProvider.get()).put(BugReportNode.class, (Interpreter) mergedAppComponentImpl.bugReportNode_AssistedFactoryProvider.get()).put(SignedOutNode.class, (Interpreter) mergedAppComponentImpl.signedOutNode_AssistedFactoryProvider.get()).put(ViewFileNode.class, (Interpreter) mergedAppComponentImpl.viewFileNode_AssistedFactoryProvider.get()).put(ViewFolderNode.class, (Interpreter) mergedAppComponentImpl.viewFolderNode_AssistedFactoryProvider.get()).put(ViewFolderRootNode.class, (Interpreter) mergedAppComponentImpl.viewFolderRootNode_AssistedFactoryProvider.get()).put(OidcNode.class, (Interpreter) mergedAppComponentImpl.oidcNode_AssistedFactoryProvider.get()).put(BaseFlowNode.class, (Interpreter) loggedInFlowNode_AssistedFactoryProvider.get()).put(PresenterState2.class, (Interpreter) loggedInNode_AssistedFactoryProvider.get()).put(RoomFlowNode.class, (Interpreter) roomFlowNode_AssistedFactoryProvider.get()).put(JoinedRoomFlowNode.class, (Interpreter) joinedRoomFlowNode_AssistedFactoryProvider.get()).put(JoinedRoomLoadedFlowNode.class, (Interpreter) joinedRoomLoadedFlowNode_AssistedFactoryProvider.get()).put(ConfigureRoomFlowNode.class, (Interpreter) configureRoomFlowNode_AssistedFactoryProvider.get()).put(CreateRoomFlowNode.class, (Interpreter) createRoomFlowNode_AssistedFactoryProvider.get()).put(CreateRoomRootNode.class, (Interpreter) createRoomRootNode_AssistedFactoryProvider.get()).put(FtueFlowNode.class, (Interpreter) ftueFlowNode_AssistedFactoryProvider.get()).put(JoinRoomNode.class, (Interpreter) joinRoomNode_AssistedFactoryProvider.get()).put(Request4.class, (Interpreter) lockScreenFlowNode_AssistedFactoryProvider.get()).put(PresenterState.class, (Interpreter) lockScreenSettingsFlowNode_AssistedFactoryProvider.get()).put(LockScreenSettingsNode.class, (Interpreter) lockScreenSettingsNode_AssistedFactoryProvider.get()).put(LockScreenSetupFlowNode.class, (Interpreter) lockScreenSetupFlowNode_AssistedFactoryProvider.get()).put(SetupBiometricNode.class, (Interpreter) setupBiometricNode_AssistedFactoryProvider.get()).put(SetupPinNode.class, (Interpreter) setupPinNode_AssistedFactoryProvider.get()).put(PinUnlockNode.class, (Interpreter) pinUnlockNode_AssistedFactoryProvider.get()).put(Result2.class, (Interpreter) logoutNode_AssistedFactoryProvider.get()).put(PreferencesFlowNode.class, (Interpreter) preferencesFlowNode_AssistedFactoryProvider.get()).put(AboutNode.class, (Interpreter) aboutNode_AssistedFactoryProvider.get()).put(AdvancedSettingsNode.class, (Interpreter) advancedSettingsNode_AssistedFactoryProvider.get()).put(AnalyticsSettingsNode.class, (Interpreter) analyticsSettingsNode_AssistedFactoryProvider.get()).put(BlockedUsersNode.class, (Interpreter) blockedUsersNode_AssistedFactoryProvider.get()).put(DeveloperSettingsNode.class, (Interpreter) developerSettingsNode_AssistedFactoryProvider.get()).put(NotificationSettingsNode.class, (Interpreter) notificationSettingsNode_AssistedFactoryProvider.get()).put(EditDefaultNotificationSettingNode.class, (Interpreter) editDefaultNotificationSettingNode_AssistedFactoryProvider.get()).put(PreferencesRootNode.class, (Interpreter) preferencesRootNode_AssistedFactoryProvider.get()).put(EditUserProfileNode.class, (Interpreter) editUserProfileNode_AssistedFactoryProvider.get()).put(RoomAliasResolverNode.class, (Interpreter) roomAliasResolverNode_AssistedFactoryProvider.get()).put(RoomDirectoryNode.class, (Interpreter) roomDirectoryNode_AssistedFactoryProvider.get()).put(Handler2.class, (Interpreter) roomListNode_AssistedFactoryProvider.get()).put(ShareNode.class, (Interpreter) shareNode_AssistedFactoryProvider.get()).put(UserProfileFlowNode.class, (Interpreter) userProfileFlowNode_AssistedFactoryProvider.get()).put(MessageState.class, (Interpreter) userProfileNode_AssistedFactoryProvider.get()).put(SessionInstance.class, (Interpreter) avatarPreviewNode_AssistedFactoryProvider.get()).put(RoomSelectNode.class, (Interpreter) roomSelectNode_AssistedFactoryProvider.get()).put(TwoPartHandler.class, (Interpreter) troubleshootNotificationsNode_AssistedFactoryProvider.get()).build();
    }

    @Override
    public RoomComponent.Builder roomComponentBuilder() {
      // Same as createMergedRoomComponent_Builder, so the room argument is still required.
      return new MergedRoomComponentBuilder(mergedAppComponentImpl, mergedSessionComponentImpl);
    }
    }
  @SuppressWarnings("unchecked")
  public static final class MergedCreateRoomComponentImpl implements MergedCreateRoomComponent {
    private final MergedAppComponentImpl mergedAppComponentImpl;

    private final MergedSessionComponentImpl mergedSessionComponentImpl;

    private final MergedCreateRoomComponentImpl mergedCreateRoomComponentImpl = this;

    AddPeopleNodeFactory addPeopleNodeProvider;

    Provider2 addPeopleNode_AssistedFactoryProvider;

    Provider2 addPeoplePresenterProvider;

    UseCaseFactory configureRoomNodeProvider;

    Provider2 configureRoomNode_AssistedFactoryProvider;

    Provider2 configureRoomPresenterProvider;

    Provider2 createRoomDataStoreProvider;

    public MergedCreateRoomComponentImpl(MergedAppComponentImpl mergedAppComponentImpl,
        MergedSessionComponentImpl mergedSessionComponentImpl) {
      this.mergedAppComponentImpl = mergedAppComponentImpl;
      this.mergedSessionComponentImpl = mergedSessionComponentImpl;
      // A single step wires the scope, and it reads session fields that were set by the session
      // constructor.
      initialize();
    }

    private void initialize() {
      // The same data-store provider is passed to both the add-people and the configure-room
      // presenters.
      this.createRoomDataStoreProvider = ProviderDelegate.provider(CreateRoomDataStoreFactory.create(DataStoreDependencyFactory.create()));
      // Add-people combines the session user-list factory, the session user repository and the
      // shared data store.
      this.addPeoplePresenterProvider = AddPeoplePresenterFactory.create(mergedSessionComponentImpl.defaultUserListFactoryProvider, mergedSessionComponentImpl.matrixUserRepositoryProvider, createRoomDataStoreProvider);
      this.addPeopleNodeProvider = AddPeopleNodeFactory.create(addPeoplePresenterProvider);
      this.addPeopleNode_AssistedFactoryProvider = AddPeopleNodeAssistedFactory.create(addPeopleNodeProvider);
      // Configure-room takes seven inputs: data store, client, a new dependency factory, media
      // preprocessor, analytics, event bus and the app permissions factory.
      this.configureRoomPresenterProvider = ConfigureRoomPresenterFactory.create(createRoomDataStoreProvider, mergedSessionComponentImpl.trixnityClientProvider, ConfigureRoomDependencyFactory.create(), mergedAppComponentImpl.androidMediaPreProcessorProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider, mergedSessionComponentImpl.providesMessengerEventBusProvider, mergedAppComponentImpl.factoryProvider);
      // The configure-room node factory is built with UseCaseFactory from the presenter and
      // analytics.
      this.configureRoomNodeProvider = UseCaseFactory.create(configureRoomPresenterProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider);
      this.configureRoomNode_AssistedFactoryProvider = ConfigureRoomNodeAssistedFactory.create(configureRoomNodeProvider);
    }


        /**
         * The capacity of 59 is 20 app entries, 37 session entries and 2 create-room entries.
         */
        @Override
        public Map<Class<? extends Node>, Interpreter> nodeFactories() {
            // Maps each node class to the assisted factory that builds it.
            return NodeFactoriesBuilder.newMapBuilder(59)
                    .put(LoggedInAppScopeFlowNode.class, (Interpreter) mergedAppComponentImpl.loggedInAppScopeFlowNode_AssistedFactoryProvider.get())
                    .put(NotLoggedInFlowNode.class, (Interpreter) mergedAppComponentImpl.notLoggedInFlowNode_AssistedFactoryProvider.get())
                    .put(BaseFlowNode.PlaceholderNode.class, (Interpreter) mergedAppComponentImpl.placeholderNode_AssistedFactoryProvider.get())
                    .put(RootFlowNode.class, (Interpreter) mergedAppComponentImpl.rootFlowNode_AssistedFactoryProvider.get())
                    .put(AnalyticsOptInNode.class, (Interpreter) mergedAppComponentImpl.analyticsOptInNode_AssistedFactoryProvider.get())
                    .put(FtueFlowNode.PlaceholderNode.class, (Interpreter) mergedAppComponentImpl.placeholderNode_AssistedFactoryProvider2.get())
                    .put(NotificationsOptInNode.class, (Interpreter) mergedAppComponentImpl.notificationsOptInNode_AssistedFactoryProvider.get())
                    .put(DependenciesFlowNode.class, (Interpreter) mergedAppComponentImpl.dependenciesFlowNode_AssistedFactoryProvider.get())
                    .put(DependenciesDetailsNode.class, (Interpreter) mergedAppComponentImpl.dependenciesDetailsNode_AssistedFactoryProvider.get())
                    .put(DependencyLicensesListNode.class, (Interpreter) mergedAppComponentImpl.dependencyLicensesListNode_AssistedFactoryProvider.get())
                    .put(LoginFlowNode.class, (Interpreter) mergedAppComponentImpl.loginFlowNode_AssistedFactoryProvider.get())
                    .put(LoginManualNode.class, (Interpreter) mergedAppComponentImpl.loginManualNode_AssistedFactoryProvider.get())
                    .put(LoginTalkNode.class, (Interpreter) mergedAppComponentImpl.loginTalkNode_AssistedFactoryProvider.get())
                    .put(ConfigureTracingNode.class, (Interpreter) mergedAppComponentImpl.configureTracingNode_AssistedFactoryProvider.get())
                    .put(BugReportNode.class, (Interpreter) mergedAppComponentImpl.bugReportNode_AssistedFactoryProvider.get())
                    .put(SignedOutNode.class, (Interpreter) mergedAppComponentImpl.signedOutNode_AssistedFactoryProvider.get())
                    .put(ViewFileNode.class, (Interpreter) mergedAppComponentImpl.viewFileNode_AssistedFactoryProvider.get())
                    .put(ViewFolderNode.class, (Interpreter) mergedAppComponentImpl.viewFolderNode_AssistedFactoryProvider.get())
                    .put(ViewFolderRootNode.class, (Interpreter) mergedAppComponentImpl.viewFolderRootNode_AssistedFactoryProvider.get())
                    .put(OidcNode.class, (Interpreter) mergedAppComponentImpl.oidcNode_AssistedFactoryProvider.get())
                    .put(BaseFlowNode.class, (Interpreter) mergedSessionComponentImpl.loggedInFlowNode_AssistedFactoryProvider.get())
                    .put(LoggedInNode.class, (Interpreter) mergedSessionComponentImpl.loggedInNode_AssistedFactoryProvider.get())
                    .put(RoomFlowNode.class, (Interpreter) mergedSessionComponentImpl.roomFlowNode_AssistedFactoryProvider.get())
                    .put(JoinedRoomFlowNode.class, (Interpreter) mergedSessionComponentImpl.joinedRoomFlowNode_AssistedFactoryProvider.get())
                    .put(JoinedRoomLoadedFlowNode.class, (Interpreter) mergedSessionComponentImpl.joinedRoomLoadedFlowNode_AssistedFactoryProvider.get())
                    .put(ConfigureRoomFlowNode.class, (Interpreter) mergedSessionComponentImpl.configureRoomFlowNode_AssistedFactoryProvider.get())
                    .put(CreateRoomFlowNode.class, (Interpreter) mergedSessionComponentImpl.createRoomFlowNode_AssistedFactoryProvider.get())
                    .put(CreateRoomRootNode.class, (Interpreter) mergedSessionComponentImpl.createRoomRootNode_AssistedFactoryProvider.get())
                    .put(FtueFlowNode.class, (Interpreter) mergedSessionComponentImpl.ftueFlowNode_AssistedFactoryProvider.get())
                    .put(JoinRoomNode.class, (Interpreter) mergedSessionComponentImpl.joinRoomNode_AssistedFactoryProvider.get())
                    .put(LockScreenFlowNode.class, (Interpreter) mergedSessionComponentImpl.lockScreenFlowNode_AssistedFactoryProvider.get())
                    .put(LockScreenSettingsFlowNode.class, (Interpreter) mergedSessionComponentImpl.lockScreenSettingsFlowNode_AssistedFactoryProvider.get())
                    .put(LockScreenSettingsNode.class, (Interpreter) mergedSessionComponentImpl.lockScreenSettingsNode_AssistedFactoryProvider.get())
                    .put(LockScreenSetupFlowNode.class, (Interpreter) mergedSessionComponentImpl.lockScreenSetupFlowNode_AssistedFactoryProvider.get())
                    .put(SetupBiometricNode.class, (Interpreter) mergedSessionComponentImpl.setupBiometricNode_AssistedFactoryProvider.get())
                    .put(SetupPinNode.class, (Interpreter) mergedSessionComponentImpl.setupPinNode_AssistedFactoryProvider.get())
                    .put(PinUnlockNode.class, (Interpreter) mergedSessionComponentImpl.pinUnlockNode_AssistedFactoryProvider.get())
                    .put(LogoutNode.class, (Interpreter) mergedSessionComponentImpl.logoutNode_AssistedFactoryProvider.get())
                    .put(PreferencesFlowNode.class, (Interpreter) mergedSessionComponentImpl.preferencesFlowNode_AssistedFactoryProvider.get())
                    .put(AboutNode.class, (Interpreter) mergedSessionComponentImpl.aboutNode_AssistedFactoryProvider.get())
                    .put(AdvancedSettingsNode.class, (Interpreter) mergedSessionComponentImpl.advancedSettingsNode_AssistedFactoryProvider.get())
                    .put(AnalyticsSettingsNode.class, (Interpreter) mergedSessionComponentImpl.analyticsSettingsNode_AssistedFactoryProvider.get())
                    .put(BlockedUsersNode.class, (Interpreter) mergedSessionComponentImpl.blockedUsersNode_AssistedFactoryProvider.get())
                    .put(DeveloperSettingsNode.class, (Interpreter) mergedSessionComponentImpl.developerSettingsNode_AssistedFactoryProvider.get())
                    .put(NotificationSettingsNode.class, (Interpreter) mergedSessionComponentImpl.notificationSettingsNode_AssistedFactoryProvider.get())
                    .put(EditDefaultNotificationSettingNode.class, (Interpreter) mergedSessionComponentImpl.editDefaultNotificationSettingNode_AssistedFactoryProvider.get())
                    .put(PreferencesRootNode.class, (Interpreter) mergedSessionComponentImpl.preferencesRootNode_AssistedFactoryProvider.get())
                    .put(EditUserProfileNode.class, (Interpreter) mergedSessionComponentImpl.editUserProfileNode_AssistedFactoryProvider.get())
                    .put(RoomAliasResolverNode.class, (Interpreter) mergedSessionComponentImpl.roomAliasResolverNode_AssistedFactoryProvider.get())
                    .put(RoomDirectoryNode.class, (Interpreter) mergedSessionComponentImpl.roomDirectoryNode_AssistedFactoryProvider.get())
                    .put(RoomListNode.class, (Interpreter) mergedSessionComponentImpl.roomListNode_AssistedFactoryProvider.get())
                    .put(ShareNode.class, (Interpreter) mergedSessionComponentImpl.shareNode_AssistedFactoryProvider.get())
                    .put(UserProfileFlowNode.class, (Interpreter) mergedSessionComponentImpl.userProfileFlowNode_AssistedFactoryProvider.get())
                    .put(UserProfileNode.class, (Interpreter) mergedSessionComponentImpl.userProfileNode_AssistedFactoryProvider.get())
                    .put(AvatarPreviewNode.class, (Interpreter) mergedSessionComponentImpl.avatarPreviewNode_AssistedFactoryProvider.get())
                    .put(RoomSelectNode.class, (Interpreter) mergedSessionComponentImpl.roomSelectNode_AssistedFactoryProvider.get())
                    .put(TroubleshootNotificationsNode.class, (Interpreter) mergedSessionComponentImpl.troubleshootNotificationsNode_AssistedFactoryProvider.get())
                    .put(AddPeopleNode.class, (Interpreter) addPeopleNode_AssistedFactoryProvider.get())
                    .put(ConfigureRoomNode.class, (Interpreter) configureRoomNode_AssistedFactoryProvider.get())
                    .build();
        }
  }

  /**
   * Needs no input besides the two parent components, so build() performs no checks.
   */
  public static final class MergedCreateRoomComponentBuilder implements MergedCreateRoomComponent.Builder {
    private final MergedAppComponentImpl mergedAppComponentImpl;

    private final MergedSessionComponentImpl mergedSessionComponentImpl;

    private MergedCreateRoomComponentBuilder(MergedAppComponentImpl mergedAppComponentImpl,
        MergedSessionComponentImpl mergedSessionComponentImpl) {
      this.mergedAppComponentImpl = mergedAppComponentImpl;
      this.mergedSessionComponentImpl = mergedSessionComponentImpl;
    }

    @Override
    public MergedCreateRoomComponent build() {
      // Each build creates an independent create-room scope with its own data-store provider.
      return new MergedCreateRoomComponentImpl(mergedAppComponentImpl, mergedSessionComponentImpl);
    }
  }

    /**
     * Room-scoped implementation. It reads app and session fields directly, and its six initialize
     * steps wire messages, composer, timeline, voice, polls, details, members and media viewer
     * factories.
     */
    public static final class MergedRoomComponentImpl implements MergedRoomComponent {
        Provider2 actionListPresenterProvider;

        AttachmentsPreviewNodeFactory attachmentsPreviewNodeProvider;

        Provider2 attachmentsPreviewNode_AssistedFactoryProvider;

        AttachmentsPreviewPresenterFactory attachmentsPreviewPresenterProvider;

        ChangeRolesNode changeRolesNodeProvider;

        Provider2 changeRolesNode_AssistedFactoryProvider;

        ChangeRolesPresenter changeRolesPresenterProvider;

        ChangeRoomPermissionsNode changeRoomPermissionsNodeProvider;

        Provider2 changeRoomPermissionsNode_AssistedFactoryProvider;

        ChangeRoomPermissionsPresenter changeRoomPermissionsPresenterProvider;

        CreatePollNodeFactory createPollNodeProvider;

        Provider2 createPollNode_AssistedFactoryProvider;

        CreatePollPresenterFactory createPollPresenterProvider;

        Provider2 customReactionPresenterProvider;

        Provider2 defaultComposerDraftServiceProvider;

        Provider2 defaultEncoderProvider;

        Provider2 defaultEndPollActionProvider;

        Provider2 defaultMediaPlayerProvider;

        Provider2 defaultMessageComposerContextProvider;

        Provider2 defaultPollContentStateFactoryProvider;

        Provider2 defaultRedactedVoiceMessageManagerProvider;

        Provider2 defaultRoomMembersModerationPresenterProvider;

        Provider2 defaultSendPollResponseActionProvider;

        Provider2 defaultTextPillificationHelperProvider;

        Provider2 defaultVoiceFileManagerProvider;

        VoiceMessageMediaRepoFactory defaultVoiceMessageMediaRepoProvider;

        Provider2 defaultVoiceRecorderProvider;

        EventDebugInfoNodeFactory eventDebugInfoNodeProvider;

        Provider2 eventDebugInfoNode_AssistedFactoryProvider;

        Provider2 factoryProvider;

        Provider2 factoryProvider10;

        Provider2 factoryProvider11;

        Provider2 factoryProvider12;

        Provider2 factoryProvider13;

        Provider2 factoryProvider14;

        Provider2 factoryProvider15;

        Provider2 factoryProvider2;

        Provider2 factoryProvider3;

        Provider2 factoryProvider4;

        Provider2 factoryProvider5;

        Provider2 factoryProvider6;

        Provider2 factoryProvider7;

        Provider2 factoryProvider8;

        Provider2 factoryProvider9;

        ForwardMessagesNodeFactory forwardMessagesNodeProvider;

        Provider2 forwardMessagesNode_AssistedFactoryProvider;

        ForwardMessagesPresenterFactory forwardMessagesPresenterProvider;

        /**
         * Holds the one-entry map built in initialize3 that keys timeline item presenter factories
         * by item class.
         */
        Provider2 mapOfClassOfAndTimelineItemPresenterFactoryOfAndProvider;

        Provider2 matrixComposerDraftStoreProvider;

        Provider2 mediaSenderProvider;

        MediaViewerNode mediaViewerNodeProvider;

        Provider2 mediaViewerNode_AssistedFactoryProvider;

        Provider2 mentionSpanProvider;

        MessageComposerPresenter messageComposerPresenterProvider;

        MessagesFlowNodeFactory messagesFlowNodeProvider;

        Provider2 messagesFlowNode_AssistedFactoryProvider;

        MessagesNodeFactory messagesNodeProvider;

        Provider2 messagesNode_AssistedFactoryProvider;

        ChatScreenFactory messagesPresenterProvider;

        Provider2 permalinkPresenterProvider;

        Provider2 pinnedMessagesBannerItemFactoryProvider;

        Provider2 pinnedMessagesBannerPresenterProvider;

        PollHistoryFlowNodeFactory pollHistoryFlowNodeProvider;

        Provider2 pollHistoryFlowNode_AssistedFactoryProvider;

        Provider2 pollHistoryItemsFactoryProvider;

        PollHistoryNodeFactory pollHistoryNodeProvider;

        Provider2 pollHistoryNode_AssistedFactoryProvider;

        Provider2 pollHistoryPresenterProvider;

        Provider2 pollRepositoryProvider;

        Provider2 provideRoomMemberDetailsPresenterFactoryProvider;

        Provider2 reactionSummaryPresenterProvider;

        Provider2 readReceiptBottomSheetPresenterProvider;

        ReportMessageNodeFactory reportMessageNodeProvider;

        Provider2 reportMessageNode_AssistedFactoryProvider;

        ReportMessagePresenterFactory reportMessagePresenterProvider;

        RolesAndPermissionsFlowNode rolesAndPermissionsFlowNodeProvider;

        Provider2 rolesAndPermissionsFlowNode_AssistedFactoryProvider;

        RolesAndPermissionsNode rolesAndPermissionsNodeProvider;

        Provider2 rolesAndPermissionsNode_AssistedFactoryProvider;

        Provider2 rolesAndPermissionsPresenterProvider;

        RoomDetailsEditNodeFactory roomDetailsEditNodeProvider;

        Provider2 roomDetailsEditNode_AssistedFactoryProvider;

        Provider2 roomDetailsEditPresenterProvider;

        RoomDetailsFlowNodeFactory roomDetailsFlowNodeProvider;

        Provider2 roomDetailsFlowNode_AssistedFactoryProvider;

        RoomDetailsNodeFactory roomDetailsNodeProvider;

        Provider2 roomDetailsNode_AssistedFactoryProvider;

        Provider2 roomDetailsPresenterProvider;

        RoomInviteMembersNodeFactory roomInviteMembersNodeProvider;

        Provider2 roomInviteMembersNode_AssistedFactoryProvider;

        Provider2 roomInviteMembersPresenterProvider;

        RoomMemberDetailsNode roomMemberDetailsNodeProvider;

        Provider2 roomMemberDetailsNode_AssistedFactoryProvider;

        Provider2 roomMemberListDataSourceProvider;

        RoomMemberListNode roomMemberListNodeProvider;

        Provider2 roomMemberListNode_AssistedFactoryProvider;

        RoomMemberListPresenter roomMemberListPresenterProvider;

        Provider2 roomMemberProfilesCacheProvider;

        RoomNotificationSettingsNode roomNotificationSettingsNodeProvider;

        Provider2 roomNotificationSettingsNode_AssistedFactoryProvider;

        RoomNotificationSettingsPresenter roomNotificationSettingsPresenterProvider;

        Provider2 roomProvider;

        Provider2 simplePlayerProvider;

        ThreadMessagesNodeFactory threadMessagesNodeProvider;

        Provider2 threadMessagesNode_AssistedFactoryProvider;

        ThreadMessagesPresenterFactory threadMessagesPresenterProvider;

        Provider2 timelineControllerProvider;

        Provider2 timelineItemContentFactoryProvider;

        Provider2 timelineItemContentMessageFactoryProvider;

        Provider2 timelineItemContentPollFactoryProvider;

        Provider2 timelineItemContentProfileChangeFactoryProvider;

        Provider2 timelineItemContentRoomMembershipFactoryProvider;

        Provider2 timelineItemContentStateFactoryProvider;

        Provider2 timelineItemContentStickerFactoryProvider;

        Provider2 timelineItemDaySeparatorFactoryProvider;

        Provider2 timelineItemEventFactoryProvider;

        Provider2 timelineItemGrouperProvider;

        Provider2 timelineItemIndexerProvider;

        Provider2 timelineItemPresenterFactoriesProvider;

        Provider2 timelineItemRootThreadContentFactoryProvider;

        Provider2 timelineItemVirtualFactoryProvider;

        Provider2 timelineItemsFactoryProvider;

        TimelinePresenter timelinePresenterProvider;

        Provider2 typingNotificationPresenterProvider;

        Provider2 voiceMessageComposerPlayerProvider;

        Provider2 voiceMessageComposerPresenterProvider;

        VoiceMessagePresenterFactory voiceMessagePresenterProvider;

        private final MergedRoomComponentImpl mergedRoomComponentImpl = this;

        private final MergedAppComponentImpl mergedAppComponentImpl;

        private final MergedSessionComponentImpl mergedSessionComponentImpl;

        /**
         * Six steps run in order. Only the first reads the room argument, and the others use
         * roomProvider.
         */
        public MergedRoomComponentImpl(MergedAppComponentImpl mergedAppComponentImpl,
                MergedSessionComponentImpl mergedSessionComponentImpl, MessageSender messageSender) {
            this.mergedAppComponentImpl = mergedAppComponentImpl;
            this.mergedSessionComponentImpl = mergedSessionComponentImpl;
            initialize(messageSender);
            initialize2(messageSender);
            initialize3(messageSender);
            initialize4(messageSender);
            initialize5(messageSender);
            initialize6(messageSender);
        }
    /**
     * Holds the generated dependency graph for the app; the component implementations are nested here
     * so each one can reach the providers of its enclosing scopes through direct field references.
     */
    // Wires the room-scoped providers for the messages flow, composer and timeline content.
    private void initialize(final MessageSender roomParam) {
        // Wraps the room argument. Most room-scoped factories below receive this provider.
        this.roomProvider = InstanceProvider.create(roomParam);
        // The member profile cache is shared by the messages flow node, the pillification helper
        // and the composer presenter.
        this.roomMemberProfilesCacheProvider = ProviderDelegate.scoped(RoomMemberProfilesCacheFactory.create());
        // The messages flow node takes eight inputs, including the client, Element Call entry
        // point, analytics, room and both mention caches.
        this.messagesFlowNodeProvider = MessagesFlowNodeFactory.create(mergedSessionComponentImpl.trixnityClientProvider, MessageTimestampFactory.create(), mergedAppComponentImpl.defaultElementCallEntryPointProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider, roomProvider, roomMemberProfilesCacheProvider, mergedSessionComponentImpl.mentionUserProfileDisplayCacheProvider, ReadMarkerFactory.create());
        this.messagesFlowNode_AssistedFactoryProvider = AssistedFactoryWrapper.createFactoryProvider(messagesFlowNodeProvider);
        // The media sender combines the preprocessor and the room. The composer, voice composer
        // and attachments preview read it.
        this.mediaSenderProvider = MediaSenderFactory.create(mergedAppComponentImpl.androidMediaPreProcessorProvider, roomProvider);
        // The composer context is shared by the composer, voice composer and create-poll
        // presenters.
        this.defaultMessageComposerContextProvider = ProviderDelegate.scoped(ComposerContextFactory.create());
        // The timeline controller is built on the room and read by the composer, timeline, action
        // list, read receipts, messages, thread, forward, poll and poll history providers.
        this.timelineControllerProvider = ProviderDelegate.scoped(TimelineControllerFactory.create(roomProvider));
        this.matrixComposerDraftStoreProvider = MatrixComposerDraftStoreFactory.create(mergedSessionComponentImpl.trixnityClientProvider);
        // Draft service combines a new dispatcher with the client-backed draft store.
        this.defaultComposerDraftServiceProvider = ComposerDraftServiceFactory.create(DraftDispatcherFactory.create(), matrixComposerDraftStoreProvider);
        // The local permalink span factory is stored in mentionSpanProvider and passed to the
        // pillification helper and the composer.
        PermalinkSpanFactory mentionSpanFactory = PermalinkSpanFactory.create(mergedAppComponentImpl.defaultPermalinkParserProvider);
        this.mentionSpanProvider = mentionSpanFactory;
        this.defaultTextPillificationHelperProvider = TextPillificationHelperFactory.create(mentionSpanFactory, mergedAppComponentImpl.defaultPermalinkBuilderProvider, mergedAppComponentImpl.defaultPermalinkParserProvider, roomMemberProfilesCacheProvider);
        // The composer presenter takes twenty-three inputs from app, session and room scopes. The
        // app permissions factory and the shared composer context and timeline controller are
        // among them.
        this.messageComposerPresenterProvider = MessageComposerPresenterFactory.create(mergedAppComponentImpl.providesAppCoroutineScopeProvider, roomProvider, SuggestionFactory.create(), mergedAppComponentImpl.defaultFeatureFlagServiceProvider, mergedSessionComponentImpl.providesSessionPreferencesStoreProvider, mergedAppComponentImpl.androidLocalMediaFactoryProvider, mediaSenderProvider, mergedAppComponentImpl.provideSnackbarDispatcherProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider, defaultMessageComposerContextProvider, LinkPreviewFactory.create(), mergedSessionComponentImpl.defaultRoomAliasSuggestionsDataSourceProvider, mergedAppComponentImpl.defaultPermalinkParserProvider, mergedAppComponentImpl.defaultPermalinkBuilderProvider, mergedAppComponentImpl.factoryProvider, timelineControllerProvider, defaultComposerDraftServiceProvider, mentionSpanProvider, defaultTextPillificationHelperProvider, roomMemberProfilesCacheProvider, mergedSessionComponentImpl.mentionUserProfileDisplayCacheProvider, ClockFactory.create(), mergedSessionComponentImpl.defaultTalkPermissionsProvider);
        // factoryProvider here is the room scope's composer factory, not the app factoryProvider.
        // The messages and thread presenters read it.
        this.factoryProvider = ComposerEntryFactory.createFactoryProvider(messageComposerPresenterProvider);
        // Message content takes nine inputs, including the file-size formatter, session HTML
        // converter, pillification helper and a locale provider.
        this.timelineItemContentMessageFactoryProvider = MessageContentFactory.create(mergedAppComponentImpl.androidFileSizeFormatterProvider, MediaInfoFactory.create(), mergedAppComponentImpl.defaultFeatureFlagServiceProvider, mergedSessionComponentImpl.defaultHtmlConverterProvider, mergedAppComponentImpl.defaultPermalinkParserProvider, defaultTextPillificationHelperProvider, mergedAppComponentImpl.androidStringProvider, ContentFormatterFactory.create(), LocaleProvider.create());
        this.timelineItemContentStickerFactoryProvider = StickerContentFactory.create(mergedAppComponentImpl.androidFileSizeFormatterProvider, MediaInfoFactory.create());
        // The poll state factory is stored in defaultPollContentStateFactoryProvider and reused by
        // poll history items in initialize4.
        PollStateFactory pollContentStateFactory = PollStateFactory.create(mergedSessionComponentImpl.trixnityClientProvider);
        this.defaultPollContentStateFactoryProvider = pollContentStateFactory;
        this.timelineItemContentPollFactoryProvider = PollContentFactory.create(mergedAppComponentImpl.defaultFeatureFlagServiceProvider, pollContentStateFactory);
        this.timelineItemContentRoomMembershipFactoryProvider = RoomMembershipContentFactory.create(mergedSessionComponentImpl.defaultTimelineEventFormatterProvider);
        this.timelineItemContentProfileChangeFactoryProvider = ProfileChangeContentFactory.create(mergedSessionComponentImpl.defaultTimelineEventFormatterProvider);
        this.timelineItemContentStateFactoryProvider = TokenProviderHolder.create(mergedSessionComponentImpl.defaultTimelineEventFormatterProvider);
        // The content factory combines eleven content factories in order: message, empty, sticker,
        // poll, unknown, virtual, membership, profile change, state, empty event and fallback.
        this.timelineItemContentFactoryProvider = ServiceComponentProvider.create(timelineItemContentMessageFactoryProvider, EmptyContentFactory.create(), timelineItemContentStickerFactoryProvider, timelineItemContentPollFactoryProvider, UnknownEventContentFactory.create(), VirtualItemContentFactory.create(), timelineItemContentRoomMembershipFactoryProvider, timelineItemContentProfileChangeFactoryProvider, timelineItemContentStateFactoryProvider, EmptyEventFactory.create(), FallbackContentFactory.create());
        ThreadContentFactory rootThreadContentFactory = ThreadContentFactory.create(mergedSessionComponentImpl.defaultTimelineThreadLastMessageFormatterProvider);
        this.timelineItemRootThreadContentFactoryProvider = rootThreadContentFactory;
        // Event items combine content, thread-root content, the client, the timestamp formatter
        // and the permalink parser.
        this.timelineItemEventFactoryProvider = TimelineItemEventFactory.create(timelineItemContentFactoryProvider, rootThreadContentFactory, mergedSessionComponentImpl.trixnityClientProvider, mergedAppComponentImpl.defaultLastMessageTimestampFormatterProvider, mergedAppComponentImpl.defaultPermalinkParserProvider);
        this.timelineItemDaySeparatorFactoryProvider = DaySeparatorFactory.create(mergedAppComponentImpl.defaultDaySeparatorFormatterProvider);
        // Virtual items are built on the day-separator factory, which uses the app day-separator
        // formatter.
        this.timelineItemVirtualFactoryProvider = TimelineItemVirtualFactoryFactory.create(timelineItemDaySeparatorFactoryProvider);
    }

    // Wires the room-scoped providers for the timeline presenter, voice messages and the messages presenter.
    private void initialize2(final MessageSender roomParam) {
        this.timelineItemGrouperProvider = ProviderDelegate.scoped(TimelineItemGrouperFactory.create());
        // The indexer is shared by the items factory below and the timeline presenter.
        this.timelineItemIndexerProvider = ProviderDelegate.scoped(TimelineIndexerFactory.create());
        // The items factory combines dispatchers, event and virtual factories, the grouper and the
        // indexer.
        this.timelineItemsFactoryProvider = FiveParamFactory.create(mergedAppComponentImpl.providesCoroutineDispatchersProvider, timelineItemEventFactoryProvider, timelineItemVirtualFactoryProvider, timelineItemGrouperProvider, timelineItemIndexerProvider);
        this.simplePlayerProvider = SimplePlayerFactory.create(mergedAppComponentImpl.contextProvider);
        // The media player is shared by the redacted voice manager, the voice composer player, the
        // voice media player and the messages and thread nodes.
        this.defaultMediaPlayerProvider = ProviderDelegate.scoped(MediaPlayerFactory.create(simplePlayerProvider));
        this.defaultRedactedVoiceMessageManagerProvider = RedactedVoiceMessageManagerFactory.create(mergedAppComponentImpl.providesCoroutineDispatchersProvider, defaultMediaPlayerProvider);
        this.defaultSendPollResponseActionProvider = SendPollResponseActionFactory.create(roomProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider);
        // The end-poll action local is stored in defaultEndPollActionProvider. The timeline
        // presenter uses it here and the poll history presenter uses it in initialize4.
        DefaultEndPollActionFactory endPollActionFactory = DefaultEndPollActionFactory.create(roomProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider);
        this.defaultEndPollActionProvider = endPollActionFactory;
        // The timeline presenter takes ten inputs. factoryProvider2 wraps it on the next line for
        // the messages and thread presenters.
        this.timelinePresenterProvider = TimelinePresenterFactory.create(timelineItemsFactoryProvider, timelineItemIndexerProvider, roomProvider, mergedAppComponentImpl.providesCoroutineDispatchersProvider, mergedAppComponentImpl.providesAppCoroutineScopeProvider, defaultRedactedVoiceMessageManagerProvider, defaultSendPollResponseActionProvider, endPollActionFactory, mergedSessionComponentImpl.providesSessionPreferencesStoreProvider, timelineControllerProvider);
        this.factoryProvider2 = TimelinePresenterAssistedFactory.createFactoryProvider(timelinePresenterProvider);
        this.defaultEncoderProvider = EncoderFactory.create(AudioFormatConfigFactory.create(), AudioEncoderSettingsFactory.create());
        this.defaultVoiceFileManagerProvider = VoiceFileManagerFactory.create(mergedAppComponentImpl.providesCacheDirectoryProvider, FileStorageFactory.create(), roomProvider);
        // The voice recorder takes nine inputs, including the encoder, the voice file manager and
        // several audio configuration factories.
        this.defaultVoiceRecorderProvider = ProviderDelegate.scoped(VoiceRecorderFactory.create(mergedAppComponentImpl.providesCoroutineDispatchersProvider, AudioSettingsFactory.create(), AudioTrackFactory.create(), defaultEncoderProvider, defaultVoiceFileManagerProvider, AudioEncoderSettingsFactory.create(), FileStorageFactory.create(), VoiceRecordingConfigFactory.create(), mergedAppComponentImpl.providesAppCoroutineScopeProvider));
        VoicePlayerFactory voiceMessageComposerPlayerFactory = VoicePlayerFactory.create(defaultMediaPlayerProvider, mergedAppComponentImpl.providesAppCoroutineScopeProvider);
        this.voiceMessageComposerPlayerProvider = voiceMessageComposerPlayerFactory;
        // The voice composer takes nine inputs, including the recorder, media sender, composer
        // player and the app permissions factory.
        this.voiceMessageComposerPresenterProvider = ProviderDelegate.scoped(VoiceComposerPresenterFactory.create(mergedAppComponentImpl.providesAppCoroutineScopeProvider, defaultVoiceRecorderProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider, mediaSenderProvider, voiceMessageComposerPlayerFactory, defaultMessageComposerContextProvider, roomProvider, mergedSessionComponentImpl.defaultTalkPermissionsProvider, mergedAppComponentImpl.factoryProvider));
        this.typingNotificationPresenterProvider = TypingNotificationPresenterFactory.create(roomProvider, mergedSessionComponentImpl.providesSessionPreferencesStoreProvider);
        this.actionListPresenterProvider = ActionListPresenterFactory.create(mergedAppComponentImpl.defaultAppPreferencesStoreProvider, mergedAppComponentImpl.defaultFeatureFlagServiceProvider, roomProvider, timelineControllerProvider);
        this.customReactionPresenterProvider = CustomReactionPresenterFactory.create(mergedAppComponentImpl.providesEmojibaseProvider);
        this.reactionSummaryPresenterProvider = ReactionSummaryPresenterFactory.create(roomProvider);
        this.readReceiptBottomSheetPresenterProvider = ReadReceiptBottomSheetPresenterFactory.create(roomProvider, timelineControllerProvider, mergedAppComponentImpl.defaultLastMessageTimestampFormatterProvider);
        // The banner item factory combines dispatchers and the session pinned-banner formatter.
        // The banner presenter also gets the app pinned-messages flag and network monitor.
        PinnedMessagesBannerItemFactory pinnedMessagesBannerItemFactory = PinnedMessagesBannerItemFactory.create(mergedAppComponentImpl.providesCoroutineDispatchersProvider, mergedSessionComponentImpl.defaultPinnedMessagesBannerFormatterProvider);
        this.pinnedMessagesBannerItemFactoryProvider = pinnedMessagesBannerItemFactory;
        this.pinnedMessagesBannerPresenterProvider = PinnedMessagesBannerPresenterFactory.create(roomProvider, pinnedMessagesBannerItemFactory, mergedAppComponentImpl.defaultIsPinnedMessagesFeatureEnabledProvider, mergedAppComponentImpl.defaultNetworkMonitorProvider);
        PermalinkPresenterFactory permalinkPresenterFactory = PermalinkPresenterFactory.create(mergedAppComponentImpl.provideSnackbarDispatcherProvider);
        this.permalinkPresenterProvider = permalinkPresenterFactory;
        // The messages presenter takes twenty-two inputs, covering the composer and timeline
        // factories, the room presenters built above and shared app and session providers.
        // factoryProvider3 wraps it.
        this.messagesPresenterProvider = ChatScreenFactory.create(factoryProvider, factoryProvider2, mergedAppComponentImpl.androidClipboardHelperProvider, timelineControllerProvider, mergedAppComponentImpl.defaultPermalinkParserProvider, roomProvider, voiceMessageComposerPresenterProvider, typingNotificationPresenterProvider, actionListPresenterProvider, customReactionPresenterProvider, reactionSummaryPresenterProvider, readReceiptBottomSheetPresenterProvider, pinnedMessagesBannerPresenterProvider, permalinkPresenterFactory, mergedAppComponentImpl.defaultNetworkMonitorProvider, mergedAppComponentImpl.provideSnackbarDispatcherProvider, mergedAppComponentImpl.providesCoroutineDispatchersProvider, mergedAppComponentImpl.defaultFeatureFlagServiceProvider, mergedSessionComponentImpl.defaultHtmlConverterProvider, mergedAppComponentImpl.providesBuildMetaProvider, mergedSessionComponentImpl.defaultTalkPermissionsProvider, mergedSessionComponentImpl.providesMessengerEventBusProvider);
        this.factoryProvider3 = ChatScreenWrapperFactory.createFactoryProvider(messagesPresenterProvider);
    }
    private void initialize3(final MessageSender messageSenderParam) {
      // The voice message media repo combines the cache directory, a clock and the session media
      // loader.
      this.defaultVoiceMessageMediaRepoProvider = VoiceMessageMediaRepoFactory.create(this.mergedAppComponentImpl.providesCacheDirectoryProvider, ClockFactory.create(), this.mergedSessionComponentImpl.provideMediaLoaderProvider);
      this.factoryProvider4 = LoggerProvider.createFactoryProvider(this.defaultVoiceMessageMediaRepoProvider);
      // The voice media player is stored in factoryProvider5. The voice message presenter uses it.
      VoiceMediaPlayerFactory voiceMediaPlayerFactory = VoiceMediaPlayerFactory.create(this.defaultMediaPlayerProvider, this.factoryProvider4);
      this.factoryProvider5 = voiceMediaPlayerFactory;
      this.voiceMessagePresenterProvider = VoiceMessagePresenterFactory.create(voiceMediaPlayerFactory, this.mergedAppComponentImpl.defaultAnalyticsServiceProvider, this.mergedAppComponentImpl.providesAppCoroutineScopeProvider);
      this.factoryProvider6 = VoiceMessageFactory.createFactoryProvider(this.voiceMessagePresenterProvider);
      // Timeline item presenter factories keyed by timeline item type
      this.mapOfClassOfAndTimelineItemPresenterFactoryOfAndProvider = MapBuilder.builder(1).put(VoiceItem.class, this.factoryProvider6).build();
      // The timeline item presenter factories wrap the one-entry map. The messages node and thread
      // node read them.
      this.timelineItemPresenterFactoriesProvider = ProviderDelegate.provider(MapFactory.create(this.mapOfClassOfAndTimelineItemPresenterFactoryOfAndProvider));
      // The messages node takes nine inputs, including the chat screen factory, the item presenter
      // map, the media player and the permalink handler from initialize10.
      this.messagesNodeProvider = MessagesNodeFactory.create(this.roomProvider, this.mergedAppComponentImpl.defaultAnalyticsServiceProvider, this.factoryProvider3, this.timelineItemPresenterFactoriesProvider, this.defaultMediaPlayerProvider, this.mergedAppComponentImpl.defaultPermalinkParserProvider, this.timelineControllerProvider, this.mergedAppComponentImpl.permalinkHandlerProvider, this.mergedSessionComponentImpl.providesMessengerEventBusProvider);
      this.messagesNode_AssistedFactoryProvider = ModelFactoryAdapter.createFactoryProvider(this.messagesNodeProvider);
      this.attachmentsPreviewPresenterProvider = AttachmentsPreviewPresenterFactory.create(this.mediaSenderProvider);
      this.factoryProvider7 = AttachmentsPreviewFactory.createFactoryProvider(this.attachmentsPreviewPresenterProvider);
      this.attachmentsPreviewNodeProvider = AttachmentsPreviewNodeFactory.create(this.factoryProvider7);
      this.attachmentsPreviewNode_AssistedFactoryProvider = AttachmentsPreviewNodeAssistedFactory.createFactoryProvider(this.attachmentsPreviewNodeProvider);
      this.forwardMessagesPresenterProvider = ForwardMessagesPresenterFactory.create(this.mergedAppComponentImpl.providesAppCoroutineScopeProvider, this.timelineControllerProvider);
      this.factoryProvider8 = ForwardMessagesFactoryWrapper.createFactoryProvider(this.forwardMessagesPresenterProvider);
      this.forwardMessagesNodeProvider = ForwardMessagesNodeFactory.create(this.factoryProvider8, ForwardMessagesDefaults.create());
      this.forwardMessagesNode_AssistedFactoryProvider = ForwardMessagesNodeAssistedFactory.createFactoryProvider(this.forwardMessagesNodeProvider);
      this.reportMessagePresenterProvider = ReportMessagePresenterFactory.create(this.roomProvider, this.mergedAppComponentImpl.provideSnackbarDispatcherProvider);
      this.factoryProvider9 = ReportMessageFactory.createFactoryProvider(this.reportMessagePresenterProvider);
      this.reportMessageNodeProvider = ReportMessageNodeFactory.create(this.factoryProvider9);
      this.reportMessageNode_AssistedFactoryProvider = ReportMessageNodeAssistedFactory.createFactoryProvider(this.reportMessageNodeProvider);
      // The thread presenter receives the same inputs as the messages presenter, in the same
      // order, minus the pinned-messages banner presenter.
      this.threadMessagesPresenterProvider = ThreadMessagesPresenterFactory.create(this.factoryProvider, this.factoryProvider2, this.mergedAppComponentImpl.androidClipboardHelperProvider, this.timelineControllerProvider, this.mergedAppComponentImpl.defaultPermalinkParserProvider, this.roomProvider, this.voiceMessageComposerPresenterProvider, this.typingNotificationPresenterProvider, this.actionListPresenterProvider, this.customReactionPresenterProvider, this.reactionSummaryPresenterProvider, this.readReceiptBottomSheetPresenterProvider, this.permalinkPresenterProvider, this.mergedAppComponentImpl.defaultNetworkMonitorProvider, this.mergedAppComponentImpl.provideSnackbarDispatcherProvider, this.mergedAppComponentImpl.providesCoroutineDispatchersProvider, this.mergedAppComponentImpl.defaultFeatureFlagServiceProvider, this.mergedSessionComponentImpl.defaultHtmlConverterProvider, this.mergedAppComponentImpl.providesBuildMetaProvider, this.mergedSessionComponentImpl.defaultTalkPermissionsProvider, this.mergedSessionComponentImpl.providesMessengerEventBusProvider);
      this.factoryProvider10 = ThreadMessagesFactory.createFactoryProvider(this.threadMessagesPresenterProvider);
      this.threadMessagesNodeProvider = ThreadMessagesNodeFactory.create(this.factoryProvider10, this.roomProvider, this.timelineItemPresenterFactoriesProvider, this.defaultMediaPlayerProvider, this.mergedAppComponentImpl.defaultPermalinkParserProvider, this.mergedAppComponentImpl.permalinkHandlerProvider, this.mergedSessionComponentImpl.providesMessengerEventBusProvider);
      this.threadMessagesNode_AssistedFactoryProvider = ThreadMessagesNodeAssistedFactory.createFactoryProvider(this.threadMessagesNodeProvider);
    }

    private void initialize4(final MessageSender messageSenderParam) {
      this.eventDebugInfoNodeProvider = EventDebugInfoNodeFactory.create();
      this.eventDebugInfoNode_AssistedFactoryProvider = EventDebugInfoNodeAssistedFactory.createFactoryProvider(this.eventDebugInfoNodeProvider);
      // The poll repository combines the room and the timeline controller. The create-poll
      // presenter uses it.
      this.pollRepositoryProvider = PollFactory.create(this.roomProvider, this.timelineControllerProvider);
      this.createPollPresenterProvider = CreatePollPresenterFactory.create(this.pollRepositoryProvider, this.mergedAppComponentImpl.defaultAnalyticsServiceProvider, this.defaultMessageComposerContextProvider);
      this.factoryProvider11 = CreatePollFactoryWrapper.createFactoryProvider(this.createPollPresenterProvider);
      this.createPollNodeProvider = CreatePollNodeFactory.create(this.factoryProvider11, this.mergedAppComponentImpl.defaultAnalyticsServiceProvider);
      this.createPollNode_AssistedFactoryProvider = CreatePollNodeAssistedFactory.createFactoryProvider(this.createPollNodeProvider);
      this.pollHistoryFlowNodeProvider = PollHistoryFlowNodeFactory.create(PollHistoryFlowDependencies.create());
      this.pollHistoryFlowNode_AssistedFactoryProvider = MeasurePolicyHolder.createFactoryProvider(this.pollHistoryFlowNodeProvider);
      // Poll history items reuse the poll state factory from initialize, the app day-separator
      // formatter and dispatchers.
      PollHistoryItemsFactory pollHistoryItemsFactory = PollHistoryItemsFactory.create(this.defaultPollContentStateFactoryProvider, this.mergedAppComponentImpl.defaultDaySeparatorFormatterProvider, this.mergedAppComponentImpl.providesCoroutineDispatchersProvider);
      this.pollHistoryItemsFactoryProvider = pollHistoryItemsFactory;
      // Poll history reuses the send-response and end-poll actions from initialize2.
      this.pollHistoryPresenterProvider = PollHistoryPresenterFactory.create(this.mergedAppComponentImpl.providesAppCoroutineScopeProvider, this.defaultSendPollResponseActionProvider, this.defaultEndPollActionProvider, pollHistoryItemsFactory, this.timelineControllerProvider);
      this.pollHistoryNodeProvider = PollHistoryNodeFactory.create(this.pollHistoryPresenterProvider);
      this.pollHistoryNode_AssistedFactoryProvider = PollHistoryNodeAssistedFactory.createFactoryProvider(this.pollHistoryNodeProvider);
      this.roomDetailsFlowNodeProvider = RoomDetailsFlowNodeFactory.create(RoomDetailsFlowDependencies.create(), this.mergedAppComponentImpl.defaultElementCallEntryPointProvider, this.roomProvider, this.mergedAppComponentImpl.defaultAnalyticsServiceProvider);
      this.roomDetailsFlowNode_AssistedFactoryProvider = RoomDetailsFlowNodeAssistedFactory.createFactoryProvider(this.roomDetailsFlowNodeProvider);
      // The member details presenter factory is stored in
      // provideRoomMemberDetailsPresenterFactoryProvider. The room details presenter uses it here
      // and the member details node uses it in initialize5.
      RoomMemberDetailsPresenterFactory roomMemberDetailsPresenterFactory = RoomMemberDetailsPresenterFactory.create(this.mergedSessionComponentImpl.trixnityClientProvider, this.roomProvider, this.mergedSessionComponentImpl.defaultStartDMActionProvider, this.mergedAppComponentImpl.defaultFeatureFlagServiceProvider, this.mergedAppComponentImpl.androidClipboardHelperProvider, this.mergedSessionComponentImpl.defaultTalkPermissionsProvider);
      this.provideRoomMemberDetailsPresenterFactoryProvider = roomMemberDetailsPresenterFactory;
      this.roomDetailsPresenterProvider = RoomDetailsPresenterFactory.create(this.mergedSessionComponentImpl.trixnityClientProvider, this.roomProvider, this.mergedAppComponentImpl.defaultFeatureFlagServiceProvider, this.mergedSessionComponentImpl.providesNotificationSettingsServiceProvider, roomMemberDetailsPresenterFactory, this.mergedSessionComponentImpl.defaultLeaveRoomPresenterProvider, this.mergedAppComponentImpl.providesCoroutineDispatchersProvider, this.mergedAppComponentImpl.defaultAnalyticsServiceProvider, this.mergedSessionComponentImpl.providesMessengerEventBusProvider);
      this.roomDetailsNodeProvider = RoomDetailsNodeFactory.create(this.roomDetailsPresenterProvider, this.roomProvider, this.mergedAppComponentImpl.defaultAnalyticsServiceProvider);
      this.roomDetailsNode_AssistedFactoryProvider = RoomDetailsNodeAssistedFactory.createFactoryProvider(this.roomDetailsNodeProvider);
      this.roomDetailsEditPresenterProvider = RoomDetailsEditPresenterFactory.create(this.roomProvider, RoomDetailsEditDependencies.create(), this.mergedAppComponentImpl.androidMediaPreProcessorProvider, this.mergedAppComponentImpl.factoryProvider);
      this.roomDetailsEditNodeProvider = RoomDetailsEditNodeFactory.create(this.roomDetailsEditPresenterProvider, this.mergedAppComponentImpl.defaultAnalyticsServiceProvider);
      this.roomDetailsEditNode_AssistedFactoryProvider = RoomDetailsEditNodeAssistedFactory.createFactoryProvider(this.roomDetailsEditNodeProvider);
      // The member list data source is stored in its field and reused by the invite presenter here
      // and the member list presenter in initialize5.
      RoomMemberListDataSourceFactory roomMemberListDataSourceFactory = RoomMemberListDataSourceFactory.create(this.roomProvider, this.mergedAppComponentImpl.providesCoroutineDispatchersProvider);
      this.roomMemberListDataSourceProvider = roomMemberListDataSourceFactory;
      RoomInviteMembersPresenterFactory roomInviteMembersPresenterFactory = RoomInviteMembersPresenterFactory.create(this.mergedSessionComponentImpl.matrixUserRepositoryProvider, roomMemberListDataSourceFactory, this.mergedAppComponentImpl.providesCoroutineDispatchersProvider);
      this.roomInviteMembersPresenterProvider = roomInviteMembersPresenterFactory;
      // The invite node gets five inputs. initialize5 wraps it into the assisted factory.
      this.roomInviteMembersNodeProvider = RoomInviteMembersNodeFactory.create(this.mergedAppComponentImpl.providesCoroutineDispatchersProvider, this.roomProvider, roomInviteMembersPresenterFactory, this.mergedAppComponentImpl.defaultAppErrorStateServiceProvider, this.mergedAppComponentImpl.defaultAnalyticsServiceProvider);
    }
        /**
         * Holds the component implementations and their builders. Each scope builds on the one above it:
         * the session scope needs the app component, and the room scope needs both the app and session
         * components.
         */
        // Maps every node class to the assisted factory that creates it.
        @Override
        public Map<Class<? extends NavigationNode>, Interpreter> nodeFactories() {
            MergedAppComponentImpl mergedAppComponentImpl = this.mergedAppComponentImpl;
            MergedSessionComponentImpl mergedSessionComponentImpl = this.mergedSessionComponentImpl;
            // The capacity of 79 is 20 app, 37 session and 22 room entries. Each call builds a new
            // map and calls get() on every listed provider.
            return NodeFactoriesBuilder.newMapBuilder(79)
                    .put(LoggedInAppScopeFlowNode.class, (Interpreter) mergedAppComponentImpl.loggedInAppScopeFlowNode_AssistedFactoryProvider.get())
                    .put(NotLoggedInFlowNode.class, (Interpreter) mergedAppComponentImpl.notLoggedInFlowNode_AssistedFactoryProvider.get())
                    .put(BaseFlowNode.PlaceholderNode.class, (Interpreter) mergedAppComponentImpl.placeholderNode_AssistedFactoryProvider.get())
                    .put(RootFlowNode.class, (Interpreter) mergedAppComponentImpl.rootFlowNode_AssistedFactoryProvider.get())
                    .put(AnalyticsOptInNode.class, (Interpreter) mergedAppComponentImpl.analyticsOptInNode_AssistedFactoryProvider.get())
                    .put(FtueFlowNode.PlaceholderNode.class, (Interpreter) mergedAppComponentImpl.placeholderNode_AssistedFactoryProvider2.get())
                    .put(NotificationsOptInNode.class, (Interpreter) mergedAppComponentImpl.notificationsOptInNode_AssistedFactoryProvider.get())
                    .put(DependenciesFlowNode.class, (Interpreter) mergedAppComponentImpl.dependenciesFlowNode_AssistedFactoryProvider.get())
                    .put(DependenciesDetailsNode.class, (Interpreter) mergedAppComponentImpl.dependenciesDetailsNode_AssistedFactoryProvider.get())
                    .put(DependencyLicensesListNode.class, (Interpreter) mergedAppComponentImpl.dependencyLicensesListNode_AssistedFactoryProvider.get())
                    .put(LoginFlowNode.class, (Interpreter) mergedAppComponentImpl.loginFlowNode_AssistedFactoryProvider.get())
                    .put(LoginManualNode.class, (Interpreter) mergedAppComponentImpl.loginManualNode_AssistedFactoryProvider.get())
                    .put(LoginTalkNode.class, (Interpreter) mergedAppComponentImpl.loginTalkNode_AssistedFactoryProvider.get())
                    .put(ConfigureTracingNode.class, (Interpreter) mergedAppComponentImpl.configureTracingNode_AssistedFactoryProvider.get())
                    .put(BugReportNode.class, (Interpreter) mergedAppComponentImpl.bugReportNode_AssistedFactoryProvider.get())
                    .put(SignedOutNode.class, (Interpreter) mergedAppComponentImpl.signedOutNode_AssistedFactoryProvider.get())
                    .put(ViewFileNode.class, (Interpreter) mergedAppComponentImpl.viewFileNode_AssistedFactoryProvider.get())
                    .put(ViewFolderNode.class, (Interpreter) mergedAppComponentImpl.viewFolderNode_AssistedFactoryProvider.get())
                    .put(ViewFolderRootNode.class, (Interpreter) mergedAppComponentImpl.viewFolderRootNode_AssistedFactoryProvider.get())
                    .put(OidcNode.class, (Interpreter) mergedAppComponentImpl.oidcNode_AssistedFactoryProvider.get())
                    .put(BaseFlowNode.class, (Interpreter) mergedSessionComponentImpl.loggedInFlowNode_AssistedFactoryProvider.get())
                    .put(PresenterState2.class, (Interpreter) mergedSessionComponentImpl.loggedInNode_AssistedFactoryProvider.get())
                    .put(RoomFlowNode.class, (Interpreter) mergedSessionComponentImpl.roomFlowNode_AssistedFactoryProvider.get())
                    .put(JoinedRoomFlowNode.class, (Interpreter) mergedSessionComponentImpl.joinedRoomFlowNode_AssistedFactoryProvider.get())
                    .put(JoinedRoomLoadedFlowNode.class, (Interpreter) mergedSessionComponentImpl.joinedRoomLoadedFlowNode_AssistedFactoryProvider.get())
                    .put(ConfigureRoomFlowNode.class, (Interpreter) mergedSessionComponentImpl.configureRoomFlowNode_AssistedFactoryProvider.get())
                    .put(CreateRoomFlowNode.class, (Interpreter) mergedSessionComponentImpl.createRoomFlowNode_AssistedFactoryProvider.get())
                    .put(CreateRoomRootNode.class, (Interpreter) mergedSessionComponentImpl.createRoomRootNode_AssistedFactoryProvider.get())
                    .put(FtueFlowNode.class, (Interpreter) mergedSessionComponentImpl.ftueFlowNode_AssistedFactoryProvider.get())
                    .put(JoinRoomNode.class, (Interpreter) mergedSessionComponentImpl.joinRoomNode_AssistedFactoryProvider.get())
                    .put(LockScreenFlowNode.class, (Interpreter) mergedSessionComponentImpl.lockScreenFlowNode_AssistedFactoryProvider.get())
                    .put(PresenterState.class, (Interpreter) mergedSessionComponentImpl.lockScreenSettingsFlowNode_AssistedFactoryProvider.get())
                    .put(LockScreenSettingsNode.class, (Interpreter) mergedSessionComponentImpl.lockScreenSettingsNode_AssistedFactoryProvider.get())
                    .put(LockScreenSetupFlowNode.class, (Interpreter) mergedSessionComponentImpl.lockScreenSetupFlowNode_AssistedFactoryProvider.get())
                    .put(Handler2.class, (Interpreter) mergedSessionComponentImpl.setupBiometricNode_AssistedFactoryProvider.get())
                    .put(SetupPinNode.class, (Interpreter) mergedSessionComponentImpl.setupPinNode_AssistedFactoryProvider.get())
                    .put(PinUnlockNode.class, (Interpreter) mergedSessionComponentImpl.pinUnlockNode_AssistedFactoryProvider.get())
                    .put(Result2.class, (Interpreter) mergedSessionComponentImpl.logoutNode_AssistedFactoryProvider.get())
                    .put(PreferencesFlowNode.class, (Interpreter) mergedSessionComponentImpl.preferencesFlowNode_AssistedFactoryProvider.get())
                    .put(AboutNode.class, (Interpreter) mergedSessionComponentImpl.aboutNode_AssistedFactoryProvider.get())
                    .put(AdvancedSettingsNode.class, (Interpreter) mergedSessionComponentImpl.advancedSettingsNode_AssistedFactoryProvider.get())
                    .put(AnalyticsSettingsNode.class, (Interpreter) mergedSessionComponentImpl.analyticsSettingsNode_AssistedFactoryProvider.get())
                    .put(BlockedUsersNode.class, (Interpreter) mergedSessionComponentImpl.blockedUsersNode_AssistedFactoryProvider.get())
                    .put(DeveloperSettingsNode.class, (Interpreter) mergedSessionComponentImpl.developerSettingsNode_AssistedFactoryProvider.get())
                    .put(NotificationSettingsNode.class, (Interpreter) mergedSessionComponentImpl.notificationSettingsNode_AssistedFactoryProvider.get())
                    .put(EditDefaultNotificationSettingNode.class, (Interpreter) mergedSessionComponentImpl.editDefaultNotificationSettingNode_AssistedFactoryProvider.get())
                    .put(PreferencesRootNode.class, (Interpreter) mergedSessionComponentImpl.preferencesRootNode_AssistedFactoryProvider.get())
                    .put(EditUserProfileNode.class, (Interpreter) mergedSessionComponentImpl.editUserProfileNode_AssistedFactoryProvider.get())
                    .put(RoomAliasResolverNode.class, (Interpreter) mergedSessionComponentImpl.roomAliasResolverNode_AssistedFactoryProvider.get())
                    .put(RoomDirectoryNode.class, (Interpreter) mergedSessionComponentImpl.roomDirectoryNode_AssistedFactoryProvider.get())
                    .put(RoomListNode.class, (Interpreter) mergedSessionComponentImpl.roomListNode_AssistedFactoryProvider.get())
                    .put(ShareNode.class, (Interpreter) mergedSessionComponentImpl.shareNode_AssistedFactoryProvider.get())
                    .put(UserProfileFlowNode.class, (Interpreter) mergedSessionComponentImpl.userProfileFlowNode_AssistedFactoryProvider.get())
                    .put(MessageState.class, (Interpreter) mergedSessionComponentImpl.userProfileNode_AssistedFactoryProvider.get())
                    .put(SessionInstance.class, (Interpreter) mergedSessionComponentImpl.avatarPreviewNode_AssistedFactoryProvider.get())
                    .put(RoomSelectNode.class, (Interpreter) mergedSessionComponentImpl.roomSelectNode_AssistedFactoryProvider.get())
                    .put(TwoPartHandler.class, (Interpreter) mergedSessionComponentImpl.troubleshootNotificationsNode_AssistedFactoryProvider.get())
                    .put(ExtendedRequest.class, (Interpreter) this.messagesFlowNode_AssistedFactoryProvider.get())
                    .put(ProducedPresenter.class, (Interpreter) this.messagesNode_AssistedFactoryProvider.get())
                    .put(AttachmentsPreviewNode.class, (Interpreter) this.attachmentsPreviewNode_AssistedFactoryProvider.get())
                    .put(ForwardMessagesNode.class, (Interpreter) this.forwardMessagesNode_AssistedFactoryProvider.get())
                    .put(ReportMessageNode.class, (Interpreter) this.reportMessageNode_AssistedFactoryProvider.get())
                    .put(ThreadMessagesNode.class, (Interpreter) this.threadMessagesNode_AssistedFactoryProvider.get())
                    .put(EventDebugInfoNode.class, (Interpreter) this.eventDebugInfoNode_AssistedFactoryProvider.get())
                    .put(CreatePollNode.class, (Interpreter) this.createPollNode_AssistedFactoryProvider.get())
                    .put(PollHistoryFlowNode.class, (Interpreter) this.pollHistoryFlowNode_AssistedFactoryProvider.get())
                    .put(PollHistoryNode.class, (Interpreter) this.pollHistoryNode_AssistedFactoryProvider.get())
                    .put(RoomDetailsFlowNode.class, (Interpreter) this.roomDetailsFlowNode_AssistedFactoryProvider.get())
                    .put(RoomDetailsNode.class, (Interpreter) this.roomDetailsNode_AssistedFactoryProvider.get())
                    .put(RoomDetailsEditNode.class, (Interpreter) this.roomDetailsEditNode_AssistedFactoryProvider.get())
                    .put(RoomInviteMembersNode.class, (Interpreter) this.roomInviteMembersNode_AssistedFactoryProvider.get())
                    .put(RoomMemberListNode.class, (Interpreter) this.roomMemberListNode_AssistedFactoryProvider.get())
                    .put(RoomMemberDetailsNode.class, (Interpreter) this.roomMemberDetailsNode_AssistedFactoryProvider.get())
                    .put(RoomNotificationSettingsNode.class, (Interpreter) this.roomNotificationSettingsNode_AssistedFactoryProvider.get())
                    .put(RolesAndPermissionsFlowNode.class, (Interpreter) this.rolesAndPermissionsFlowNode_AssistedFactoryProvider.get())
                    .put(RolesAndPermissionsNode.class, (Interpreter) this.rolesAndPermissionsNode_AssistedFactoryProvider.get())
                    .put(ChangeRolesNode.class, (Interpreter) this.changeRolesNode_AssistedFactoryProvider.get())
                    .put(ChangeRoomPermissionsNode.class, (Interpreter) this.changeRoomPermissionsNode_AssistedFactoryProvider.get())
                    .put(MediaViewerNode.class, (Interpreter) this.mediaViewerNode_AssistedFactoryProvider.get())
                    .build();
        }

        private void initialize5(MessageSender roomInstance) {
            // Wraps roomInviteMembersNodeProvider from initialize4.
            this.roomInviteMembersNode_AssistedFactoryProvider = RoomInviteMembersNodeFactoryProvider.createFactoryProvider(this.roomInviteMembersNodeProvider);
            Provider2 provider2 = this.roomProvider;
            MergedAppComponentImpl mergedAppComponentImpl = this.mergedAppComponentImpl;
            // The moderation presenter combines the room, dispatchers and analytics, and the
            // member list presenter below receives it.
            RoomMembersModerationPresenter moderationPresenter = (RoomMembersModerationPresenter) RoomMembersModerationPresenter.create(provider2, mergedAppComponentImpl.providesCoroutineDispatchersProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider);
            this.defaultRoomMembersModerationPresenterProvider = moderationPresenter;
            // Member list chain: the presenter takes the room, the data source from initialize4,
            // dispatchers and moderation. factoryProvider12, the node (with analytics, room and
            // event bus) and the assisted factory follow.
            this.roomMemberListNode_AssistedFactoryProvider = RoomMemberListNodeFactoryProvider.createFactoryProvider(this.roomMemberListNodeProvider = RoomMemberListNodeProvider.create(this.factoryProvider12 = RoomMemberListFactory.createFactoryProvider(this.roomMemberListPresenterProvider = RoomMemberListPresenterProvider.create(this.roomProvider, this.roomMemberListDataSourceProvider, this.mergedAppComponentImpl.providesCoroutineDispatchersProvider, moderationPresenter)), this.mergedAppComponentImpl.defaultAnalyticsServiceProvider, this.roomProvider, this.mergedSessionComponentImpl.providesMessengerEventBusProvider));
            MergedAppComponentImpl mergedAppComponentImpl2 = this.mergedAppComponentImpl;
            // The member details node combines analytics, the permalink builder and the presenter
            // factory from initialize4.
            this.roomMemberDetailsNode_AssistedFactoryProvider = RoomMemberDetailsNodeFactory.createFactoryProvider(this.roomMemberDetailsNodeProvider = RoomMemberDetailsNodeProvider.create(mergedAppComponentImpl2.defaultAnalyticsServiceProvider, mergedAppComponentImpl2.defaultPermalinkBuilderProvider, this.provideRoomMemberDetailsPresenterFactoryProvider));
            // Room notification settings chain: the presenter takes the room and the session
            // notification settings service, then factoryProvider13, node and assisted factory
            // follow.
            this.roomNotificationSettingsNode_AssistedFactoryProvider = RoomNotificationSettingsNodeFactoryProvider.createFactoryProvider(this.roomNotificationSettingsNodeProvider = RoomNotificationSettingsNodeProvider.create(this.factoryProvider13 = RoomNotificationSettingsFactory.createFactoryProvider(this.roomNotificationSettingsPresenterProvider = RoomNotificationSettingsPresenter.create(this.roomProvider, this.mergedSessionComponentImpl.providesNotificationSettingsServiceProvider)), this.mergedAppComponentImpl.defaultAnalyticsServiceProvider));
            this.rolesAndPermissionsFlowNode_AssistedFactoryProvider = RolesAndPermissionsFlowNodeFactoryProvider.createFactoryProvider(this.rolesAndPermissionsFlowNodeProvider = RolesAndPermissionsFlowNodeProvider.create());
            Provider2 provider22 = this.roomProvider;
            MergedAppComponentImpl mergedAppComponentImpl3 = this.mergedAppComponentImpl;
            // The roles-and-permissions node combines its presenter (room, dispatchers, analytics)
            // with the room.
            this.rolesAndPermissionsNode_AssistedFactoryProvider = FactoryProvider.createFactoryProvider(this.rolesAndPermissionsNodeProvider = RolesAndPermissionsNodeProvider.create(this.rolesAndPermissionsPresenterProvider = RolesAndPermissionsPresenter.create(provider22, mergedAppComponentImpl3.providesCoroutineDispatchersProvider, mergedAppComponentImpl3.defaultAnalyticsServiceProvider), this.roomProvider));
            Provider2 provider23 = this.roomProvider;
            MergedAppComponentImpl mergedAppComponentImpl4 = this.mergedAppComponentImpl;
            // Change-roles chain: presenter (room, dispatchers, analytics), factoryProvider14,
            // node, assisted factory.
            this.changeRolesNode_AssistedFactoryProvider = ChangeRolesNodeFactoryProvider.createFactoryProvider(this.changeRolesNodeProvider = ChangeRolesNodeProvider.create(this.factoryProvider14 = ChangeRolesFactory.createFactoryProvider(this.changeRolesPresenterProvider = ChangeRolesPresenter.create(provider23, mergedAppComponentImpl4.providesCoroutineDispatchersProvider, mergedAppComponentImpl4.defaultAnalyticsServiceProvider))));
            // Change-permissions chain: presenter (room, analytics), factoryProvider15, node,
            // assisted factory.
            this.changeRoomPermissionsNode_AssistedFactoryProvider = ChangeRoomPermissionsNodeFactoryProvider.createFactoryProvider(this.changeRoomPermissionsNodeProvider = ChangeRoomPermissionsNodeProvider.create(this.factoryProvider15 = ChangeRoomPermissionsFactory.createFactoryProvider(this.changeRoomPermissionsPresenterProvider = ChangeRoomPermissionsPresenter.create(this.roomProvider, this.mergedAppComponentImpl.defaultAnalyticsServiceProvider))));
        }

        private void initialize6(MessageSender roomInstance) {
            // The room media viewer node uses the session's factoryProvider4, so it shares the
            // presenter factory with the session avatar preview node.
            this.mediaViewerNode_AssistedFactoryProvider = LazyWrapperFactory.createFactoryProvider(this.mediaViewerNodeProvider = MediaViewerNodeProvider.create(this.mergedSessionComponentImpl.factoryProvider4));
        }
    }

    /**
     * Room builder. The room value has to be supplied through room() before build().
     */
    public static final class MergedRoomComponentBuilder implements MergedRoomComponent.Builder {
        private MessageSender room;
        private final MergedAppComponentImpl mergedAppComponentImpl;
        private final MergedSessionComponentImpl mergedSessionComponentImpl;

        private MergedRoomComponentBuilder(MergedAppComponentImpl mergedAppComponentImpl,
                MergedSessionComponentImpl mergedSessionComponentImpl) {
            this.mergedAppComponentImpl = mergedAppComponentImpl;
            this.mergedSessionComponentImpl = mergedSessionComponentImpl;
        }

        @Override
        public MergedRoomComponent build() {
            // The room field and MessageSender.class go to
            // ComponentPreconditions.checkBuilderRequirement before the room component is
            // constructed.
            ComponentPreconditions.checkBuilderRequirement(this.room, MessageSender.class);
            return new MergedRoomComponentImpl(this.mergedAppComponentImpl, this.mergedSessionComponentImpl, this.room);
        }

        @Override
        public MergedRoomComponentBuilder room(MessageSender roomInstance) {
            // The argument passes through checkNotNull before it is stored. Returning this allows
            // builder.room(r).build().
            this.room = (MessageSender) ComponentPreconditions.checkNotNull(roomInstance);
            return this;
        }
    }
}
