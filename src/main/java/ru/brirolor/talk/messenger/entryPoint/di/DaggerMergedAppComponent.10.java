package ru.brirolor.talk.messenger.entryPoint.di;
import unnamed.ComposerDraftServiceFactory;
import unnamed.FallbackContentFactory;
import unnamed.VoiceComposerPresenterFactory;
import unnamed.ReadReceiptBottomSheetPresenterFactory;
import unnamed.MatrixComposerDraftStoreFactory;
import unnamed.ComposerContextFactory;
import unnamed.TimelinePresenterFactory;
import unnamed.TimelinePresenterAssistedFactory;
import unnamed.ClockFactory;
import unnamed.DraftDispatcherFactory;
import unnamed.PermalinkPresenterFactory;
import unnamed.MessageComposerPresenterFactory;
import unnamed.TimelineItemGrouperFactory;
import unnamed.VoiceRecorderFactory;
import unnamed.MediaSenderFactory;
import unnamed.EncoderFactory;
import unnamed.ComposerEntryFactory;
import unnamed.MessageContentFactory;
import unnamed.InstanceProvider;
import unnamed.RoomMemberProfilesCacheFactory;
import unnamed.ChatScreenFactory;
import unnamed.AudioTrackFactory;
import unnamed.LocaleProvider;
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
import unnamed.MessageSender;
import unnamed.AssistedFactoryWrapper;
import unnamed.RoomMembershipContentFactory;
import unnamed.TimelineItemEventFactory;
import unnamed.TimelineIndexerFactory;
import unnamed.FiveParamFactory;
import unnamed.MessagesFlowNodeFactory;
import unnamed.VoiceRecordingConfigFactory;
import unnamed.TokenProviderHolder;
import unnamed.ThreadContentFactory;
import unnamed.CustomReactionPresenterFactory;
import unnamed.ProviderDelegate;
import unnamed.PermalinkSpanFactory;
import unnamed.TimelineControllerFactory;
import unnamed.ContentFormatterFactory;
import unnamed.StickerContentFactory;
import unnamed.Provider2;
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

/**
 * Holds the generated dependency graph for the app; the component implementations are nested here
 * so each one can reach the providers of its enclosing scopes through direct field references.
 */
public final class DaggerMergedAppComponent {
    /**
     * Room-level component: it reads providers from the app and session components it was built
     * under and adds the bindings that depend on one room, which enters the graph as the
     * MessageSender passed to initialize.
     */
    public static final class MergedRoomComponentImpl implements MergedRoomComponent {
    /**
     * Parent components are held so that bindings from wider scopes can be shared rather than
     * recreated for every room.
     */
    private final MergedAppComponentImpl mergedAppComponentImpl;

    private final MergedSessionComponentImpl mergedSessionComponentImpl;

    /**
     * Provider fields are package-visible and not final because they are assigned in initialize
     * and initialize2 after construction, not in field initializers.
     */
    Provider2 actionListPresenterProvider;

    Provider2 customReactionPresenterProvider;

    Provider2 defaultComposerDraftServiceProvider;

    Provider2 defaultEncoderProvider;

    Provider2 defaultEndPollActionProvider;

    Provider2 defaultMediaPlayerProvider;

    Provider2 defaultMessageComposerContextProvider;

    Provider2 defaultPollContentStateFactoryProvider;

    Provider2 defaultRedactedVoiceMessageManagerProvider;

    Provider2 defaultSendPollResponseActionProvider;

    Provider2 defaultTextPillificationHelperProvider;

    Provider2 defaultVoiceFileManagerProvider;

    Provider2 defaultVoiceRecorderProvider;

    /**
     * factoryProvider, factoryProvider2 and factoryProvider3 are the assisted-factory wrappers
     * around the composer, timeline and chat screen presenters; the numbering follows the order in
     * which they are assigned, not their meaning.
     */
    Provider2 factoryProvider;

    Provider2 factoryProvider2;

    Provider2 factoryProvider3;

    Provider2 matrixComposerDraftStoreProvider;

    Provider2 mediaSenderProvider;

    Provider2 mentionSpanProvider;

    /**
     * These three fields are typed as concrete factories rather than Provider2 because the code
     * that follows passes them straight to the create methods that build the assisted factories.
     */
    MessageComposerPresenterFactory messageComposerPresenterProvider;

    MessagesFlowNodeFactory messagesFlowNodeProvider;

    Provider2 messagesFlowNode_AssistedFactoryProvider;

    ChatScreenFactory messagesPresenterProvider;

    Provider2 permalinkPresenterProvider;

    Provider2 pinnedMessagesBannerItemFactoryProvider;

    Provider2 pinnedMessagesBannerPresenterProvider;

    Provider2 reactionSummaryPresenterProvider;

    Provider2 readReceiptBottomSheetPresenterProvider;

    Provider2 roomMemberProfilesCacheProvider;

    Provider2 roomProvider;

    Provider2 simplePlayerProvider;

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

    Provider2 timelineItemRootThreadContentFactoryProvider;

    Provider2 timelineItemVirtualFactoryProvider;

    Provider2 timelineItemsFactoryProvider;

    TimelinePresenterFactory timelinePresenterProvider;

    Provider2 typingNotificationPresenterProvider;

    Provider2 voiceMessageComposerPlayerProvider;

    Provider2 voiceMessageComposerPresenterProvider;

    // Wires the room-scoped providers for the messages flow, composer and timeline content.
    private void initialize(final MessageSender roomParam) {
        // Wraps the room object so the same instance is shared by every room-scoped binding;
        // because roomParam is never rebuilt, all presenters in this component see one room.
        this.roomProvider = InstanceProvider.create(roomParam);
        // Scoped so the message flow, the pillification helper and the composer share one profile
        // cache per room instead of each holding its own copy.
        this.roomMemberProfilesCacheProvider = ProviderDelegate.scoped(RoomMemberProfilesCacheFactory.create());
        this.messagesFlowNodeProvider = MessagesFlowNodeFactory.create(mergedSessionComponentImpl.trixnityClientProvider, MessageTimestampFactory.create(), mergedAppComponentImpl.defaultElementCallEntryPointProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider, roomProvider, roomMemberProfilesCacheProvider, mergedSessionComponentImpl.mentionUserProfileDisplayCacheProvider, ReadMarkerFactory.create());
        // The flow node depends on runtime arguments, so callers get an assisted factory rather
        // than a ready instance.
        this.messagesFlowNode_AssistedFactoryProvider = AssistedFactoryWrapper.createFactoryProvider(messagesFlowNodeProvider);
        this.mediaSenderProvider = MediaSenderFactory.create(mergedAppComponentImpl.androidMediaPreProcessorProvider, roomProvider);
        // Scoped because the composer presenter and the voice composer presenter, set up in
        // initialize2, must act on one shared composer context.
        this.defaultMessageComposerContextProvider = ProviderDelegate.scoped(ComposerContextFactory.create());
        // Scoped so the composer, timeline presenter, action list, read receipts and chat screen
        // all drive one timeline controller for this room.
        this.timelineControllerProvider = ProviderDelegate.scoped(TimelineControllerFactory.create(roomProvider));
        this.matrixComposerDraftStoreProvider = MatrixComposerDraftStoreFactory.create(mergedSessionComponentImpl.trixnityClientProvider);
        this.defaultComposerDraftServiceProvider = ComposerDraftServiceFactory.create(DraftDispatcherFactory.create(), matrixComposerDraftStoreProvider);
        // Kept in a local as well as the field so it can be handed to the pillification helper
        // with its concrete type; the same instance ends up in both places.
        PermalinkSpanFactory mentionSpanFactory = PermalinkSpanFactory.create(mergedAppComponentImpl.defaultPermalinkParserProvider);
        this.mentionSpanProvider = mentionSpanFactory;
        this.defaultTextPillificationHelperProvider = TextPillificationHelperFactory.create(mentionSpanFactory, mergedAppComponentImpl.defaultPermalinkBuilderProvider, mergedAppComponentImpl.defaultPermalinkParserProvider, roomMemberProfilesCacheProvider);
        // This long argument list has to match the parameter order of the factory's create method
        // exactly; swapping two providers of the same type would still compile but would wire them
        // wrongly.
        this.messageComposerPresenterProvider = MessageComposerPresenterFactory.create(mergedAppComponentImpl.providesAppCoroutineScopeProvider, roomProvider, SuggestionFactory.create(), mergedAppComponentImpl.defaultFeatureFlagServiceProvider, mergedSessionComponentImpl.providesSessionPreferencesStoreProvider, mergedAppComponentImpl.androidLocalMediaFactoryProvider, mediaSenderProvider, mergedAppComponentImpl.provideSnackbarDispatcherProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider, defaultMessageComposerContextProvider, LinkPreviewFactory.create(), mergedSessionComponentImpl.defaultRoomAliasSuggestionsDataSourceProvider, mergedAppComponentImpl.defaultPermalinkParserProvider, mergedAppComponentImpl.defaultPermalinkBuilderProvider, mergedAppComponentImpl.factoryProvider, timelineControllerProvider, defaultComposerDraftServiceProvider, mentionSpanProvider, defaultTextPillificationHelperProvider, roomMemberProfilesCacheProvider, mergedSessionComponentImpl.mentionUserProfileDisplayCacheProvider, ClockFactory.create(), mergedSessionComponentImpl.defaultTalkPermissionsProvider);
        this.factoryProvider = ComposerEntryFactory.createFactoryProvider(messageComposerPresenterProvider);
        // MediaInfoFactory.create() is called separately for message and sticker content, so
        // neither binding depends on the other having been set up.
        this.timelineItemContentMessageFactoryProvider = MessageContentFactory.create(mergedAppComponentImpl.androidFileSizeFormatterProvider, MediaInfoFactory.create(), mergedAppComponentImpl.defaultFeatureFlagServiceProvider, mergedSessionComponentImpl.defaultHtmlConverterProvider, mergedAppComponentImpl.defaultPermalinkParserProvider, defaultTextPillificationHelperProvider, mergedAppComponentImpl.androidStringProvider, ContentFormatterFactory.create(), LocaleProvider.create());
        this.timelineItemContentStickerFactoryProvider = StickerContentFactory.create(mergedAppComponentImpl.androidFileSizeFormatterProvider, MediaInfoFactory.create());
        // The local and the field hold the same factory; the local keeps the concrete type for
        // PollContentFactory.
        PollStateFactory pollContentStateFactory = PollStateFactory.create(mergedSessionComponentImpl.trixnityClientProvider);
        this.defaultPollContentStateFactoryProvider = pollContentStateFactory;
        this.timelineItemContentPollFactoryProvider = PollContentFactory.create(mergedAppComponentImpl.defaultFeatureFlagServiceProvider, pollContentStateFactory);
        this.timelineItemContentRoomMembershipFactoryProvider = RoomMembershipContentFactory.create(mergedSessionComponentImpl.defaultTimelineEventFormatterProvider);
        this.timelineItemContentProfileChangeFactoryProvider = ProfileChangeContentFactory.create(mergedSessionComponentImpl.defaultTimelineEventFormatterProvider);
        this.timelineItemContentStateFactoryProvider = TokenProviderHolder.create(mergedSessionComponentImpl.defaultTimelineEventFormatterProvider);
        // Brings together one content factory per event kind. The argument order must match what
        // ServiceComponentProvider expects, so new content kinds have to be added at the matching
        // position.
        this.timelineItemContentFactoryProvider = ServiceComponentProvider.create(timelineItemContentMessageFactoryProvider, EmptyContentFactory.create(), timelineItemContentStickerFactoryProvider, timelineItemContentPollFactoryProvider, UnknownEventContentFactory.create(), VirtualItemContentFactory.create(), timelineItemContentRoomMembershipFactoryProvider, timelineItemContentProfileChangeFactoryProvider, timelineItemContentStateFactoryProvider, EmptyEventFactory.create(), FallbackContentFactory.create());
        // As with polls, the local passes the concrete type to TimelineItemEventFactory and also
        // keeps it in the field.
        ThreadContentFactory rootThreadContentFactory = ThreadContentFactory.create(mergedSessionComponentImpl.defaultTimelineThreadLastMessageFormatterProvider);
        this.timelineItemRootThreadContentFactoryProvider = rootThreadContentFactory;
        this.timelineItemEventFactoryProvider = TimelineItemEventFactory.create(timelineItemContentFactoryProvider, rootThreadContentFactory, mergedSessionComponentImpl.trixnityClientProvider, mergedAppComponentImpl.defaultLastMessageTimestampFormatterProvider, mergedAppComponentImpl.defaultPermalinkParserProvider);
        this.timelineItemDaySeparatorFactoryProvider = DaySeparatorFactory.create(mergedAppComponentImpl.defaultDaySeparatorFormatterProvider);
        // The virtual item factory depends on the day separator provider that was set just before
        // it.
        this.timelineItemVirtualFactoryProvider = TimelineItemVirtualFactoryFactory.create(timelineItemDaySeparatorFactoryProvider);
    }

    // Wires the room-scoped providers for the timeline presenter, voice messages and the messages presenter.
    private void initialize2(final MessageSender roomParam) {
        // The grouper and indexer are scoped so the items factory and the timeline presenter share
        // one indexer; otherwise the presenter would read an index that never gets filled in.
        this.timelineItemGrouperProvider = ProviderDelegate.scoped(TimelineItemGrouperFactory.create());
        this.timelineItemIndexerProvider = ProviderDelegate.scoped(TimelineIndexerFactory.create());
        this.timelineItemsFactoryProvider = FiveParamFactory.create(mergedAppComponentImpl.providesCoroutineDispatchersProvider, timelineItemEventFactoryProvider, timelineItemVirtualFactoryProvider, timelineItemGrouperProvider, timelineItemIndexerProvider);
        this.simplePlayerProvider = SimplePlayerFactory.create(mergedAppComponentImpl.contextProvider);
        // Scoped so the redacted voice message manager and the voice composer player control one
        // media player, not two.
        this.defaultMediaPlayerProvider = ProviderDelegate.scoped(MediaPlayerFactory.create(simplePlayerProvider));
        this.defaultRedactedVoiceMessageManagerProvider = RedactedVoiceMessageManagerFactory.create(mergedAppComponentImpl.providesCoroutineDispatchersProvider, defaultMediaPlayerProvider);
        this.defaultSendPollResponseActionProvider = SendPollResponseActionFactory.create(roomProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider);
        DefaultEndPollActionFactory endPollActionFactory = DefaultEndPollActionFactory.create(roomProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider);
        this.defaultEndPollActionProvider = endPollActionFactory;
        this.timelinePresenterProvider = TimelinePresenterFactory.create(timelineItemsFactoryProvider, timelineItemIndexerProvider, roomProvider, mergedAppComponentImpl.providesCoroutineDispatchersProvider, mergedAppComponentImpl.providesAppCoroutineScopeProvider, defaultRedactedVoiceMessageManagerProvider, defaultSendPollResponseActionProvider, endPollActionFactory, mergedSessionComponentImpl.providesSessionPreferencesStoreProvider, timelineControllerProvider);
        this.factoryProvider2 = TimelinePresenterAssistedFactory.createFactoryProvider(timelinePresenterProvider);
        this.defaultEncoderProvider = EncoderFactory.create(AudioFormatConfigFactory.create(), AudioEncoderSettingsFactory.create());
        this.defaultVoiceFileManagerProvider = VoiceFileManagerFactory.create(mergedAppComponentImpl.providesCacheDirectoryProvider, FileStorageFactory.create(), roomProvider);
        // Scoped to one recorder per room so the voice composer presenter always talks to the same
        // recording state.
        this.defaultVoiceRecorderProvider = ProviderDelegate.scoped(VoiceRecorderFactory.create(mergedAppComponentImpl.providesCoroutineDispatchersProvider, AudioSettingsFactory.create(), AudioTrackFactory.create(), defaultEncoderProvider, defaultVoiceFileManagerProvider, AudioEncoderSettingsFactory.create(), FileStorageFactory.create(), VoiceRecordingConfigFactory.create(), mergedAppComponentImpl.providesAppCoroutineScopeProvider));
        VoicePlayerFactory voiceMessageComposerPlayerFactory = VoicePlayerFactory.create(defaultMediaPlayerProvider, mergedAppComponentImpl.providesAppCoroutineScopeProvider);
        this.voiceMessageComposerPlayerProvider = voiceMessageComposerPlayerFactory;
        // Scoped to keep one voice composer presenter per room; it has to come after the recorder,
        // the player and the composer context from initialize.
        this.voiceMessageComposerPresenterProvider = ProviderDelegate.scoped(VoiceComposerPresenterFactory.create(mergedAppComponentImpl.providesAppCoroutineScopeProvider, defaultVoiceRecorderProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider, mediaSenderProvider, voiceMessageComposerPlayerFactory, defaultMessageComposerContextProvider, roomProvider, mergedSessionComponentImpl.defaultTalkPermissionsProvider, mergedAppComponentImpl.factoryProvider));
        this.typingNotificationPresenterProvider = TypingNotificationPresenterFactory.create(roomProvider, mergedSessionComponentImpl.providesSessionPreferencesStoreProvider);
        this.actionListPresenterProvider = ActionListPresenterFactory.create(mergedAppComponentImpl.defaultAppPreferencesStoreProvider, mergedAppComponentImpl.defaultFeatureFlagServiceProvider, roomProvider, timelineControllerProvider);
        this.customReactionPresenterProvider = CustomReactionPresenterFactory.create(mergedAppComponentImpl.providesEmojibaseProvider);
        this.reactionSummaryPresenterProvider = ReactionSummaryPresenterFactory.create(roomProvider);
        this.readReceiptBottomSheetPresenterProvider = ReadReceiptBottomSheetPresenterFactory.create(roomProvider, timelineControllerProvider, mergedAppComponentImpl.defaultLastMessageTimestampFormatterProvider);
        PinnedMessagesBannerItemFactory pinnedMessagesBannerItemFactory = PinnedMessagesBannerItemFactory.create(mergedAppComponentImpl.providesCoroutineDispatchersProvider, mergedSessionComponentImpl.defaultPinnedMessagesBannerFormatterProvider);
        this.pinnedMessagesBannerItemFactoryProvider = pinnedMessagesBannerItemFactory;
        this.pinnedMessagesBannerPresenterProvider = PinnedMessagesBannerPresenterFactory.create(roomProvider, pinnedMessagesBannerItemFactory, mergedAppComponentImpl.defaultIsPinnedMessagesFeatureEnabledProvider, mergedAppComponentImpl.defaultNetworkMonitorProvider);
        PermalinkPresenterFactory permalinkPresenterFactory = PermalinkPresenterFactory.create(mergedAppComponentImpl.provideSnackbarDispatcherProvider);
        this.permalinkPresenterProvider = permalinkPresenterFactory;
        // Uses both assisted factories, factoryProvider and factoryProvider2, so the composer and
        // timeline presenters are built from inside the chat screen presenter; both must be
        // assigned before this line.
        this.messagesPresenterProvider = ChatScreenFactory.create(factoryProvider, factoryProvider2, mergedAppComponentImpl.androidClipboardHelperProvider, timelineControllerProvider, mergedAppComponentImpl.defaultPermalinkParserProvider, roomProvider, voiceMessageComposerPresenterProvider, typingNotificationPresenterProvider, actionListPresenterProvider, customReactionPresenterProvider, reactionSummaryPresenterProvider, readReceiptBottomSheetPresenterProvider, pinnedMessagesBannerPresenterProvider, permalinkPresenterFactory, mergedAppComponentImpl.defaultNetworkMonitorProvider, mergedAppComponentImpl.provideSnackbarDispatcherProvider, mergedAppComponentImpl.providesCoroutineDispatchersProvider, mergedAppComponentImpl.defaultFeatureFlagServiceProvider, mergedSessionComponentImpl.defaultHtmlConverterProvider, mergedAppComponentImpl.providesBuildMetaProvider, mergedSessionComponentImpl.defaultTalkPermissionsProvider, mergedSessionComponentImpl.providesMessengerEventBusProvider);
        // The last assignment, which exposes the chat screen presenter as an assisted factory once
        // all of its dependencies exist.
        this.factoryProvider3 = ChatScreenWrapperFactory.createFactoryProvider(messagesPresenterProvider);
    }
}
}
