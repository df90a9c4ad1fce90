package ru.brirolor.talk.messenger.entryPoint.di;

import unnamed.AvatarPreviewNodeAssistedFactory;
import unnamed.AvatarPreviewNodeFactory;
import unnamed.BlockedUsersNodeAssistedFactory;
import unnamed.BlockedUsersNodeFactory;
import unnamed.ClearCacheUseCaseFactory;
import unnamed.ClockFactory;
import unnamed.ComputeCacheSizeUseCaseFactory;
import unnamed.ConstantFactory;
import unnamed.CurrentSessionIdHolder;
import unnamed.DefaultFiltersFactory;
import unnamed.DeveloperSettingsNodeAssistedFactory;
import unnamed.DeveloperSettingsNodeFactory;
import unnamed.DeveloperSettingsPresenterFactory;
import unnamed.DirectLogoutPresenterFactory;
import unnamed.EditDefaultNotificationSettingFactory;
import unnamed.EditDefaultNotificationSettingNodeAssistedFactory;
import unnamed.EditDefaultNotificationSettingNodeFactory;
import unnamed.EditDefaultNotificationSettingPresenterFactory;
import unnamed.EditUserProfileFactory;
import unnamed.EditUserProfileNodeAssistedFactory;
import unnamed.EditUserProfileNodeFactory;
import unnamed.EditUserProfilePresenterFactory;
import unnamed.HtmlConverterFactory;
import unnamed.InviteFriendsUseCaseFactory;
import unnamed.JoinRoomPresenterFactory;
import unnamed.LeaveRoomPresenterFactory;
import unnamed.MediaLoaderFactory;
import unnamed.MediaViewerFactory;
import unnamed.MediaViewerPresenterFactory;
import unnamed.MemoizedProvider;
import unnamed.MentionSpanFactory;
import unnamed.MentionUserProfileDisplayCacheFactory;
import unnamed.NotificationSettingsNodeAssistedFactory;
import unnamed.NotificationSettingsNodeFactory;
import unnamed.NotificationSettingsPresenterFactory;
import unnamed.NotificationSettingsServiceFactory;
import unnamed.NotificationTroubleshootNodeAssistedFactory;
import unnamed.NotificationTroubleshootNodeFactory;
import unnamed.PreferencesRootNodeAssistedFactory;
import unnamed.PreferencesRootNodeFactory;
import unnamed.PreferencesRootPresenterFactory;
import unnamed.ProfileChangeContentFormatterFactory;
import unnamed.Provider2;
import unnamed.RoomAliasResolverNodeAssistedFactory;
import unnamed.RoomAliasResolverNodeFactory;
import unnamed.RoomAliasSuggestionsFactory;
import unnamed.RoomDirectoryNodeAssistedFactory;
import unnamed.RoomDirectoryNodeFactory;
import unnamed.RoomDirectoryPresenterFactory;
import unnamed.RoomDirectoryServiceFactory;
import unnamed.RoomLastMessageFormatterFactory;
import unnamed.RoomListDataSourceFactory;
import unnamed.RoomListExtrasFactory;
import unnamed.RoomListFiltersPresenterFactory;
import unnamed.RoomListNodeAssistedFactory;
import unnamed.RoomListNodeFactory;
import unnamed.RoomListPresenterFactory;
import unnamed.RoomListRoomSummaryFactory;
import unnamed.RoomListSearchDataSourceFactory;
import unnamed.RoomListSearchPresenterFactory;
import unnamed.RoomListServiceFactory;
import unnamed.RoomMembershipContentFormatterFactory;
import unnamed.RoomMembershipObserverFactory;
import unnamed.RoomSelectFactory;
import unnamed.RoomSelectNodeAssistedFactory;
import unnamed.RoomSelectNodeFactory;
import unnamed.RoomSelectPresenterFactory;
import unnamed.RoomSelectSearchDataSourceFactory;
import unnamed.SetBuilder;
import unnamed.ShareFactory;
import unnamed.ShareNodeAssistedFactory;
import unnamed.ShareNodeFactory;
import unnamed.SharePresenterFactory;
import unnamed.ShowDeveloperSettingsFactory;
import unnamed.StateContentFormatterFactory;
import unnamed.StaticValueFactory;
import unnamed.TimelineEventFormatterFactory;
import unnamed.TroubleshootPresenterFactory;
import unnamed.TroubleshootTestSuiteFactory;
import unnamed.UserProfileFlowNodeAssistedFactory;
import unnamed.UserProfileFlowNodeFactory;
import unnamed.UserProfileNodeAssistedFactory;
import unnamed.UserProfileNodeFactory;
import unnamed.UserProfilePresenterFactory;

/**
 * Root of a generated dependency graph. Each field holds a provider, not an instance, so wiring
 * only links factories together and builds no objects until get() is called.
 */
public final class DaggerMergedAppComponent {

  /**
   * Per-session subgraph. Providers made here get the session's client, scope and services, and
   * they reach app-wide bindings through mergedAppComponentImpl.
   */
  public static final class MergedSessionComponentImpl implements MergedSessionComponent {
    Provider2 acceptDeclineInvitePresenterProvider;

    AvatarPreviewNodeFactory avatarPreviewNodeProvider;

    Provider2 avatarPreviewNode_AssistedFactoryProvider;

    BlockedUsersNodeFactory blockedUsersNodeProvider;

    Provider2 blockedUsersNode_AssistedFactoryProvider;

    Provider2 currentSessionIdHolderProvider;

    Provider2 defaultClearCacheUseCaseProvider;

    Provider2 defaultComputeCacheSizeUseCaseProvider;

    Provider2 defaultDirectLogoutPresenterProvider;

    Provider2 defaultFtueServiceProvider;

    Provider2 defaultHtmlConverterProvider;

    Provider2 defaultLeaveRoomPresenterProvider;

    Provider2 defaultRoomAliasSuggestionsDataSourceProvider;

    Provider2 defaultRoomLastMessageFormatterProvider;

    Provider2 defaultStartDMActionProvider;

    Provider2 defaultTalkPermissionsProvider;

    Provider2 defaultTimelineEventFormatterProvider;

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

    Provider2 factoryProvider;

    Provider2 factoryProvider2;

    Provider2 factoryProvider3;

    Provider2 factoryProvider4;

    Provider2 factoryProvider5;

    Provider2 inviteFriendsUseCaseProvider;

    MediaViewerPresenterFactory mediaViewerPresenterProvider;

    Provider2 mentionSpanProvider;

    Provider2 mentionUserProfileDisplayCacheProvider;

    NotificationSettingsNodeFactory notificationSettingsNodeProvider;

    Provider2 notificationSettingsNode_AssistedFactoryProvider;

    Provider2 notificationSettingsPresenterProvider;

    PreferencesRootNodeFactory preferencesRootNodeProvider;

    Provider2 preferencesRootNode_AssistedFactoryProvider;

    Provider2 preferencesRootPresenterProvider;

    Provider2 profileChangeContentFormatterProvider;

    Provider2 provideMediaLoaderProvider;

    Provider2 provideRoomMembershipObserverProvider;

    Provider2 provideSessionCoroutineScopeProvider;

    Provider2 provideUserProfilePresenterFactoryProvider;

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

    ShareNodeFactory shareNodeProvider;

    Provider2 shareNode_AssistedFactoryProvider;

    SharePresenterFactory sharePresenterProvider;

    Provider2 showDeveloperSettingsProvider;

    Provider2 stateContentFormatterProvider;

    Provider2 trixnityClientProvider;

    NotificationTroubleshootNodeFactory troubleshootNotificationsNodeProvider;

    Provider2 troubleshootNotificationsNode_AssistedFactoryProvider;

    Provider2 troubleshootNotificationsPresenterProvider;

    Provider2 troubleshootTestSuiteProvider;

    UserProfileFlowNodeFactory userProfileFlowNodeProvider;

    Provider2 userProfileFlowNode_AssistedFactoryProvider;

    UserProfileNodeFactory userProfileNodeProvider;

    Provider2 userProfileNode_AssistedFactoryProvider;

    /**
     * Parent component that supplies every app-scoped provider read as mergedAppComponentImpl.*.
     * It must be fully initialized before any initializeN runs, or these reads see null fields.
     */
    private final MergedAppComponentImpl mergedAppComponentImpl;

    /**
     * Continues field wiring in dependency order. A provider may only be passed to a factory after
     * it has been assigned, so reordering lines can pass null into a factory. This method relies
     * on trixnityClientProvider, defaultFtueServiceProvider and blockedUsersNodeProvider, which
     * must already be set. sessionIdHolderParam is not read here.
     */
    private void initialize4(final CurrentSessionIdHolder sessionIdHolderParam) {
      this.blockedUsersNode_AssistedFactoryProvider = BlockedUsersNodeAssistedFactory.createFactoryProvider(blockedUsersNodeProvider);
      this.defaultComputeCacheSizeUseCaseProvider = ComputeCacheSizeUseCaseFactory.create(mergedAppComponentImpl.contextProvider, trixnityClientProvider, mergedAppComponentImpl.providesCoroutineDispatchersProvider, mergedAppComponentImpl.androidFileSizeFormatterProvider);
      this.defaultClearCacheUseCaseProvider = ClearCacheUseCaseFactory.create(mergedAppComponentImpl.contextProvider, trixnityClientProvider, mergedAppComponentImpl.providesCoroutineDispatchersProvider, mergedAppComponentImpl.defaultCacheServiceProvider, mergedAppComponentImpl.providesOkHttpClientProvider, defaultFtueServiceProvider, mergedAppComponentImpl.defaultPushServiceProvider);
      // The cast works only because defaultClearCacheUseCaseProvider was assigned from
      // ClearCacheUseCaseFactory.create two lines above. If that binding changes type, this cast
      // throws ClassCastException at startup.
      this.developerSettingsPresenterProvider = DeveloperSettingsPresenterFactory.create(mergedAppComponentImpl.defaultFeatureFlagServiceProvider, defaultComputeCacheSizeUseCaseProvider, (ClearCacheUseCaseFactory) defaultClearCacheUseCaseProvider, mergedAppComponentImpl.defaultRageshakePreferencesPresenterProvider, mergedAppComponentImpl.defaultAppPreferencesStoreProvider, mergedAppComponentImpl.providesBuildMetaProvider, mergedAppComponentImpl.defaultLogoutUseCaseProvider);
      this.developerSettingsNodeProvider = DeveloperSettingsNodeFactory.create(developerSettingsPresenterProvider);
      this.developerSettingsNode_AssistedFactoryProvider = DeveloperSettingsNodeAssistedFactory.createFactoryProvider(developerSettingsNodeProvider);
      // Built before the notification settings presenter and the edit-default presenter, because
      // both take it. The room list data source in initialize5 takes it as well, so this one
      // service provider is shared across those consumers.
      this.providesNotificationSettingsServiceProvider = NotificationSettingsServiceFactory.create(trixnityClientProvider);
      // The cast depends on the field being assigned from NotificationSettingsServiceFactory on
      // the line above.
      this.notificationSettingsPresenterProvider = NotificationSettingsPresenterFactory.create((NotificationSettingsServiceFactory) providesNotificationSettingsServiceProvider, mergedAppComponentImpl.defaultUserPushStoreFactoryProvider, trixnityClientProvider, mergedAppComponentImpl.defaultPushServiceProvider, mergedAppComponentImpl.defaultSystemNotificationsEnabledProvider, mergedAppComponentImpl.defaultFullScreenIntentPermissionsPresenterProvider);
      this.notificationSettingsNodeProvider = NotificationSettingsNodeFactory.create(notificationSettingsPresenterProvider);
      this.notificationSettingsNode_AssistedFactoryProvider = NotificationSettingsNodeAssistedFactory.createFactoryProvider(notificationSettingsNodeProvider);
      // Session room list service provider. It must be set before
      // editDefaultNotificationSettingPresenterProvider here and before the room list, filter,
      // search, room select and alias suggestion sources in initialize5 and initialize6.
      this.providesRoomListServiceProvider = RoomListServiceFactory.create(trixnityClientProvider);
      this.editDefaultNotificationSettingPresenterProvider = EditDefaultNotificationSettingPresenterFactory.create(providesNotificationSettingsServiceProvider, (RoomListServiceFactory) providesRoomListServiceProvider, trixnityClientProvider);
      // Two-step wiring: the presenter provider is wrapped into an assisted factory provider, and
      // the node factory takes that wrapper, not the presenter itself. The same pattern is used
      // for factoryProvider2 to factoryProvider5 below.
      this.factoryProvider = EditDefaultNotificationSettingFactory.createFactoryProvider(editDefaultNotificationSettingPresenterProvider);
      this.editDefaultNotificationSettingNodeProvider = EditDefaultNotificationSettingNodeFactory.create(factoryProvider);
      this.editDefaultNotificationSettingNode_AssistedFactoryProvider = EditDefaultNotificationSettingNodeAssistedFactory.createFactoryProvider(editDefaultNotificationSettingNodeProvider);
      this.defaultDirectLogoutPresenterProvider = DirectLogoutPresenterFactory.create(mergedAppComponentImpl.defaultLogoutUseCaseProvider);
      this.showDeveloperSettingsProvider = ShowDeveloperSettingsFactory.create(mergedAppComponentImpl.providesBuildMetaProvider);
      // The cast depends on showDeveloperSettingsProvider having been assigned from
      // ShowDeveloperSettingsFactory on the line above.
      this.preferencesRootPresenterProvider = PreferencesRootPresenterFactory.create(trixnityClientProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider, mergedAppComponentImpl.defaultVersionFormatterProvider, mergedAppComponentImpl.provideSnackbarDispatcherProvider, mergedAppComponentImpl.defaultFeatureFlagServiceProvider, defaultDirectLogoutPresenterProvider, (ShowDeveloperSettingsFactory) showDeveloperSettingsProvider);
      // ConstantFactory.create() supplies a fixed argument instead of a field provider, so no
      // field has to be initialized for it.
      this.preferencesRootNodeProvider = PreferencesRootNodeFactory.create(preferencesRootPresenterProvider, ConstantFactory.create());
      this.preferencesRootNode_AssistedFactoryProvider = PreferencesRootNodeAssistedFactory.createFactoryProvider(preferencesRootNodeProvider);
      // StaticValueFactory.create() is passed directly in place of a provider field, the same way
      // as ConstantFactory above.
      this.editUserProfilePresenterProvider = EditUserProfilePresenterFactory.create(trixnityClientProvider, StaticValueFactory.create(), mergedAppComponentImpl.androidMediaPreProcessorProvider, mergedAppComponentImpl.factoryProvider);
      this.factoryProvider2 = EditUserProfileFactory.createFactoryProvider(editUserProfilePresenterProvider);
      this.editUserProfileNodeProvider = EditUserProfileNodeFactory.create(factoryProvider2);
      this.editUserProfileNode_AssistedFactoryProvider = EditUserProfileNodeAssistedFactory.createFactoryProvider(editUserProfileNodeProvider);
      // Assigned last in initialize4 because roomAliasResolverNodeProvider at the start of
      // initialize5 reads it. Moving this line after that read would pass null.
      this.providesJoinRoomPresenterFactoryProvider2 = JoinRoomPresenterFactory.create(trixnityClientProvider);
    }

    /**
     * Second wiring block. It reads providesRoomListServiceProvider and
     * providesNotificationSettingsServiceProvider from initialize4, so it must run after
     * initialize4. It also reads acceptDeclineInvitePresenterProvider,
     * providesMessengerEventBusProvider, providesSessionPreferencesStoreProvider,
     * defaultTalkPermissionsProvider and enableNativeSlidingSyncUseCaseProvider, which must
     * already be set.
     */
    private void initialize5(final CurrentSessionIdHolder sessionIdHolderParam) {
      this.roomAliasResolverNodeProvider = RoomAliasResolverNodeFactory.create(providesJoinRoomPresenterFactoryProvider2);
      this.roomAliasResolverNode_AssistedFactoryProvider = RoomAliasResolverNodeAssistedFactory.createFactoryProvider(roomAliasResolverNodeProvider);
      this.providesRoomDirectoryServiceProvider = RoomDirectoryServiceFactory.create(trixnityClientProvider);
      this.roomDirectoryPresenterProvider = RoomDirectoryPresenterFactory.create(mergedAppComponentImpl.providesCoroutineDispatchersProvider, (RoomDirectoryServiceFactory) providesRoomDirectoryServiceProvider);
      this.roomDirectoryNodeProvider = RoomDirectoryNodeFactory.create(roomDirectoryPresenterProvider);
      this.roomDirectoryNode_AssistedFactoryProvider = RoomDirectoryNodeAssistedFactory.createFactoryProvider(roomDirectoryNodeProvider);
      this.provideRoomMembershipObserverProvider = RoomMembershipObserverFactory.create(trixnityClientProvider);
      // The cast depends on provideRoomMembershipObserverProvider being assigned from
      // RoomMembershipObserverFactory on the line above.
      this.defaultLeaveRoomPresenterProvider = LeaveRoomPresenterFactory.create(trixnityClientProvider, (RoomMembershipObserverFactory) provideRoomMembershipObserverProvider, mergedAppComponentImpl.providesCoroutineDispatchersProvider);
      this.roomMembershipContentFormatterProvider = RoomMembershipContentFormatterFactory.create(trixnityClientProvider, mergedAppComponentImpl.androidStringProvider);
      this.profileChangeContentFormatterProvider = ProfileChangeContentFormatterFactory.create(mergedAppComponentImpl.androidStringProvider);
      this.stateContentFormatterProvider = StateContentFormatterFactory.create(mergedAppComponentImpl.androidStringProvider);
      // The three content formatter providers built just above are shared here and with
      // defaultTimelineEventFormatterProvider in initialize6. This means their construction must
      // stay before both uses.
      this.defaultRoomLastMessageFormatterProvider = RoomLastMessageFormatterFactory.create(mergedAppComponentImpl.androidStringProvider, roomMembershipContentFormatterProvider, profileChangeContentFormatterProvider, (StateContentFormatterFactory) stateContentFormatterProvider, mergedAppComponentImpl.defaultPermalinkParserProvider);
      this.roomListRoomSummaryFactoryProvider = RoomListRoomSummaryFactory.create(defaultRoomLastMessageFormatterProvider);
      // Shared by the room list presenter. roomListRoomSummaryFactoryProvider is also passed
      // uncast to the search data source, so both room list sources use the same summary factory
      // provider.
      this.roomListDataSourceProvider = RoomListDataSourceFactory.create(providesRoomListServiceProvider, (RoomListRoomSummaryFactory) roomListRoomSummaryFactoryProvider, mergedAppComponentImpl.providesCoroutineDispatchersProvider, providesNotificationSettingsServiceProvider, mergedAppComponentImpl.providesAppCoroutineScopeProvider);
      this.roomListFiltersPresenterProvider = RoomListFiltersPresenterFactory.create(providesRoomListServiceProvider, DefaultFiltersFactory.create());
      this.roomListSearchDataSourceProvider = RoomListSearchDataSourceFactory.create(providesRoomListServiceProvider, mergedAppComponentImpl.providesCoroutineDispatchersProvider, roomListRoomSummaryFactoryProvider);
      this.roomListSearchPresenterProvider = RoomListSearchPresenterFactory.create(roomListSearchDataSourceProvider, mergedAppComponentImpl.defaultFeatureFlagServiceProvider, providesMessengerEventBusProvider);
      // Takes fifteen providers, and argument order must match the factory's create signature
      // exactly, since several arguments share the Provider2 type and a swap would not be caught
      // by the compiler.
      this.roomListPresenterProvider = RoomListPresenterFactory.create(trixnityClientProvider, mergedAppComponentImpl.defaultNetworkMonitorProvider, mergedAppComponentImpl.provideSnackbarDispatcherProvider, defaultLeaveRoomPresenterProvider, roomListDataSourceProvider, mergedAppComponentImpl.defaultFeatureFlagServiceProvider, roomListFiltersPresenterProvider, (RoomListSearchPresenterFactory) roomListSearchPresenterProvider, providesSessionPreferencesStoreProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider, acceptDeclineInvitePresenterProvider, mergedAppComponentImpl.defaultNotificationDrawerManagerProvider, defaultDirectLogoutPresenterProvider, defaultTalkPermissionsProvider, providesMessengerEventBusProvider);
      this.inviteFriendsUseCaseProvider = InviteFriendsUseCaseFactory.create(mergedAppComponentImpl.androidStringProvider, trixnityClientProvider, mergedAppComponentImpl.providesBuildMetaProvider, mergedAppComponentImpl.defaultPermalinkBuilderProvider);
      // RoomListExtrasFactory and ConstantFactory are created inline.
      // enableNativeSlidingSyncUseCaseProvider is never assigned in these blocks, so it must be
      // set before this method runs.
      this.roomListNodeProvider = RoomListNodeFactory.create(roomListPresenterProvider, (InviteFriendsUseCaseFactory) inviteFriendsUseCaseProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider, RoomListExtrasFactory.create(), ConstantFactory.create(), enableNativeSlidingSyncUseCaseProvider, providesMessengerEventBusProvider, mergedAppComponentImpl.perfMetricsProvider);
      this.roomListNode_AssistedFactoryProvider = RoomListNodeAssistedFactory.createFactoryProvider(roomListNodeProvider);
      this.sharePresenterProvider = SharePresenterFactory.create(mergedAppComponentImpl.providesAppCoroutineScopeProvider, mergedAppComponentImpl.defaultShareIntentHandlerProvider, trixnityClientProvider, mergedAppComponentImpl.androidMediaPreProcessorProvider);
      this.factoryProvider3 = ShareFactory.createFactoryProvider(sharePresenterProvider);
      // ClockFactory.create() supplies the clock inline and is not stored in a field.
      this.shareNodeProvider = ShareNodeFactory.create(factoryProvider3, ClockFactory.create());
      this.shareNode_AssistedFactoryProvider = ShareNodeAssistedFactory.createFactoryProvider(shareNodeProvider);
    }

    /**
     * Third wiring block. It needs providesRoomListServiceProvider from initialize4 and
     * currentSessionIdHolderProvider, defaultStartDMActionProvider and
     * provideSessionCoroutineScopeProvider, which must already be set. sessionIdHolderParam itself
     * is not read.
     */
    private void initialize6(final CurrentSessionIdHolder sessionIdHolderParam) {
      this.userProfileFlowNodeProvider = UserProfileFlowNodeFactory.create(mergedAppComponentImpl.defaultElementCallEntryPointProvider, currentSessionIdHolderProvider);
      this.userProfileFlowNode_AssistedFactoryProvider = UserProfileFlowNodeAssistedFactory.createFactoryProvider(userProfileFlowNodeProvider);
      this.provideUserProfilePresenterFactoryProvider = UserProfilePresenterFactory.create(trixnityClientProvider, defaultStartDMActionProvider, mergedAppComponentImpl.defaultFeatureFlagServiceProvider, mergedAppComponentImpl.androidClipboardHelperProvider, defaultTalkPermissionsProvider);
      // The cast depends on provideUserProfilePresenterFactoryProvider being assigned from
      // UserProfilePresenterFactory on the line above.
      this.userProfileNodeProvider = UserProfileNodeFactory.create(mergedAppComponentImpl.defaultAnalyticsServiceProvider, mergedAppComponentImpl.defaultPermalinkBuilderProvider, (UserProfilePresenterFactory) provideUserProfilePresenterFactoryProvider);
      this.userProfileNode_AssistedFactoryProvider = UserProfileNodeAssistedFactory.createFactoryProvider(userProfileNodeProvider);
      this.provideMediaLoaderProvider = MediaLoaderFactory.create(trixnityClientProvider);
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
      // The cast only holds because the set provider above is the object returned by
      // SetBuilder.build(). The suite receives all nine test providers registered there.
      this.troubleshootTestSuiteProvider = TroubleshootTestSuiteFactory.create((SetBuilder) setOfNotificationTroubleshootTestProvider, mergedAppComponentImpl.defaultGetCurrentPushProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider);
      this.troubleshootNotificationsPresenterProvider = TroubleshootPresenterFactory.create(troubleshootTestSuiteProvider);
      this.troubleshootNotificationsNodeProvider = NotificationTroubleshootNodeFactory.create(troubleshootNotificationsPresenterProvider, mergedAppComponentImpl.defaultScreenTrackerProvider);
      this.troubleshootNotificationsNode_AssistedFactoryProvider = NotificationTroubleshootNodeAssistedFactory.createFactoryProvider(troubleshootNotificationsNodeProvider);
      // Memoized so that every get() in this session returns one cache instance instead of a new
      // one per injection site, and its state is shared by all users of the session.
      this.mentionUserProfileDisplayCacheProvider = MemoizedProvider.of(MentionUserProfileDisplayCacheFactory.create(trixnityClientProvider, mergedAppComponentImpl.providesCoroutineDispatchersProvider, provideSessionCoroutineScopeProvider));
      this.defaultRoomAliasSuggestionsDataSourceProvider = RoomAliasSuggestionsFactory.create(providesRoomListServiceProvider);
      this.mentionSpanProvider = MentionSpanFactory.create(mergedAppComponentImpl.defaultPermalinkParserProvider);
      // Memoized for the same reason: one converter instance per session. mentionSpanProvider
      // above is not memoized, so the converter's own construction calls it once.
      this.defaultHtmlConverterProvider = MemoizedProvider.of(HtmlConverterFactory.create(mentionSpanProvider));
      // Reuses the membership, profile change and state formatter providers from initialize5, so
      // those must be assigned before this line.
      this.defaultTimelineEventFormatterProvider = TimelineEventFormatterFactory.create(mergedAppComponentImpl.androidStringProvider, mergedAppComponentImpl.providesBuildMetaProvider, roomMembershipContentFormatterProvider, profileChangeContentFormatterProvider, stateContentFormatterProvider);
    }
  }
}
