package ru.brirolor.talk.messenger.entryPoint.di;
import java.util.Map;
import unnamed.JoinedRoomFlowNode;
import unnamed.RolesAndPermissionsPresenter;
import unnamed.ConfigureTracingNode;
import unnamed.ViewFolderNode;
import unnamed.AdvancedSettingsNode;
import unnamed.RoomMembersModerationPresenter;
import unnamed.MessageState;
import unnamed.ViewFileNode;
import unnamed.MergedCreateRoomComponent;
import unnamed.LockScreenSettingsNode;
import unnamed.RoomMemberDetailsNode;
import unnamed.DependenciesFlowNode;
import unnamed.RootFlowNode;
import unnamed.RoomMemberDetailsNodeFactory;
import unnamed.RoomFlowNode;
import unnamed.RoomInviteMembersNode;
import unnamed.ChangeRolesNode;
import unnamed.RoomMemberDetailsNodeProvider;
import unnamed.ChangeRoomPermissionsNode;
import unnamed.RoomNotificationSettingsNode;
import unnamed.NotificationSettingsNode;
import unnamed.RoomDetailsFlowNode;
import unnamed.RoomInviteMembersNodeFactoryProvider;
import unnamed.ChangeRolesNodeFactoryProvider;
import unnamed.EditDefaultNotificationSettingNode;
import unnamed.ChangeRoomPermissionsNodeFactoryProvider;
import unnamed.RoomNotificationSettingsNodeFactoryProvider;
import unnamed.StateStore;
import unnamed.RoomInviteMembersNodeFactory;
import unnamed.ChangeRolesNodeProvider;
import unnamed.ChangeRoomPermissionsNodeProvider;
import unnamed.RoomNotificationSettingsNodeProvider;
import unnamed.RoomAliasResolverNode;
import unnamed.UserProfileFlowNode;
import unnamed.EditUserProfileNode;
import unnamed.ViewFolderRootNode;
import unnamed.LoginFlowNode;
import unnamed.LoginTalkNode;
import unnamed.CreateRoomRootNode;
import unnamed.BlockedUsersNode;
import unnamed.PollHistoryFlowNode;
import unnamed.JoinedRoomLoadedFlowNode;
import unnamed.AnalyticsSettingsNode;
import unnamed.LoggedInAppScopeFlowNode;
import unnamed.NavigationNode;
import unnamed.ForwardMessagesNode;
import unnamed.RoomDetailsNode;
import unnamed.Handler2;
import unnamed.RoomListNode;
import unnamed.ChangeRolesPresenter;
import unnamed.ChangeRoomPermissionsPresenter;
import unnamed.PreferencesRootNode;
import unnamed.AnalyticsOptInNode;
import unnamed.RoomDirectoryNode;
import unnamed.Result2;
import unnamed.ChangeRolesFactory;
import unnamed.ChangeRoomPermissionsFactory;
import unnamed.JoinRoomNode;
import unnamed.EventDebugInfoNode;
import unnamed.LoginManualNode;
import unnamed.CreateRoomFlowNode;
import unnamed.ThreadMessagesNode;
import unnamed.RolesAndPermissionsFlowNode;
import unnamed.LockScreenFlowNode;
import unnamed.ExtendedRequest;
import unnamed.CreatePollNode;
import unnamed.Interpreter;
import unnamed.MessageSender;
import unnamed.RolesAndPermissionsFlowNodeFactoryProvider;
import unnamed.SessionInstance;
import unnamed.OidcNode;
import unnamed.RoomMemberListNode;
import unnamed.AboutNode;
import unnamed.DependencyLicensesListNode;
import unnamed.AttachmentsPreviewNode;
import unnamed.ConfigureRoomFlowNode;
import unnamed.RolesAndPermissionsFlowNodeProvider;
import unnamed.PreferencesFlowNode;
import unnamed.NotLoggedInFlowNode;
import unnamed.RoomMemberListNodeFactoryProvider;
import unnamed.PollHistoryNode;
import unnamed.RoomMemberListNodeProvider;
import unnamed.RoomNotificationSettingsPresenter;
import unnamed.DependenciesDetailsNode;
import unnamed.SetupPinNode;
import unnamed.BaseFlowNode;
import unnamed.NodeFactoriesBuilder;
import unnamed.RoomNotificationSettingsFactory;
import unnamed.ReportMessageNode;
import unnamed.BugReportNode;
import unnamed.ShareNode;
import unnamed.MediaViewerNode;
import unnamed.RolesAndPermissionsNode;
import unnamed.LockScreenSetupFlowNode;
import unnamed.Provider2;
import unnamed.LazyWrapperFactory;
import unnamed.FactoryProvider;
import unnamed.FtueFlowNode;
import unnamed.MediaViewerNodeProvider;
import unnamed.RolesAndPermissionsNodeProvider;
import unnamed.PinUnlockNode;
import unnamed.RoomSelectNode;
import unnamed.RoomMemberListPresenterProvider;
import unnamed.ComponentPreconditions;
import unnamed.RoomMemberListFactory;
import unnamed.PresenterState;
import unnamed.PresenterState2;
import unnamed.DeveloperSettingsNode;
import unnamed.ProducedPresenter;
import unnamed.TwoPartHandler;
import unnamed.RoomDetailsEditNode;
import unnamed.SignedOutNode;
import unnamed.NotificationsOptInNode;

/**
 * Holds the component implementations and their builders. Each scope builds on the one above it:
 * the session scope needs the app component, and the room scope needs both the app and session
 * components.
 */
public final class DaggerMergedAppComponent {

    /**
     * Room-scoped component. Its providers sit on top of the app and session providers, so one
     * instance serves one room. The fields are assigned once in the initialize methods and read
     * afterwards, so every field must be set before nodeFactories() is called.
     */
    public static final class MergedRoomComponentImpl implements MergedRoomComponent {
        Provider2 attachmentsPreviewNode_AssistedFactoryProvider;
        ChangeRolesNodeProvider changeRolesNodeProvider;
        Provider2 changeRolesNode_AssistedFactoryProvider;
        ChangeRolesPresenter changeRolesPresenterProvider;
        ChangeRoomPermissionsNodeProvider changeRoomPermissionsNodeProvider;
        Provider2 changeRoomPermissionsNode_AssistedFactoryProvider;
        ChangeRoomPermissionsPresenter changeRoomPermissionsPresenterProvider;
        Provider2 createPollNode_AssistedFactoryProvider;
        Provider2 defaultRoomMembersModerationPresenterProvider;
        Provider2 eventDebugInfoNode_AssistedFactoryProvider;
        Provider2 factoryProvider12;
        Provider2 factoryProvider13;
        Provider2 factoryProvider14;
        Provider2 factoryProvider15;
        Provider2 forwardMessagesNode_AssistedFactoryProvider;
        MediaViewerNodeProvider mediaViewerNodeProvider;
        Provider2 mediaViewerNode_AssistedFactoryProvider;
        Provider2 messagesFlowNode_AssistedFactoryProvider;
        Provider2 messagesNode_AssistedFactoryProvider;
        Provider2 pollHistoryFlowNode_AssistedFactoryProvider;
        Provider2 pollHistoryNode_AssistedFactoryProvider;
        Provider2 provideRoomMemberDetailsPresenterFactoryProvider;
        Provider2 reportMessageNode_AssistedFactoryProvider;
        RolesAndPermissionsFlowNodeProvider rolesAndPermissionsFlowNodeProvider;
        Provider2 rolesAndPermissionsFlowNode_AssistedFactoryProvider;
        RolesAndPermissionsNodeProvider rolesAndPermissionsNodeProvider;
        Provider2 rolesAndPermissionsNode_AssistedFactoryProvider;
        Provider2 rolesAndPermissionsPresenterProvider;
        Provider2 roomDetailsEditNode_AssistedFactoryProvider;
        Provider2 roomDetailsFlowNode_AssistedFactoryProvider;
        Provider2 roomDetailsNode_AssistedFactoryProvider;
        RoomInviteMembersNodeFactory roomInviteMembersNodeProvider;
        Provider2 roomInviteMembersNode_AssistedFactoryProvider;
        RoomMemberDetailsNodeProvider roomMemberDetailsNodeProvider;
        Provider2 roomMemberDetailsNode_AssistedFactoryProvider;
        Provider2 roomMemberListDataSourceProvider;
        RoomMemberListNodeProvider roomMemberListNodeProvider;
        Provider2 roomMemberListNode_AssistedFactoryProvider;
        RoomMemberListPresenterProvider roomMemberListPresenterProvider;
        RoomNotificationSettingsNodeProvider roomNotificationSettingsNodeProvider;
        Provider2 roomNotificationSettingsNode_AssistedFactoryProvider;
        RoomNotificationSettingsPresenter roomNotificationSettingsPresenterProvider;
        Provider2 roomProvider;
        Provider2 threadMessagesNode_AssistedFactoryProvider;
        /**
         * Parent components are held, not copied. Room-level providers read app- and session-level
         * providers through these references.
         */
        private final MergedAppComponentImpl mergedAppComponentImpl;
        private final MergedSessionComponentImpl mergedSessionComponentImpl;

        // Maps every node class to the assisted factory that creates it.
        @Override
        public Map<Class<? extends NavigationNode>, Interpreter> nodeFactories() {
            // Copies the parents into locals so each field is read only once while the map is
            // built.
            MergedAppComponentImpl mergedAppComponentImpl = this.mergedAppComponentImpl;
            MergedSessionComponentImpl mergedSessionComponentImpl = this.mergedSessionComponentImpl;
            // The size hint of 79 equals the number of put calls that follow: 20 app-level, 37
            // session-level and 22 room-level entries. Adding or removing an entry without
            // changing this number only affects the presizing, but keeping it in step keeps the
            // hint exact.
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

        /**
         * The order of these assignments matters. Later steps read fields and locals set by
         * earlier ones, and this.roomProvider and this.roomInviteMembersNodeProvider must already
         * be non-null when the method starts.
         */
        private void initialize5(MessageSender roomInstance) {
            // Wraps the invite-members node provider, which must be assigned before this line,
            // into the assisted factory used by nodeFactories().
            this.roomInviteMembersNode_AssistedFactoryProvider = RoomInviteMembersNodeFactoryProvider.createFactoryProvider(this.roomInviteMembersNodeProvider);
            Provider2 provider2 = this.roomProvider;
            MergedAppComponentImpl mergedAppComponentImpl = this.mergedAppComponentImpl;
            // The moderation presenter is built once here and handed to the member-list presenter
            // below. Both then share the same room, dispatchers and analytics providers.
            RoomMembersModerationPresenter moderationPresenter = (RoomMembersModerationPresenter) RoomMembersModerationPresenter.create(provider2, mergedAppComponentImpl.providesCoroutineDispatchersProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider);
            this.defaultRoomMembersModerationPresenterProvider = moderationPresenter;
            // The nested assignments fill four fields from the inside out:
            // roomMemberListPresenterProvider, factoryProvider12, roomMemberListNodeProvider and
            // then the assisted factory. The node gets the same roomProvider as the presenter,
            // plus the session's event bus.
            this.roomMemberListNode_AssistedFactoryProvider = RoomMemberListNodeFactoryProvider.createFactoryProvider(this.roomMemberListNodeProvider = RoomMemberListNodeProvider.create(this.factoryProvider12 = RoomMemberListFactory.createFactoryProvider(this.roomMemberListPresenterProvider = RoomMemberListPresenterProvider.create(this.roomProvider, this.roomMemberListDataSourceProvider, this.mergedAppComponentImpl.providesCoroutineDispatchersProvider, moderationPresenter)), this.mergedAppComponentImpl.defaultAnalyticsServiceProvider, this.roomProvider, this.mergedSessionComponentImpl.providesMessengerEventBusProvider));
            MergedAppComponentImpl mergedAppComponentImpl2 = this.mergedAppComponentImpl;
            // The member-details node uses the app-level analytics and permalink builders. Its
            // presenter factory comes from provideRoomMemberDetailsPresenterFactoryProvider, which
            // must already be set.
            this.roomMemberDetailsNode_AssistedFactoryProvider = RoomMemberDetailsNodeFactory.createFactoryProvider(this.roomMemberDetailsNodeProvider = RoomMemberDetailsNodeProvider.create(mergedAppComponentImpl2.defaultAnalyticsServiceProvider, mergedAppComponentImpl2.defaultPermalinkBuilderProvider, this.provideRoomMemberDetailsPresenterFactoryProvider));
            // The notification-settings chain fills roomNotificationSettingsPresenterProvider,
            // factoryProvider13, roomNotificationSettingsNodeProvider and then the factory. The
            // presenter reads the session's notification settings service.
            this.roomNotificationSettingsNode_AssistedFactoryProvider = RoomNotificationSettingsNodeFactoryProvider.createFactoryProvider(this.roomNotificationSettingsNodeProvider = RoomNotificationSettingsNodeProvider.create(this.factoryProvider13 = RoomNotificationSettingsFactory.createFactoryProvider(this.roomNotificationSettingsPresenterProvider = RoomNotificationSettingsPresenter.create(this.roomProvider, this.mergedSessionComponentImpl.providesNotificationSettingsServiceProvider)), this.mergedAppComponentImpl.defaultAnalyticsServiceProvider));
            // The roles-and-permissions flow node takes no dependencies, so its provider is
            // created with no arguments.
            this.rolesAndPermissionsFlowNode_AssistedFactoryProvider = RolesAndPermissionsFlowNodeFactoryProvider.createFactoryProvider(this.rolesAndPermissionsFlowNodeProvider = RolesAndPermissionsFlowNodeProvider.create());
            Provider2 provider22 = this.roomProvider;
            MergedAppComponentImpl mergedAppComponentImpl3 = this.mergedAppComponentImpl;
            // This presenter uses the same room, dispatcher and analytics inputs as the moderation
            // and change-roles presenters. The node receives roomProvider a second time, next to
            // its presenter.
            this.rolesAndPermissionsNode_AssistedFactoryProvider = FactoryProvider.createFactoryProvider(this.rolesAndPermissionsNodeProvider = RolesAndPermissionsNodeProvider.create(this.rolesAndPermissionsPresenterProvider = RolesAndPermissionsPresenter.create(provider22, mergedAppComponentImpl3.providesCoroutineDispatchersProvider, mergedAppComponentImpl3.defaultAnalyticsServiceProvider), this.roomProvider));
            Provider2 provider23 = this.roomProvider;
            MergedAppComponentImpl mergedAppComponentImpl4 = this.mergedAppComponentImpl;
            // Fills changeRolesPresenterProvider, factoryProvider14, changeRolesNodeProvider and
            // the assisted factory, in that order.
            this.changeRolesNode_AssistedFactoryProvider = ChangeRolesNodeFactoryProvider.createFactoryProvider(this.changeRolesNodeProvider = ChangeRolesNodeProvider.create(this.factoryProvider14 = ChangeRolesFactory.createFactoryProvider(this.changeRolesPresenterProvider = ChangeRolesPresenter.create(provider23, mergedAppComponentImpl4.providesCoroutineDispatchersProvider, mergedAppComponentImpl4.defaultAnalyticsServiceProvider))));
            // The permissions presenter takes only the room and analytics, without the coroutine
            // dispatchers the other presenters get. The chain fills factoryProvider15 along the
            // way.
            this.changeRoomPermissionsNode_AssistedFactoryProvider = ChangeRoomPermissionsNodeFactoryProvider.createFactoryProvider(this.changeRoomPermissionsNodeProvider = ChangeRoomPermissionsNodeProvider.create(this.factoryProvider15 = ChangeRoomPermissionsFactory.createFactoryProvider(this.changeRoomPermissionsPresenterProvider = ChangeRoomPermissionsPresenter.create(this.roomProvider, this.mergedAppComponentImpl.defaultAnalyticsServiceProvider))));
        }

        /**
         * Must run after the session component has set factoryProvider4. This call reads that
         * field directly.
         */
        private void initialize6(MessageSender roomInstance) {
            // The media viewer factory goes through LazyWrapperFactory, unlike the other room
            // factories. Both the node provider and its wrapped factory are kept as fields.
            this.mediaViewerNode_AssistedFactoryProvider = LazyWrapperFactory.createFactoryProvider(this.mediaViewerNodeProvider = MediaViewerNodeProvider.create(this.mergedSessionComponentImpl.factoryProvider4));
        }
    }

    /**
     * Builds the create-room component. It needs nothing beyond the two parent components, so
     * build() has no checks and always succeeds.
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
            return new MergedCreateRoomComponentImpl(this.mergedAppComponentImpl, this.mergedSessionComponentImpl);
        }
    }

    /**
     * Builds the room component. A room must be supplied through room() before build(), and each
     * builder carries exactly one room.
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
            // Fails if room() was never called. This catches a missing room at build time rather
            // than later inside the component.
            ComponentPreconditions.checkBuilderRequirement(this.room, MessageSender.class);
            return new MergedRoomComponentImpl(this.mergedAppComponentImpl, this.mergedSessionComponentImpl, this.room);
        }

        @Override
        public MergedRoomComponentBuilder room(MessageSender roomInstance) {
            // Rejects null right away, so build() only has to detect the case where the setter was
            // never called. The builder is returned so calls can be chained.
            this.room = (MessageSender) ComponentPreconditions.checkNotNull(roomInstance);
            return this;
        }
    }

    /**
     * Builds the session component. A StateStore must be supplied through trixnityClient() before
     * build().
     */
    public static final class MergedSessionComponentBuilder implements MergedSessionComponent.Builder {
        private final MergedAppComponentImpl mergedAppComponentImpl;
        private StateStore trixnityClient;

        private MergedSessionComponentBuilder(MergedAppComponentImpl mergedAppComponentImpl) {
            this.mergedAppComponentImpl = mergedAppComponentImpl;
        }

        @Override
        public MergedSessionComponent build() {
            // Fails if trixnityClient() was never called, so a session component is never created
            // without its client.
            ComponentPreconditions.checkBuilderRequirement(this.trixnityClient, StateStore.class);
            return new MergedSessionComponentImpl(this.mergedAppComponentImpl, this.trixnityClient);
        }

        @Override
        public MergedSessionComponentBuilder trixnityClient(StateStore instance) {
            // A null argument is rejected here, before it can be stored. Calling the setter again
            // replaces the earlier value.
            this.trixnityClient = (StateStore) ComponentPreconditions.checkNotNull(instance);
            return this;
        }
    }
}
