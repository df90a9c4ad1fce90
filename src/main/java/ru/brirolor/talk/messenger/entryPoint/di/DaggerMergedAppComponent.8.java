package ru.brirolor.talk.messenger.entryPoint.di;
import java.util.Map;
import unnamed.JoinedRoomFlowNode;
import unnamed.ConfigureTracingNode;
import unnamed.ViewFolderNode;
import unnamed.AddPeoplePresenterFactory;
import unnamed.AdvancedSettingsNode;
import unnamed.MessageState;
import unnamed.ConfigureRoomPresenterFactory;
import unnamed.ViewFileNode;
import unnamed.MergedCreateRoomComponent;
import unnamed.LockScreenSettingsNode;
import unnamed.DefaultTimelineThreadLastMessageFormatterFactory;
import unnamed.DependenciesFlowNode;
import unnamed.RootFlowNode;
import unnamed.RoomFlowNode;
import unnamed.NotificationSettingsNode;
import unnamed.EditDefaultNotificationSettingNode;
import unnamed.StateStore;
import unnamed.RoomAliasResolverNode;
import unnamed.CreateRoomComponent;
import unnamed.UserProfileFlowNode;
import unnamed.EditUserProfileNode;
import unnamed.ViewFolderRootNode;
import unnamed.LoginFlowNode;
import unnamed.LoginTalkNode;
import unnamed.CreateRoomRootNode;
import unnamed.BlockedUsersNode;
import unnamed.JoinedRoomLoadedFlowNode;
import unnamed.AnalyticsSettingsNode;
import unnamed.LoggedInAppScopeFlowNode;
import unnamed.Node;
import unnamed.CreateRoomDataStoreFactory;
import unnamed.Handler2;
import unnamed.PreferencesRootNode;
import unnamed.AnalyticsOptInNode;
import unnamed.RoomDirectoryNode;
import unnamed.ConfigureRoomDependencyFactory;
import unnamed.Result2;
import unnamed.JoinRoomNode;
import unnamed.LoginManualNode;
import unnamed.CreateRoomFlowNode;
import unnamed.Request4;
import unnamed.Interpreter;
import unnamed.SessionInstance;
import unnamed.OidcNode;
import unnamed.AboutNode;
import unnamed.DependencyLicensesListNode;
import unnamed.ConfigureRoomFlowNode;
import unnamed.PreferencesFlowNode;
import unnamed.NotLoggedInFlowNode;
import unnamed.DefaultPinnedMessagesBannerFormatterFactory;
import unnamed.DependenciesDetailsNode;
import unnamed.SetupPinNode;
import unnamed.ProviderDelegate;
import unnamed.BaseFlowNode;
import unnamed.NodeFactoriesBuilder;
import unnamed.BugReportNode;
import unnamed.ShareNode;
import unnamed.LockScreenSetupFlowNode;
import unnamed.Provider2;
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
import unnamed.SignedOutNode;
import unnamed.NotificationsOptInNode;

/**
 * Generated dependency graph for the app scope, a session scope nested under it and a create-room
 * scope nested under the session. Provider2 fields are raw, untyped providers, so every value
 * taken from them is cast at the use site; this annotation silences the resulting unchecked
 * warnings for the whole file.
 */
@SuppressWarnings("unchecked")
public final class DaggerMergedAppComponent {

  /**
   * Create-room scope component. It holds its parent app and session components so that its
   * bindings can reach providers already built there instead of creating new ones. A new instance,
   * with its own data store, is made on every build() of MergedCreateRoomComponentBuilder.
   */
  public static final class MergedCreateRoomComponentImpl implements MergedCreateRoomComponent {
    private final MergedAppComponentImpl mergedAppComponentImpl;

    private final MergedSessionComponentImpl mergedSessionComponentImpl;

    /**
     * Self reference kept for the generated accessor style; it always points at this instance.
     */
    private final MergedCreateRoomComponentImpl mergedCreateRoomComponentImpl = this;

    AddPeopleNodeFactory addPeopleNodeProvider;

    Provider2 addPeopleNode_AssistedFactoryProvider;

    Provider2 addPeoplePresenterProvider;

    UseCaseFactory configureRoomNodeProvider;

    Provider2 configureRoomNode_AssistedFactoryProvider;

    Provider2 configureRoomPresenterProvider;

    Provider2 createRoomDataStoreProvider;

    /**
     * Both parents must already be fully initialized, because initialize() reads provider fields
     * from them right away. A null parent would fail there with a NullPointerException, not at a
     * later lookup.
     */
    public MergedCreateRoomComponentImpl(MergedAppComponentImpl mergedAppComponentImpl,
        MergedSessionComponentImpl mergedSessionComponentImpl) {
      this.mergedAppComponentImpl = mergedAppComponentImpl;
      this.mergedSessionComponentImpl = mergedSessionComponentImpl;
      initialize();
    }

    /**
     * The order of these assignments matters. Each factory receives the provider objects held in
     * its fields at creation time, so a provider must be assigned before any line that passes it
     * on. Moving a line above the line that sets its input would hand null to the factory.
     */
    private void initialize() {
      // Wrapped in ProviderDelegate.provider so that, within this scope, the add-people presenter
      // and the configure-room presenter both receive one shared data store. Without the wrapper
      // each presenter could get a separate store, and state entered in one screen would not reach
      // the other.
      this.createRoomDataStoreProvider = ProviderDelegate.provider(CreateRoomDataStoreFactory.create(DataStoreDependencyFactory.create()));
      // Draws on the session-scoped user list and user repository together with the create-room
      // data store assigned just above.
      this.addPeoplePresenterProvider = AddPeoplePresenterFactory.create(mergedSessionComponentImpl.defaultUserListFactoryProvider, mergedSessionComponentImpl.matrixUserRepositoryProvider, createRoomDataStoreProvider);
      this.addPeopleNodeProvider = AddPeopleNodeFactory.create(addPeoplePresenterProvider);
      this.addPeopleNode_AssistedFactoryProvider = AddPeopleNodeAssistedFactory.create(addPeopleNodeProvider);
      // Combines bindings from all three scopes: the shared data store here, the client and event
      // bus from the session, and the media pre-processor, analytics and factory provider from the
      // app.
      this.configureRoomPresenterProvider = ConfigureRoomPresenterFactory.create(createRoomDataStoreProvider, mergedSessionComponentImpl.trixnityClientProvider, ConfigureRoomDependencyFactory.create(), mergedAppComponentImpl.androidMediaPreProcessorProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider, mergedSessionComponentImpl.providesMessengerEventBusProvider, mergedAppComponentImpl.factoryProvider);
      // The configureRoomNodeProvider field is typed UseCaseFactory, not a node factory type. The
      // node assisted factory on the next line is built from it, so the node, the presenter and
      // analytics all come through this one object.
      this.configureRoomNodeProvider = UseCaseFactory.create(configureRoomPresenterProvider, mergedAppComponentImpl.defaultAnalyticsServiceProvider);
      this.configureRoomNode_AssistedFactoryProvider = ConfigureRoomNodeAssistedFactory.create(configureRoomNodeProvider);
    }
  }

  /**
   * Session scope component. Its provider fields are filled by initializer methods; the one shown
   * here only sets the two formatter providers. nodeFactories() and the builder methods read the
   * parent through mergedAppComponentImpl, so that field must be set before any of them is called.
   */
  public static final class MergedSessionComponentImpl implements MergedSessionComponent {
    private final MergedAppComponentImpl mergedAppComponentImpl;

    private final MergedSessionComponentImpl mergedSessionComponentImpl = this;

    Provider2 aboutNode_AssistedFactoryProvider;

    Provider2 advancedSettingsNode_AssistedFactoryProvider;

    Provider2 analyticsSettingsNode_AssistedFactoryProvider;

    Provider2 avatarPreviewNode_AssistedFactoryProvider;

    Provider2 blockedUsersNode_AssistedFactoryProvider;

    Provider2 configureRoomFlowNode_AssistedFactoryProvider;

    Provider2 createRoomFlowNode_AssistedFactoryProvider;

    Provider2 createRoomRootNode_AssistedFactoryProvider;

    Provider2 defaultPinnedMessagesBannerFormatterProvider;

    Provider2 defaultTimelineThreadLastMessageFormatterProvider;

    Provider2 developerSettingsNode_AssistedFactoryProvider;

    Provider2 editDefaultNotificationSettingNode_AssistedFactoryProvider;

    Provider2 editUserProfileNode_AssistedFactoryProvider;

    Provider2 ftueFlowNode_AssistedFactoryProvider;

    Provider2 joinRoomNode_AssistedFactoryProvider;

    Provider2 joinedRoomFlowNode_AssistedFactoryProvider;

    Provider2 joinedRoomLoadedFlowNode_AssistedFactoryProvider;

    Provider2 lockScreenFlowNode_AssistedFactoryProvider;

    Provider2 lockScreenSettingsFlowNode_AssistedFactoryProvider;

    Provider2 lockScreenSettingsNode_AssistedFactoryProvider;

    Provider2 lockScreenSetupFlowNode_AssistedFactoryProvider;

    Provider2 loggedInFlowNode_AssistedFactoryProvider;

    Provider2 loggedInNode_AssistedFactoryProvider;

    Provider2 logoutNode_AssistedFactoryProvider;

    Provider2 notificationSettingsNode_AssistedFactoryProvider;

    Provider2 pinUnlockNode_AssistedFactoryProvider;

    Provider2 preferencesFlowNode_AssistedFactoryProvider;

    Provider2 preferencesRootNode_AssistedFactoryProvider;

    Provider2 roomAliasResolverNode_AssistedFactoryProvider;

    Provider2 roomDirectoryNode_AssistedFactoryProvider;

    Provider2 roomFlowNode_AssistedFactoryProvider;

    Provider2 roomListNode_AssistedFactoryProvider;

    Provider2 roomSelectNode_AssistedFactoryProvider;

    Provider2 setupBiometricNode_AssistedFactoryProvider;

    Provider2 setupPinNode_AssistedFactoryProvider;

    Provider2 shareNode_AssistedFactoryProvider;

    Provider2 troubleshootNotificationsNode_AssistedFactoryProvider;

    Provider2 userProfileFlowNode_AssistedFactoryProvider;

    Provider2 userProfileNode_AssistedFactoryProvider;

    /**
     * The stateStoreParam argument is not read here. Both formatters draw on the same two
     * app-scoped providers, the string provider and the permalink parser.
     */
    private void initialize7(StateStore stateStoreParam) {
      this.defaultTimelineThreadLastMessageFormatterProvider = DefaultTimelineThreadLastMessageFormatterFactory.create(mergedAppComponentImpl.androidStringProvider, mergedAppComponentImpl.defaultPermalinkParserProvider);
      this.defaultPinnedMessagesBannerFormatterProvider = DefaultPinnedMessagesBannerFormatterFactory.create(mergedAppComponentImpl.androidStringProvider, mergedAppComponentImpl.defaultPermalinkParserProvider);
    }

    @Override
    public MergedCreateRoomComponent.Builder createMergedCreateRoomComponent_Builder() {
      return new MergedCreateRoomComponentBuilder(mergedAppComponentImpl, mergedSessionComponentImpl);
    }

    @Override
    public MergedRoomComponent.Builder createMergedRoomComponent_Builder() {
      return new MergedRoomComponentBuilder(mergedAppComponentImpl, mergedSessionComponentImpl);
    }

    /**
     * Returns the same builder type as createMergedCreateRoomComponent_Builder, so both entry
     * points produce identical create-room components.
     */
    @Override
    public CreateRoomComponent.Builder createRoomComponentBuilder() {
      return new MergedCreateRoomComponentBuilder(mergedAppComponentImpl, mergedSessionComponentImpl);
    }

    /**
     * Builds a fresh map from node class to assisted factory on every call. The leading puts take
     * factories from the app scope and the rest from this session scope. Each get() runs when the
     * map is built, so every provider field used here must be non-null by then, or the call throws
     * NullPointerException.
     */
    @Override
    public Map<Class<? extends Node>, Interpreter> nodeFactories() {
      // The 57 is the expected size passed to the builder, and it should match the number of put
      // calls. Each class key must be unique. The map is keyed by class, so the factory stored
      // with each class is the one used for it; several keys are classes whose names differ from
      // the provider stored with them, so changing a key reroutes creation of that node.
      return NodeFactoriesBuilder.newBuilder(57).put(LoggedInAppScopeFlowNode.class, (Interpreter) mergedAppComponentImpl.loggedInAppScopeFlowNode_AssistedFactoryProvider.get()).put(NotLoggedInFlowNode.class, (Interpreter) mergedAppComponentImpl.notLoggedInFlowNode_AssistedFactoryProvider.get()).put(BaseFlowNode.PlaceholderNode.class, (Interpreter) mergedAppComponentImpl.placeholderNode_AssistedFactoryProvider.get()).put(RootFlowNode.class, (Interpreter) mergedAppComponentImpl.rootFlowNode_AssistedFactoryProvider.get()).put(AnalyticsOptInNode.class, (Interpreter) mergedAppComponentImpl.analyticsOptInNode_AssistedFactoryProvider.get()).put(FtueFlowNode.PlaceholderNode.class, (Interpreter) mergedAppComponentImpl.placeholderNode_AssistedFactoryProvider2.get()).put(NotificationsOptInNode.class, (Interpreter) mergedAppComponentImpl.notificationsOptInNode_AssistedFactoryProvider.get()).put(DependenciesFlowNode.class, (Interpreter) mergedAppComponentImpl.dependenciesFlowNode_AssistedFactoryProvider.get()).put(DependenciesDetailsNode.class, (Interpreter) mergedAppComponentImpl.dependenciesDetailsNode_AssistedFactoryProvider.get()).put(DependencyLicensesListNode.class, (Interpreter) mergedAppComponentImpl.dependencyLicensesListNode_AssistedFactoryProvider.get()).put(LoginFlowNode.class, (Interpreter) mergedAppComponentImpl.loginFlowNode_AssistedFactoryProvider.get()).put(LoginManualNode.class, (Interpreter) mergedAppComponentImpl.loginManualNode_AssistedFactoryProvider.get()).put(LoginTalkNode.class, (Interpreter) mergedAppComponentImpl.loginTalkNode_AssistedFactoryProvider.get()).put(ConfigureTracingNode.class, (Interpreter) mergedAppComponentImpl.configureTracingNode_AssistedFactoryProvider.get()).put(BugReportNode.class, (Interpreter) mergedAppComponentImpl.bugReportNode_AssistedFactoryProvider.get()).put(SignedOutNode.class, (Interpreter) mergedAppComponentImpl.signedOutNode_AssistedFactoryProvider.get()).put(ViewFileNode.class, (Interpreter) mergedAppComponentImpl.viewFileNode_AssistedFactoryProvider.get()).put(ViewFolderNode.class, (Interpreter) mergedAppComponentImpl.viewFolderNode_AssistedFactoryProvider.get()).put(ViewFolderRootNode.class, (Interpreter) mergedAppComponentImpl.viewFolderRootNode_AssistedFactoryProvider.get()).put(OidcNode.class, (Interpreter) mergedAppComponentImpl.oidcNode_AssistedFactoryProvider.get()).put(BaseFlowNode.class, (Interpreter) loggedInFlowNode_AssistedFactoryProvider.get()).put(PresenterState2.class, (Interpreter) loggedInNode_AssistedFactoryProvider.get()).put(RoomFlowNode.class, (Interpreter) roomFlowNode_AssistedFactoryProvider.get()).put(JoinedRoomFlowNode.class, (Interpreter) joinedRoomFlowNode_AssistedFactoryProvider.get()).put(JoinedRoomLoadedFlowNode.class, (Interpreter) joinedRoomLoadedFlowNode_AssistedFactoryProvider.get()).put(ConfigureRoomFlowNode.class, (Interpreter) configureRoomFlowNode_AssistedFactoryProvider.get()).put(CreateRoomFlowNode.class, (Interpreter) createRoomFlowNode_AssistedFactoryProvider.get()).put(CreateRoomRootNode.class, (Interpreter) createRoomRootNode_AssistedFactoryProvider.get()).put(FtueFlowNode.class, (Interpreter) ftueFlowNode_AssistedFactoryProvider.get()).put(JoinRoomNode.class, (Interpreter) joinRoomNode_AssistedFactoryProvider.get()).put(Request4.class, (Interpreter) lockScreenFlowNode_AssistedFactoryProvider.get()).put(PresenterState.class, (Interpreter) lockScreenSettingsFlowNode_AssistedFactoryProvider.get()).put(LockScreenSettingsNode.class, (Interpreter) lockScreenSettingsNode_AssistedFactoryProvider.get()).put(LockScreenSetupFlowNode.class, (Interpreter) lockScreenSetupFlowNode_AssistedFactoryProvider.get()).put(SetupBiometricNode.class, (Interpreter) setupBiometricNode_AssistedFactoryProvider.get()).put(SetupPinNode.class, (Interpreter) setupPinNode_AssistedFactoryProvider.get()).put(PinUnlockNode.class, (Interpreter) pinUnlockNode_AssistedFactoryProvider.get()).put(Result2.class, (Interpreter) logoutNode_AssistedFactoryProvider.get()).put(PreferencesFlowNode.class, (Interpreter) preferencesFlowNode_AssistedFactoryProvider.get()).put(AboutNode.class, (Interpreter) aboutNode_AssistedFactoryProvider.get()).put(AdvancedSettingsNode.class, (Interpreter) advancedSettingsNode_AssistedFactoryProvider.get()).put(AnalyticsSettingsNode.class, (Interpreter) analyticsSettingsNode_AssistedFactoryProvider.get()).put(BlockedUsersNode.class, (Interpreter) blockedUsersNode_AssistedFactoryProvider.get()).put(DeveloperSettingsNode.class, (Interpreter) developerSettingsNode_AssistedFactoryProvider.get()).put(NotificationSettingsNode.class, (Interpreter) notificationSettingsNode_AssistedFactoryProvider.get()).put(EditDefaultNotificationSettingNode.class, (Interpreter) editDefaultNotificationSettingNode_AssistedFactoryProvider.get()).put(PreferencesRootNode.class, (Interpreter) preferencesRootNode_AssistedFactoryProvider.get()).put(EditUserProfileNode.class, (Interpreter) editUserProfileNode_AssistedFactoryProvider.get()).put(RoomAliasResolverNode.class, (Interpreter) roomAliasResolverNode_AssistedFactoryProvider.get()).put(RoomDirectoryNode.class, (Interpreter) roomDirectoryNode_AssistedFactoryProvider.get()).put(Handler2.class, (Interpreter) roomListNode_AssistedFactoryProvider.get()).put(ShareNode.class, (Interpreter) shareNode_AssistedFactoryProvider.get()).put(UserProfileFlowNode.class, (Interpreter) userProfileFlowNode_AssistedFactoryProvider.get()).put(MessageState.class, (Interpreter) userProfileNode_AssistedFactoryProvider.get()).put(SessionInstance.class, (Interpreter) avatarPreviewNode_AssistedFactoryProvider.get()).put(RoomSelectNode.class, (Interpreter) roomSelectNode_AssistedFactoryProvider.get()).put(TwoPartHandler.class, (Interpreter) troubleshootNotificationsNode_AssistedFactoryProvider.get()).build();
    }

    /**
     * Returns the same builder type as createMergedRoomComponent_Builder.
     */
    @Override
    public RoomComponent.Builder roomComponentBuilder() {
      return new MergedRoomComponentBuilder(mergedAppComponentImpl, mergedSessionComponentImpl);
    }
  }

  /**
   * The constructor is private, so only the session component's builder methods create this
   * builder. Every build() call returns a new create-room component with its own scoped providers.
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
      return new MergedCreateRoomComponentImpl(mergedAppComponentImpl, mergedSessionComponentImpl);
    }
  }
}
