package ru.brirolor.talk.messenger.entryPoint.di;
import unnamed.RoomDetailsEditNodeAssistedFactory;
import unnamed.MessagesNodeFactory;
import unnamed.CreatePollFactoryWrapper;
import unnamed.LoggerProvider;
import unnamed.RoomDetailsEditNodeFactory;
import unnamed.ForwardMessagesDefaults;
import unnamed.RoomMemberDetailsPresenterFactory;
import unnamed.VoiceMediaPlayerFactory;
import unnamed.MapFactory;
import unnamed.ClockFactory;
import unnamed.MapBuilder;
import unnamed.RoomDetailsFlowNodeAssistedFactory;
import unnamed.RoomInviteMembersNodeFactory;
import unnamed.RoomDetailsFlowNodeFactory;
import unnamed.MeasurePolicyHolder;
import unnamed.RoomMemberListDataSourceFactory;
import unnamed.PollHistoryFlowNodeFactory;
import unnamed.ForwardMessagesNodeAssistedFactory;
import unnamed.PollHistoryFlowDependencies;
import unnamed.RoomDetailsEditPresenterFactory;
import unnamed.RoomDetailsNodeAssistedFactory;
import unnamed.RoomDetailsEditDependencies;
import unnamed.ForwardMessagesNodeFactory;
import unnamed.RoomDetailsNodeFactory;
import unnamed.RoomInviteMembersPresenterFactory;
import unnamed.EventDebugInfoNodeAssistedFactory;
import unnamed.PollHistoryItemsFactory;
import unnamed.MessageSender;
import unnamed.ThreadMessagesNodeAssistedFactory;
import unnamed.ForwardMessagesPresenterFactory;
import unnamed.EventDebugInfoNodeFactory;
import unnamed.CreatePollNodeAssistedFactory;
import unnamed.ThreadMessagesNodeFactory;
import unnamed.ForwardMessagesFactoryWrapper;
import unnamed.CreatePollNodeFactory;
import unnamed.VoiceItem;
import unnamed.AttachmentsPreviewNodeAssistedFactory;
import unnamed.PollHistoryNodeAssistedFactory;
import unnamed.AttachmentsPreviewNodeFactory;
import unnamed.ProviderDelegate;
import unnamed.PollHistoryNodeFactory;
import unnamed.ThreadMessagesPresenterFactory;
import unnamed.Provider2;
import unnamed.ReportMessageNodeAssistedFactory;
import unnamed.AttachmentsPreviewPresenterFactory;
import unnamed.ThreadMessagesFactory;
import unnamed.RoomDetailsPresenterFactory;
import unnamed.ReportMessageNodeFactory;
import unnamed.AttachmentsPreviewFactory;
import unnamed.VoiceMessagePresenterFactory;
import unnamed.VoiceMessageFactory;
import unnamed.PollHistoryPresenterFactory;
import unnamed.PollFactory;
import unnamed.ReportMessagePresenterFactory;
import unnamed.ReportMessageFactory;
import unnamed.ModelFactoryAdapter;
import unnamed.CreatePollPresenterFactory;
import unnamed.RoomDetailsFlowDependencies;
import unnamed.VoiceMessageMediaRepoFactory;

/**
 * Generated dependency graph for the merged app component. Each provider field is filled in by an
 * initialize step and read by later ones, so the order in which those steps run matters.
 */
public final class DaggerMergedAppComponent {

  /**
   * Room-scoped graph. It holds the app-level and session-level graphs and reads their providers
   * for shared services, while the providers it builds itself live in its own fields.
   */
  public static final class MergedRoomComponentImpl implements MergedRoomComponent {
    private final MergedAppComponentImpl mergedAppComponentImpl;

    private final MergedSessionComponentImpl mergedSessionComponentImpl;

    Provider2 roomProvider;

    Provider2 voiceMessageComposerPresenterProvider;

    Provider2 typingNotificationPresenterProvider;

    Provider2 factoryProvider;

    Provider2 factoryProvider2;

    Provider2 timelineControllerProvider;

    Provider2 actionListPresenterProvider;

    Provider2 customReactionPresenterProvider;

    Provider2 reactionSummaryPresenterProvider;

    Provider2 readReceiptBottomSheetPresenterProvider;

    Provider2 permalinkPresenterProvider;

    Provider2 pollRepositoryProvider;

    Provider2 defaultMessageComposerContextProvider;

    Provider2 mediaSenderProvider;

    Provider2 defaultMediaPlayerProvider;

    Provider2 factoryProvider3;

    Provider2 mapOfClassOfAndTimelineItemPresenterFactoryOfAndProvider;

    Provider2 timelineItemPresenterFactoriesProvider;

    VoiceMessageMediaRepoFactory defaultVoiceMessageMediaRepoProvider;

    Provider2 factoryProvider4;

    Provider2 factoryProvider5;

    VoiceMessagePresenterFactory voiceMessagePresenterProvider;

    Provider2 factoryProvider6;

    Provider2 factoryProvider7;

    AttachmentsPreviewPresenterFactory attachmentsPreviewPresenterProvider;

    AttachmentsPreviewNodeFactory attachmentsPreviewNodeProvider;

    Provider2 attachmentsPreviewNode_AssistedFactoryProvider;

    Provider2 factoryProvider8;

    ForwardMessagesPresenterFactory forwardMessagesPresenterProvider;

    ForwardMessagesNodeFactory forwardMessagesNodeProvider;

    Provider2 forwardMessagesNode_AssistedFactoryProvider;

    Provider2 factoryProvider9;

    ReportMessagePresenterFactory reportMessagePresenterProvider;

    ReportMessageNodeFactory reportMessageNodeProvider;

    Provider2 reportMessageNode_AssistedFactoryProvider;

    Provider2 factoryProvider10;

    ThreadMessagesPresenterFactory threadMessagesPresenterProvider;

    ThreadMessagesNodeFactory threadMessagesNodeProvider;

    Provider2 threadMessagesNode_AssistedFactoryProvider;

    MessagesNodeFactory messagesNodeProvider;

    Provider2 messagesNode_AssistedFactoryProvider;

    EventDebugInfoNodeFactory eventDebugInfoNodeProvider;

    Provider2 eventDebugInfoNode_AssistedFactoryProvider;

    Provider2 factoryProvider11;

    CreatePollPresenterFactory createPollPresenterProvider;

    CreatePollNodeFactory createPollNodeProvider;

    Provider2 createPollNode_AssistedFactoryProvider;

    Provider2 defaultPollContentStateFactoryProvider;

    Provider2 defaultSendPollResponseActionProvider;

    Provider2 defaultEndPollActionProvider;

    Provider2 pollHistoryItemsFactoryProvider;

    Provider2 pollHistoryPresenterProvider;

    PollHistoryNodeFactory pollHistoryNodeProvider;

    Provider2 pollHistoryNode_AssistedFactoryProvider;

    PollHistoryFlowNodeFactory pollHistoryFlowNodeProvider;

    Provider2 pollHistoryFlowNode_AssistedFactoryProvider;

    Provider2 provideRoomMemberDetailsPresenterFactoryProvider;

    Provider2 roomDetailsPresenterProvider;

    RoomDetailsNodeFactory roomDetailsNodeProvider;

    Provider2 roomDetailsNode_AssistedFactoryProvider;

    Provider2 roomDetailsEditPresenterProvider;

    RoomDetailsEditNodeFactory roomDetailsEditNodeProvider;

    Provider2 roomDetailsEditNode_AssistedFactoryProvider;

    Provider2 roomInviteMembersPresenterProvider;

    RoomInviteMembersNodeFactory roomInviteMembersNodeProvider;

    Provider2 roomMemberListDataSourceProvider;

    RoomDetailsFlowNodeFactory roomDetailsFlowNodeProvider;

    Provider2 roomDetailsFlowNode_AssistedFactoryProvider;

    /**
     * Wires the voice message, messages timeline, attachments preview, forward, report and thread
     * providers. It reads roomProvider, defaultMediaPlayerProvider, timelineControllerProvider,
     * factoryProvider3, mediaSenderProvider and the presenter providers used by the thread screen.
     * Those fields must already be set before this runs, because a field that is still null here
     * gets captured as null inside the factory.
     */
    private void initialize3(final MessageSender messageSenderParam) {
      // The voice media repository gets a fresh clock factory instead of a shared one, and it
      // takes the cache directory and media loader from the app and session graphs.
      this.defaultVoiceMessageMediaRepoProvider = VoiceMessageMediaRepoFactory.create(this.mergedAppComponentImpl.providesCacheDirectoryProvider, ClockFactory.create(), this.mergedSessionComponentImpl.provideMediaLoaderProvider);
      this.factoryProvider4 = LoggerProvider.createFactoryProvider(this.defaultVoiceMessageMediaRepoProvider);
      // The local variable and factoryProvider5 refer to the same factory. The presenter below is
      // built from the local variable.
      VoiceMediaPlayerFactory voiceMediaPlayerFactory = VoiceMediaPlayerFactory.create(this.defaultMediaPlayerProvider, this.factoryProvider4);
      this.factoryProvider5 = voiceMediaPlayerFactory;
      this.voiceMessagePresenterProvider = VoiceMessagePresenterFactory.create(voiceMediaPlayerFactory, this.mergedAppComponentImpl.defaultAnalyticsServiceProvider, this.mergedAppComponentImpl.providesAppCoroutineScopeProvider);
      this.factoryProvider6 = VoiceMessageFactory.createFactoryProvider(this.voiceMessagePresenterProvider);
      // Timeline item presenter factories keyed by timeline item type
      this.mapOfClassOfAndTimelineItemPresenterFactoryOfAndProvider = MapBuilder.builder(1).put(VoiceItem.class, this.factoryProvider6).build();
      // The map is wrapped once here and then shared. The messages node and the thread messages
      // node both receive this same timelineItemPresenterFactoriesProvider, so they resolve
      // timeline item presenters from the same map.
      this.timelineItemPresenterFactoriesProvider = ProviderDelegate.provider(MapFactory.create(this.mapOfClassOfAndTimelineItemPresenterFactoryOfAndProvider));
      // messagesNode_AssistedFactoryProvider below depends on this node factory, so this line must
      // come first.
      this.messagesNodeProvider = MessagesNodeFactory.create(this.roomProvider, this.mergedAppComponentImpl.defaultAnalyticsServiceProvider, this.factoryProvider3, this.timelineItemPresenterFactoriesProvider, this.defaultMediaPlayerProvider, this.mergedAppComponentImpl.defaultPermalinkParserProvider, this.timelineControllerProvider, this.mergedAppComponentImpl.permalinkHandlerProvider, this.mergedSessionComponentImpl.providesMessengerEventBusProvider);
      this.messagesNode_AssistedFactoryProvider = ModelFactoryAdapter.createFactoryProvider(this.messagesNodeProvider);
      this.attachmentsPreviewPresenterProvider = AttachmentsPreviewPresenterFactory.create(this.mediaSenderProvider);
      this.factoryProvider7 = AttachmentsPreviewFactory.createFactoryProvider(this.attachmentsPreviewPresenterProvider);
      this.attachmentsPreviewNodeProvider = AttachmentsPreviewNodeFactory.create(this.factoryProvider7);
      this.attachmentsPreviewNode_AssistedFactoryProvider = AttachmentsPreviewNodeAssistedFactory.createFactoryProvider(this.attachmentsPreviewNodeProvider);
      this.forwardMessagesPresenterProvider = ForwardMessagesPresenterFactory.create(this.mergedAppComponentImpl.providesAppCoroutineScopeProvider, this.timelineControllerProvider);
      this.factoryProvider8 = ForwardMessagesFactoryWrapper.createFactoryProvider(this.forwardMessagesPresenterProvider);
      // Forward messages defaults are created at wiring time, not looked up from another graph.
      this.forwardMessagesNodeProvider = ForwardMessagesNodeFactory.create(this.factoryProvider8, ForwardMessagesDefaults.create());
      this.forwardMessagesNode_AssistedFactoryProvider = ForwardMessagesNodeAssistedFactory.createFactoryProvider(this.forwardMessagesNodeProvider);
      this.reportMessagePresenterProvider = ReportMessagePresenterFactory.create(this.roomProvider, this.mergedAppComponentImpl.provideSnackbarDispatcherProvider);
      this.factoryProvider9 = ReportMessageFactory.createFactoryProvider(this.reportMessagePresenterProvider);
      this.reportMessageNodeProvider = ReportMessageNodeFactory.create(this.factoryProvider9);
      this.reportMessageNode_AssistedFactoryProvider = ReportMessageNodeAssistedFactory.createFactoryProvider(this.reportMessageNodeProvider);
      // The argument order has to match the parameter order of
      // ThreadMessagesPresenterFactory.create. Several arguments share the Provider2 type, so
      // swapping two of them would still compile but would inject the wrong dependency.
      this.threadMessagesPresenterProvider = ThreadMessagesPresenterFactory.create(this.factoryProvider, this.factoryProvider2, this.mergedAppComponentImpl.androidClipboardHelperProvider, this.timelineControllerProvider, this.mergedAppComponentImpl.defaultPermalinkParserProvider, this.roomProvider, this.voiceMessageComposerPresenterProvider, this.typingNotificationPresenterProvider, this.actionListPresenterProvider, this.customReactionPresenterProvider, this.reactionSummaryPresenterProvider, this.readReceiptBottomSheetPresenterProvider, this.permalinkPresenterProvider, this.mergedAppComponentImpl.defaultNetworkMonitorProvider, this.mergedAppComponentImpl.provideSnackbarDispatcherProvider, this.mergedAppComponentImpl.providesCoroutineDispatchersProvider, this.mergedAppComponentImpl.defaultFeatureFlagServiceProvider, this.mergedSessionComponentImpl.defaultHtmlConverterProvider, this.mergedAppComponentImpl.providesBuildMetaProvider, this.mergedSessionComponentImpl.defaultTalkPermissionsProvider, this.mergedSessionComponentImpl.providesMessengerEventBusProvider);
      this.factoryProvider10 = ThreadMessagesFactory.createFactoryProvider(this.threadMessagesPresenterProvider);
      // The thread node reuses the same room, media player, permalink and event bus providers as
      // the messages node, so both screens share those instances wherever the providers share
      // them.
      this.threadMessagesNodeProvider = ThreadMessagesNodeFactory.create(this.factoryProvider10, this.roomProvider, this.timelineItemPresenterFactoriesProvider, this.defaultMediaPlayerProvider, this.mergedAppComponentImpl.defaultPermalinkParserProvider, this.mergedAppComponentImpl.permalinkHandlerProvider, this.mergedSessionComponentImpl.providesMessengerEventBusProvider);
      this.threadMessagesNode_AssistedFactoryProvider = ThreadMessagesNodeAssistedFactory.createFactoryProvider(this.threadMessagesNodeProvider);
    }

    /**
     * Wires the poll, room details, room details edit and invite members providers. It must run
     * after initialize3, because roomProvider, timelineControllerProvider,
     * defaultMessageComposerContextProvider and the poll action providers it reads have to be
     * assigned already. messageSenderParam is accepted here but never read.
     */
    private void initialize4(final MessageSender messageSenderParam) {
      this.eventDebugInfoNodeProvider = EventDebugInfoNodeFactory.create();
      this.eventDebugInfoNode_AssistedFactoryProvider = EventDebugInfoNodeAssistedFactory.createFactoryProvider(this.eventDebugInfoNodeProvider);
      // pollRepositoryProvider is first assigned here, and createPollPresenterProvider on the next
      // line needs it. Moving this line lower would hand the presenter a null provider.
      this.pollRepositoryProvider = PollFactory.create(this.roomProvider, this.timelineControllerProvider);
      this.createPollPresenterProvider = CreatePollPresenterFactory.create(this.pollRepositoryProvider, this.mergedAppComponentImpl.defaultAnalyticsServiceProvider, this.defaultMessageComposerContextProvider);
      this.factoryProvider11 = CreatePollFactoryWrapper.createFactoryProvider(this.createPollPresenterProvider);
      this.createPollNodeProvider = CreatePollNodeFactory.create(this.factoryProvider11, this.mergedAppComponentImpl.defaultAnalyticsServiceProvider);
      this.createPollNode_AssistedFactoryProvider = CreatePollNodeAssistedFactory.createFactoryProvider(this.createPollNodeProvider);
      // The poll history flow node is built only from a fresh dependencies object, with no room or
      // timeline input.
      this.pollHistoryFlowNodeProvider = PollHistoryFlowNodeFactory.create(PollHistoryFlowDependencies.create());
      this.pollHistoryFlowNode_AssistedFactoryProvider = MeasurePolicyHolder.createFactoryProvider(this.pollHistoryFlowNodeProvider);
      // The same items factory is stored in the field and passed directly to the poll history
      // presenter, so both refer to one instance.
      PollHistoryItemsFactory pollHistoryItemsFactory = PollHistoryItemsFactory.create(this.defaultPollContentStateFactoryProvider, this.mergedAppComponentImpl.defaultDaySeparatorFormatterProvider, this.mergedAppComponentImpl.providesCoroutineDispatchersProvider);
      this.pollHistoryItemsFactoryProvider = pollHistoryItemsFactory;
      this.pollHistoryPresenterProvider = PollHistoryPresenterFactory.create(this.mergedAppComponentImpl.providesAppCoroutineScopeProvider, this.defaultSendPollResponseActionProvider, this.defaultEndPollActionProvider, pollHistoryItemsFactory, this.timelineControllerProvider);
      this.pollHistoryNodeProvider = PollHistoryNodeFactory.create(this.pollHistoryPresenterProvider);
      this.pollHistoryNode_AssistedFactoryProvider = PollHistoryNodeAssistedFactory.createFactoryProvider(this.pollHistoryNodeProvider);
      this.roomDetailsFlowNodeProvider = RoomDetailsFlowNodeFactory.create(RoomDetailsFlowDependencies.create(), this.mergedAppComponentImpl.defaultElementCallEntryPointProvider, this.roomProvider, this.mergedAppComponentImpl.defaultAnalyticsServiceProvider);
      this.roomDetailsFlowNode_AssistedFactoryProvider = RoomDetailsFlowNodeAssistedFactory.createFactoryProvider(this.roomDetailsFlowNodeProvider);
      // The member details presenter factory is stored in the field and also passed to the room
      // details presenter, so both refer to the same instance.
      RoomMemberDetailsPresenterFactory roomMemberDetailsPresenterFactory = RoomMemberDetailsPresenterFactory.create(this.mergedSessionComponentImpl.trixnityClientProvider, this.roomProvider, this.mergedSessionComponentImpl.defaultStartDMActionProvider, this.mergedAppComponentImpl.defaultFeatureFlagServiceProvider, this.mergedAppComponentImpl.androidClipboardHelperProvider, this.mergedSessionComponentImpl.defaultTalkPermissionsProvider);
      this.provideRoomMemberDetailsPresenterFactoryProvider = roomMemberDetailsPresenterFactory;
      this.roomDetailsPresenterProvider = RoomDetailsPresenterFactory.create(this.mergedSessionComponentImpl.trixnityClientProvider, this.roomProvider, this.mergedAppComponentImpl.defaultFeatureFlagServiceProvider, this.mergedSessionComponentImpl.providesNotificationSettingsServiceProvider, roomMemberDetailsPresenterFactory, this.mergedSessionComponentImpl.defaultLeaveRoomPresenterProvider, this.mergedAppComponentImpl.providesCoroutineDispatchersProvider, this.mergedAppComponentImpl.defaultAnalyticsServiceProvider, this.mergedSessionComponentImpl.providesMessengerEventBusProvider);
      this.roomDetailsNodeProvider = RoomDetailsNodeFactory.create(this.roomDetailsPresenterProvider, this.roomProvider, this.mergedAppComponentImpl.defaultAnalyticsServiceProvider);
      this.roomDetailsNode_AssistedFactoryProvider = RoomDetailsNodeAssistedFactory.createFactoryProvider(this.roomDetailsNodeProvider);
      // Here factoryProvider comes from the app graph, not from this room graph's own
      // factoryProvider field. The two are easy to confuse.
      this.roomDetailsEditPresenterProvider = RoomDetailsEditPresenterFactory.create(this.roomProvider, RoomDetailsEditDependencies.create(), this.mergedAppComponentImpl.androidMediaPreProcessorProvider, this.mergedAppComponentImpl.factoryProvider);
      this.roomDetailsEditNodeProvider = RoomDetailsEditNodeFactory.create(this.roomDetailsEditPresenterProvider, this.mergedAppComponentImpl.defaultAnalyticsServiceProvider);
      this.roomDetailsEditNode_AssistedFactoryProvider = RoomDetailsEditNodeAssistedFactory.createFactoryProvider(this.roomDetailsEditNodeProvider);
      // One instance of the member list data source factory serves both the field and the invite
      // members presenter.
      RoomMemberListDataSourceFactory roomMemberListDataSourceFactory = RoomMemberListDataSourceFactory.create(this.roomProvider, this.mergedAppComponentImpl.providesCoroutineDispatchersProvider);
      this.roomMemberListDataSourceProvider = roomMemberListDataSourceFactory;
      RoomInviteMembersPresenterFactory roomInviteMembersPresenterFactory = RoomInviteMembersPresenterFactory.create(this.mergedSessionComponentImpl.matrixUserRepositoryProvider, roomMemberListDataSourceFactory, this.mergedAppComponentImpl.providesCoroutineDispatchersProvider);
      this.roomInviteMembersPresenterProvider = roomInviteMembersPresenterFactory;
      // The invite members node gets its own dispatcher, room, error state and analytics providers
      // in addition to the presenter factory. No assisted factory provider is created for this
      // node in this method.
      this.roomInviteMembersNodeProvider = RoomInviteMembersNodeFactory.create(this.mergedAppComponentImpl.providesCoroutineDispatchersProvider, this.roomProvider, roomInviteMembersPresenterFactory, this.mergedAppComponentImpl.defaultAppErrorStateServiceProvider, this.mergedAppComponentImpl.defaultAnalyticsServiceProvider);
    }

  }
}
