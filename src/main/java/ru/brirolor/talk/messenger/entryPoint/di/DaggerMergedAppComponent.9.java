package ru.brirolor.talk.messenger.entryPoint.di;
import java.util.Map;
import unnamed.JoinedRoomFlowNode;
import unnamed.ConfigureTracingNode;
import unnamed.ViewFolderNode;
import unnamed.AdvancedSettingsNode;
import unnamed.MessagesNodeFactory;
import unnamed.UserProfileNode;
import unnamed.ViewFileNode;
import unnamed.RoomDetailsEditNodeFactory;
import unnamed.MergedCreateRoomComponent;
import unnamed.LockScreenSettingsNode;
import unnamed.TimelinePresenter;
import unnamed.DependenciesFlowNode;
import unnamed.RootFlowNode;
import unnamed.RoomFlowNode;
import unnamed.RoomMemberDetailsNode;
import unnamed.NotificationSettingsNode;
import unnamed.EditDefaultNotificationSettingNode;
import unnamed.MessageComposerPresenter;
import unnamed.RoomInviteMembersNodeFactory;
import unnamed.ChangeRolesNode;
import unnamed.ChangeRoomPermissionsNode;
import unnamed.RoomNotificationSettingsNode;
import unnamed.RoomAliasResolverNode;
import unnamed.RoomDetailsFlowNodeFactory;
import unnamed.UserProfileFlowNode;
import unnamed.EditUserProfileNode;
import unnamed.ViewFolderRootNode;
import unnamed.ChatScreenFactory;
import unnamed.LoginFlowNode;
import unnamed.LoginTalkNode;
import unnamed.CreateRoomRootNode;
import unnamed.BlockedUsersNode;
import unnamed.JoinedRoomLoadedFlowNode;
import unnamed.AnalyticsSettingsNode;
import unnamed.LoggedInAppScopeFlowNode;
import unnamed.Node;
import unnamed.RoomListNode;
import unnamed.ChangeRolesPresenter;
import unnamed.ChangeRoomPermissionsPresenter;
import unnamed.PollHistoryFlowNodeFactory;
import unnamed.PreferencesRootNode;
import unnamed.AnalyticsOptInNode;
import unnamed.RoomDirectoryNode;
import unnamed.LogoutNode;
import unnamed.ForwardMessagesNodeFactory;
import unnamed.RoomDetailsNodeFactory;
import unnamed.JoinRoomNode;
import unnamed.LoginManualNode;
import unnamed.CreateRoomFlowNode;
import unnamed.LockScreenFlowNode;
import unnamed.Interpreter;
import unnamed.MessageSender;
import unnamed.ForwardMessagesPresenterFactory;
import unnamed.EventDebugInfoNodeFactory;
import unnamed.AvatarPreviewNode;
import unnamed.OidcNode;
import unnamed.AboutNode;
import unnamed.DependencyLicensesListNode;
import unnamed.ThreadMessagesNodeFactory;
import unnamed.ConfigureRoomFlowNode;
import unnamed.RolesAndPermissionsFlowNode;
import unnamed.PreferencesFlowNode;
import unnamed.NotLoggedInFlowNode;
import unnamed.MessagesFlowNodeFactory;
import unnamed.CreatePollNodeFactory;
import unnamed.RoomMemberListNode;
import unnamed.RoomNotificationSettingsPresenter;
import unnamed.DependenciesDetailsNode;
import unnamed.SetupPinNode;
import unnamed.AttachmentsPreviewNodeFactory;
import unnamed.BaseFlowNode;
import unnamed.NodeFactoriesBuilder;
import unnamed.PollHistoryNodeFactory;
import unnamed.BugReportNode;
import unnamed.ThreadMessagesPresenterFactory;
import unnamed.ShareNode;
import unnamed.LockScreenSetupFlowNode;
import unnamed.Provider2;
import unnamed.AttachmentsPreviewPresenterFactory;
import unnamed.FtueFlowNode;
import unnamed.ReportMessageNodeFactory;
import unnamed.ConfigureRoomNode;
import unnamed.MediaViewerNode;
import unnamed.RolesAndPermissionsNode;
import unnamed.VoiceMessagePresenterFactory;
import unnamed.PinUnlockNode;
import unnamed.RoomSelectNode;
import unnamed.RoomMemberListPresenter;
import unnamed.AddPeopleNode;
import unnamed.LockScreenSettingsFlowNode;
import unnamed.LoggedInNode;
import unnamed.ReportMessagePresenterFactory;
import unnamed.DeveloperSettingsNode;
import unnamed.SetupBiometricNode;
import unnamed.TroubleshootNotificationsNode;
import unnamed.SignedOutNode;
import unnamed.NotificationsOptInNode;
import unnamed.CreatePollPresenterFactory;
import unnamed.VoiceMessageMediaRepoFactory;

public final class DaggerMergedAppComponent {

    /**
     * Child component for the create-room scope. It reaches upward through the app and session
     * components, which it holds, so its map can mix factories from all three levels.
     */
    public static final class MergedCreateRoomComponentImpl implements MergedCreateRoomComponent {
        /**
         * Not final and not private, because it is assigned after construction. It must be set
         * before nodeFactories() runs, or get() fails on null.
         */
        Provider2 addPeopleNode_AssistedFactoryProvider;

        /**
         * Same rule as addPeopleNode_AssistedFactoryProvider. It must be assigned before
         * nodeFactories() is called.
         */
        Provider2 configureRoomNode_AssistedFactoryProvider;

        /**
         * Parent reached for the app-wide factories in nodeFactories(). It is never null once
         * nodeFactories() dereferences it.
         */
        private final MergedAppComponentImpl mergedAppComponentImpl;

        /**
         * Parent reached for the session-level factories in nodeFactories(). Like the app
         * component, it must not be null.
         */
        private final MergedSessionComponentImpl mergedSessionComponentImpl;


        /**
         * Builds a fresh map on every call, with one entry per node class and the assisted factory
         * that creates it. The capacity of 59 matches the entries exactly: 20 from the app
         * component, 37 from the session component and 2 from this component. Add or drop an
         * entry, and change the number with it. Each entry calls get() on its provider at build
         * time, so what the map holds depends on the scoping of those providers.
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
     * Room-scoped child component. It holds one provider or factory field per room-level binding,
     * and its constructor fills them in.
     */
    public static final class MergedRoomComponentImpl implements MergedRoomComponent {
        /**
         * The provider fields below are neither final nor private because the initialize methods
         * assign them after the constructor starts. Each one stays null until the initialize step
         * that sets it has run.
         */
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

        /**
         * The numbered factoryProvider fields differ only by suffix. The names say nothing about
         * what they produce, so tell them apart only by where they are assigned.
         */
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
         * Holds the per-class map of timeline item presenter factories. The separate timeline
         * provider fields may feed it, so it can only be usable after the providers it reads are
         * assigned.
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

        /**
         * A reference to this same instance, kept under the name used by the other fields. It lets
         * code written against a component reference pass this component along. It is assigned in
         * the field initializer, so it is already set before the constructor body runs the
         * initialize steps.
         */
        private final MergedRoomComponentImpl mergedRoomComponentImpl = this;

        /**
         * Needed by the initialize steps to reach app-wide bindings. It is final, so it cannot be
         * swapped after construction.
         */
        private final MergedAppComponentImpl mergedAppComponentImpl;

        /**
         * Needed by the initialize steps to reach session bindings. It is final for the same
         * reason as the app component.
         */
        private final MergedSessionComponentImpl mergedSessionComponentImpl;

        /**
         * The messageSender argument is passed unchanged to every initialize step. It is the only
         * per-room input the constructor takes.
         */
        public MergedRoomComponentImpl(MergedAppComponentImpl mergedAppComponentImpl,
                MergedSessionComponentImpl mergedSessionComponentImpl, MessageSender messageSender) {
            // Both parent components are stored before any initialize call, because the initialize
            // steps may read them. Moving these assignments below the calls would leave the
            // parents null while the steps run.
            this.mergedAppComponentImpl = mergedAppComponentImpl;
            this.mergedSessionComponentImpl = mergedSessionComponentImpl;
            // Fields are filled in six sequential steps. A provider assigned in a later step may
            // only refer to providers set in an earlier step or in the same step. For that reason
            // the call order must stay as written: reordering could wire a field that is still
            // null.
            initialize(messageSender);
            initialize2(messageSender);
            initialize3(messageSender);
            initialize4(messageSender);
            initialize5(messageSender);
            // After this last step, every provider field the component assigns is set. Only then
            // is the component ready to hand out bindings.
            initialize6(messageSender);
        }
    }
}
