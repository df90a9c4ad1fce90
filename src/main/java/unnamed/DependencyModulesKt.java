/*
 * Builds the Koin modules: a shared root module and, for each login, a session module whose
 * definitions all live in SessionScope. installCoreModule declares one root singleton.
 * installSessionModule declares each session service as a scoped definition, often with an extra
 * interface type attached by a bindX helper, so that another factory's lookup of that interface
 * reaches it. The createX functions are the factories behind those definitions and pull their
 * dependencies from the resolving scope with scope.get. createLoginProxy passes
 * registerSessionScope to the login use case as a callback, and that callback places the scope's
 * LoginRequest instance, which OutboxSyncStateFactory later resolves.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.brirolor.talk.analytic.MessengerEventBus;
import ru.brirolor.talk.analytic.MessengerEventBusImpl;
import ru.brirolor.talk.messenger.telemetry.Telemetry;
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics;

public abstract class DependencyModulesKt {
    /**
     * Root module built once when the class initializes, with installCoreModule as its body;
     * getModule returns this same instance.
     */
    public static final ModuleBuilder module = ModuleFactory.create(false, builder -> installCoreModule((ModuleBuilder) builder), 1, null);

    /**
     * Builds the session's LoginRequestImpl from the login params and from services resolved out
     * of the given scope, then registers it into that scope as its LoginRequest. Resolution
     * happens at call time, so each of these types must already be resolvable here; otherwise
     * scope.get throws before anything is registered.
     */
    public static Unit registerSessionScope(Scope scope, LoginRequest.LoginParams loginParams) {
        MatrixUserId userId = loginParams.getUserId();
        String deviceName = loginParams.getDeviceName();
        SessionStore sessionStore = (SessionStore) scope.get(ClassRefs.of(SessionStore.class), null, null);
        AccountStore accountStore = (AccountStore) scope.get(ClassRefs.of(AccountStore.class), null, null);
        KeyStore2 keyStore = (KeyStore2) scope.get(ClassRefs.of(KeyStore2.class), null, null);
        MediaCacheApi mediaCacheApi = (MediaCacheApi) scope.get(ClassRefs.of(MediaCacheApi.class), null, null);
        TimelineStore timelineStore = (TimelineStore) scope.get(ClassRefs.of(TimelineStore.class), null, null);
        SyncState2 syncState = (SyncState2) scope.get(ClassRefs.of(SyncState2.class), null, null);
        // getAll gathers every instance bound to ScopeTag in this scope, possibly none;
        // installSessionModule ties the SyncDispatcher definition to ScopeTag, so it can appear in
        // this list.
        List scopeTags = scope.getAll(ClassRefs.of(ScopeTag.class));
        SendQueue sendQueue = (SendQueue) scope.get(ClassRefs.of(SendQueue.class), null, null);
        SendOut sendOut = (SendOut) scope.get(ClassRefs.of(SendOut.class), null, null);
        SessionCoroutineScope coroutineScope = (SessionCoroutineScope) scope.get(ClassRefs.of(SessionCoroutineScope.class), null, null);
        DeviceStore deviceStore = (DeviceStore) scope.get(ClassRefs.of(DeviceStore.class), null, null);
        ConfigProvider configProvider = (ConfigProvider) scope.get(ClassRefs.of(ConfigProvider.class), null, null);
        ProfileStore profileStore = (ProfileStore) scope.get(ClassRefs.of(ProfileStore.class), null, null);
        LoginRequestImpl loginRequest = new LoginRequestImpl(userId, deviceName, deviceStore, configProvider, profileStore,
                sessionStore, accountStore, keyStore, mediaCacheApi, timelineStore, syncState, scopeTags, sendOut, sendQueue,
                coroutineScope);
        // No secondary types are given, so the instance is indexed only under LoginRequest. The
        // flags passed next are replace=true, which lets a later registration overwrite the index
        // entry, and constant=false, which stores a DeclaredDefinitionStub while the instance
        // itself is provided to this scope's id.
        List emptyTypes = CollectionsKt.emptyList();
        // ScopeRegistration does the work inside ScopeLock.runLocked for this scope. A second call
        // for a scope that maps to the same key finds the existing holder and only provides the
        // new instance for that scope id.
        ScopeLock.INSTANCE.runLocked(scope, new ScopeRegistration(scope, loginRequest, null, emptyTypes, true, false));
        return Unit.INSTANCE;
    }

    /**
     * Adds ProfileRepository to the definition's secondary types, so the same instance also
     * answers lookups of that interface. installCoreModule hands this to ModuleLoader.load for the
     * CoreService singleton, which lets TimelineServiceFactory's ProfileRepository lookup reach
     * it. Each other bindX helper follows the same pattern with its own type.
     */
    public static Unit bindProfileRepository(DefinitionSpec definition) {
        definition.setTypes(CollectionOps.plus(definition.getTypes(), ClassRefs.of(ProfileRepository.class)));
        return Unit.INSTANCE;
    }

    /**
     * Binding for RoomListSource, so SessionHolderFactory's SettingsStore2 lookup reaches the
     * session's RoomListSource.
     */
    public static Unit bindSettingsStore2(DefinitionSpec definition) {
        definition.setTypes(CollectionOps.plus(definition.getTypes(), ClassRefs.of(SettingsStore2.class)));
        return Unit.INSTANCE;
    }

    /**
     * createLoginProxy wraps this lookup in a lambda, so Keystore is resolved only when the use
     * case invokes it, not when the use case is built.
     */
    public static Keystore resolveKeystore(Scope scope) {
        return (Keystore) scope.get(ClassRefs.of(Keystore.class), null, null);
    }

    /**
     * Binding for ContactCache, so it also answers PresenceService lookups.
     */
    public static Unit bindPresenceService(DefinitionSpec definition) {
        definition.setTypes(CollectionOps.plus(definition.getTypes(), ClassRefs.of(PresenceService.class)));
        return Unit.INSTANCE;
    }

    /**
     * Builds the session's AccountContext only from the captured login params' user id and device
     * name and ignores the scope and parameters, so every scope using one session module gets the
     * same identity values.
     */
    public static AccountContext createRoomScope(LoginRequest.LoginParams loginParams, Scope scope, ParametersHolder params) {
        return new AccountContext(loginParams.getUserId(), loginParams.getDeviceName());
    }

    /**
     * Binding for PresenceHolder; DmCreatorFactory and RoomListSourceFactory resolve PresenceStore
     * through it.
     */
    public static Unit bindPresenceStore(DefinitionSpec definition) {
        definition.setTypes(CollectionOps.plus(definition.getTypes(), ClassRefs.of(PresenceStore.class)));
        return Unit.INSTANCE;
    }

    /**
     * Creates a fresh event bus that takes nothing from the scope. Because the definition is
     * scoped, one bus serves a session scope's DmCreator and RoomListSource alike.
     */
    public static MessengerEventBus createEventBus(Scope scope, ParametersHolder params) {
        return new MessengerEventBusImpl(0, 1, null);
    }

    /**
     * Builds the SyncEngine. It is a SyncEngineImpl made from the scope's TimelineContextHealer,
     * which is itself a scoped definition made by createTimelineContextHealer, plus Telemetry.
     */
    public static SyncEngine createAccountStore(Scope scope, ParametersHolder params) {
        return new SyncEngineImpl((TimelineContextHealer) scope.get(ClassRefs.of(TimelineContextHealer.class), null, null),
                (Telemetry) scope.get(ClassRefs.of(Telemetry.class), null, null));
    }

    /**
     * Declares CoreService as a singleton in the root scope, with no qualifier and no initial
     * secondary types. The definition is registered first, and override is applied only when the
     * module itself is in override mode. ModuleLoader.load then receives bindProfileRepository as
     * the binding step.
     */
    public static Unit installCoreModule(ModuleBuilder module) {
        Function1 bindTypes = spec -> bindProfileRepository((DefinitionSpec) spec);
        CoreServiceFactory factory = new CoreServiceFactory();
        RootScope rootScope = ContextHolder.Companion.getRootScope();
        BeanScope kind = BeanScope.Singleton;
        List secondaryTypes = CollectionsKt.emptyList();
        DefinitionSpec definition = new DefinitionSpec(rootScope, ClassRefs.of(CoreService.class), null, factory, kind, secondaryTypes);
        InstanceFactory instanceFactory = new InstanceFactory(definition);
        module.register(instanceFactory);
        if (module.isOverride()) {
            module.override(instanceFactory);
        }
        ModuleLoader.load(new DefinitionWrapper(module, instanceFactory), bindTypes);
        return Unit.INSTANCE;
    }

    /**
     * Binding for ReceiptService, which DmCreatorFactory and RoomListSourceFactory reach as
     * ReceiptStore.
     */
    public static Unit bindReceiptStore(DefinitionSpec definition) {
        definition.setTypes(CollectionOps.plus(definition.getTypes(), ClassRefs.of(ReceiptStore.class)));
        return Unit.INSTANCE;
    }

    /**
     * Binding for OutboxSyncState, so it is also exposed as NotificationService.
     */
    public static Unit bindNotificationService(DefinitionSpec definition) {
        definition.setTypes(CollectionOps.plus(definition.getTypes(), ClassRefs.of(NotificationService.class)));
        return Unit.INSTANCE;
    }

    /**
     * Builds the session's LoginUseCase. LoginProvider.get() runs now, while the use case is being
     * built. Keystore resolution and registerSessionScope are deferred behind lambdas that the use
     * case calls later. SyncMonitor is served by the TimelineService definition through
     * bindSyncMonitor.
     */
    public static net.alvetra.trixnity.proxy.msg.session.login.LoginUseCase createLoginProxy(LoginRequest.LoginParams loginParams,
            Scope scope, ParametersHolder params) {
        return new net.alvetra.trixnity.proxy.msg.session.login.LoginUseCase(loginParams,
                (LoginBinding) ((LoginProvider) scope.get(ClassRefs.of(LoginProvider.class), null, null)).get(),
                (SessionCoroutineScope) scope.get(ClassRefs.of(SessionCoroutineScope.class), null, null),
                (SessionStore) scope.get(ClassRefs.of(SessionStore.class), null, null),
                (AccountStore) scope.get(ClassRefs.of(AccountStore.class), null, null),
                (KeyStore2) scope.get(ClassRefs.of(KeyStore2.class), null, null), () -> resolveKeystore(scope),
                (SyncMonitor) scope.get(ClassRefs.of(SyncMonitor.class), null, null),
                () -> registerSessionScope(scope, loginParams));
    }

    /**
     * Binding for ReceiptFlowFactory, so MemberResolver lookups in DmCreatorFactory and
     * RoomListSourceFactory reach it.
     */
    public static Unit bindMemberResolver(DefinitionSpec definition) {
        definition.setTypes(CollectionOps.plus(definition.getTypes(), ClassRefs.of(MemberResolver.class)));
        return Unit.INSTANCE;
    }

    /**
     * Declares every session service inside SessionScope. Each block builds a DefinitionSpec with
     * the module scope's reference, the shared Scoped kind, no qualifier and an empty type list,
     * then wraps it in a ScopeDefinitionHolder and registers it. Where a bindX helper is given,
     * the block also loads the definition with that extra type. The factories pull their
     * dependencies through scope.get only when they run, so a dependency may be declared further
     * down in this method.
     */
    public static Unit installSessionModule(LoginRequest.LoginParams loginParams, ModuleBuilder module) {
        ScopeRegistrant scopeRegistrant = new ScopeRegistrant(ClassRefs.of(SessionScope.class));
        ModuleScope moduleScope = new ModuleScope(scopeRegistrant, module);
        // Captures loginParams, so the AccountContext of scopes using this module reflects the
        // login this module was built for.
        Function2 accountContextFactory = (scope, params) -> createRoomScope(loginParams, (Scope) scope, (ParametersHolder) params);
        ValueProvider accountContextScopeRef = moduleScope.getScopeRef();
        // This one Scoped kind value is reused for every definition below, which gives one
        // instance per session scope.
        BeanScope kind = BeanScope.Scoped;
        List accountContextTypes = CollectionsKt.emptyList();
        // No binding follows, so AccountContext is reachable only under its own type, which is how
        // DmCreatorFactory, OutboxStatusStoreFactory, RoomListSourceFactory and
        // TimelineServiceFactory request it.
        DefinitionSpec accountContextDefinition = new DefinitionSpec(accountContextScopeRef, ClassRefs.of(AccountContext.class), null,
                accountContextFactory, kind, accountContextTypes);
        ScopeDefinitionHolder accountContextHolder = new ScopeDefinitionHolder(accountContextDefinition, false, 2, null);
        moduleScope.getModule().register(accountContextHolder);
        new DefinitionWrapper(moduleScope.getModule(), accountContextHolder);

        // Event bus definition with no extra types; DmCreator and RoomListSource both inject it.
        Function2 eventBusFactory = (scope, params) -> createEventBus((Scope) scope, (ParametersHolder) params);
        ValueProvider eventBusScopeRef = moduleScope.getScopeRef();
        List eventBusTypes = CollectionsKt.emptyList();
        DefinitionSpec eventBusDefinition = new DefinitionSpec(eventBusScopeRef, ClassRefs.of(MessengerEventBus.class), null,
                eventBusFactory, kind, eventBusTypes);
        ScopeDefinitionHolder eventBusHolder = new ScopeDefinitionHolder(eventBusDefinition, false, 2, null);
        moduleScope.getModule().register(eventBusHolder);
        new DefinitionWrapper(moduleScope.getModule(), eventBusHolder);

        // The MessageQueue comes from createOutboxService and wraps MessageRepository's outbox
        // lookup.
        Function2 messageQueueFactory = (scope, params) -> createOutboxService((Scope) scope, (ParametersHolder) params);
        ValueProvider messageQueueScopeRef = moduleScope.getScopeRef();
        List messageQueueTypes = CollectionsKt.emptyList();
        DefinitionSpec messageQueueDefinition = new DefinitionSpec(messageQueueScopeRef, ClassRefs.of(MessageQueue.class), null,
                messageQueueFactory, kind, messageQueueTypes);
        ScopeDefinitionHolder messageQueueHolder = new ScopeDefinitionHolder(messageQueueDefinition, false, 2, null);
        moduleScope.getModule().register(messageQueueHolder);
        new DefinitionWrapper(moduleScope.getModule(), messageQueueHolder);

        // OutboxSyncState is also exposed as NotificationService. Its factory needs the
        // LoginRequest that registerSessionScope places in the scope, and the NotificationSync
        // that is bound on DmCreator.
        Function1 outboxSyncStateBinding = spec -> bindNotificationService((DefinitionSpec) spec);
        OutboxSyncStateFactory outboxSyncStateFactory = new OutboxSyncStateFactory();
        ValueProvider outboxSyncStateScopeRef = moduleScope.getScopeRef();
        List outboxSyncStateTypes = CollectionsKt.emptyList();
        DefinitionSpec outboxSyncStateDefinition = new DefinitionSpec(outboxSyncStateScopeRef, ClassRefs.of(OutboxSyncState.class), null,
                outboxSyncStateFactory, kind, outboxSyncStateTypes);
        ScopeDefinitionHolder outboxSyncStateHolder = new ScopeDefinitionHolder(outboxSyncStateDefinition, false, 2, null);
        moduleScope.getModule().register(outboxSyncStateHolder);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getModule(), outboxSyncStateHolder), outboxSyncStateBinding);

        // OutboxStatusStore is loaded with a null binding, so it stays under its own type only;
        // DmCreator and RoomListSource request it directly.
        OutboxStatusStoreFactory outboxStatusStoreFactory = new OutboxStatusStoreFactory();
        ValueProvider outboxStatusStoreScopeRef = moduleScope.getScopeRef();
        List outboxStatusStoreTypes = CollectionsKt.emptyList();
        DefinitionSpec outboxStatusStoreDefinition = new DefinitionSpec(outboxStatusStoreScopeRef, ClassRefs.of(OutboxStatusStore.class),
                null, outboxStatusStoreFactory, kind, outboxStatusStoreTypes);
        ScopeDefinitionHolder outboxStatusStoreHolder = new ScopeDefinitionHolder(outboxStatusStoreDefinition, false, 2, null);
        moduleScope.getModule().register(outboxStatusStoreHolder);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getModule(), outboxStatusStoreHolder), null);

        // DmCreator is also exposed as NotificationSync, which OutboxSyncStateFactory requests, so
        // creating OutboxSyncState pulls in DmCreator and its whole dependency set.
        Function1 dmCreatorBinding = spec -> bindNotificationSync((DefinitionSpec) spec);
        DmCreatorFactory dmCreatorFactory = new DmCreatorFactory();
        ValueProvider dmCreatorScopeRef = moduleScope.getScopeRef();
        List dmCreatorTypes = CollectionsKt.emptyList();
        DefinitionSpec dmCreatorDefinition = new DefinitionSpec(dmCreatorScopeRef, ClassRefs.of(DmCreator.class), null,
                dmCreatorFactory, kind, dmCreatorTypes);
        ScopeDefinitionHolder dmCreatorHolder = new ScopeDefinitionHolder(dmCreatorDefinition, false, 2, null);
        moduleScope.getModule().register(dmCreatorHolder);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getModule(), dmCreatorHolder), dmCreatorBinding);

        // ReceiptService, bound as ReceiptStore.
        Function1 receiptServiceBinding = spec -> bindReceiptStore((DefinitionSpec) spec);
        ReceiptServiceFactory receiptServiceFactory = new ReceiptServiceFactory();
        ValueProvider receiptServiceScopeRef = moduleScope.getScopeRef();
        List receiptServiceTypes = CollectionsKt.emptyList();
        DefinitionSpec receiptServiceDefinition = new DefinitionSpec(receiptServiceScopeRef, ClassRefs.of(ReceiptService.class), null,
                receiptServiceFactory, kind, receiptServiceTypes);
        ScopeDefinitionHolder receiptServiceHolder = new ScopeDefinitionHolder(receiptServiceDefinition, false, 2, null);
        moduleScope.getModule().register(receiptServiceHolder);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getModule(), receiptServiceHolder), receiptServiceBinding);

        // ReceiptFlowFactory, bound as MemberResolver.
        Function1 receiptFlowBinding = spec -> bindMemberResolver((DefinitionSpec) spec);
        ReceiptFlowFactoryProvider receiptFlowFactory = new ReceiptFlowFactoryProvider();
        ValueProvider receiptFlowScopeRef = moduleScope.getScopeRef();
        List receiptFlowTypes = CollectionsKt.emptyList();
        DefinitionSpec receiptFlowDefinition = new DefinitionSpec(receiptFlowScopeRef, ClassRefs.of(ReceiptFlowFactory.class), null,
                receiptFlowFactory, kind, receiptFlowTypes);
        ScopeDefinitionHolder receiptFlowHolder = new ScopeDefinitionHolder(receiptFlowDefinition, false, 2, null);
        moduleScope.getModule().register(receiptFlowHolder);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getModule(), receiptFlowHolder), receiptFlowBinding);

        // PresenceHolder, bound as PresenceStore.
        Function1 presenceHolderBinding = spec -> bindPresenceStore((DefinitionSpec) spec);
        PresenceHolderFactory presenceHolderFactory = new PresenceHolderFactory();
        ValueProvider presenceHolderScopeRef = moduleScope.getScopeRef();
        List presenceHolderTypes = CollectionsKt.emptyList();
        DefinitionSpec presenceHolderDefinition = new DefinitionSpec(presenceHolderScopeRef, ClassRefs.of(PresenceHolder.class), null,
                presenceHolderFactory, kind, presenceHolderTypes);
        ScopeDefinitionHolder presenceHolderHolder = new ScopeDefinitionHolder(presenceHolderDefinition, false, 2, null);
        moduleScope.getModule().register(presenceHolderHolder);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getModule(), presenceHolderHolder), presenceHolderBinding);

        // RoomListSource, bound as SettingsStore2 for SessionHolderFactory.
        Function1 roomListSourceBinding = spec -> bindSettingsStore2((DefinitionSpec) spec);
        RoomListSourceFactory roomListSourceFactory = new RoomListSourceFactory();
        ValueProvider roomListSourceScopeRef = moduleScope.getScopeRef();
        List roomListSourceTypes = CollectionsKt.emptyList();
        DefinitionSpec roomListSourceDefinition = new DefinitionSpec(roomListSourceScopeRef, ClassRefs.of(RoomListSource.class), null,
                roomListSourceFactory, kind, roomListSourceTypes);
        ScopeDefinitionHolder roomListSourceHolder = new ScopeDefinitionHolder(roomListSourceDefinition, false, 2, null);
        moduleScope.getModule().register(roomListSourceHolder);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getModule(), roomListSourceHolder), roomListSourceBinding);

        // SessionHolder, bound as SessionSource.
        Function1 sessionHolderBinding = spec -> bindSessionSource((DefinitionSpec) spec);
        SessionHolderFactory sessionHolderFactory = new SessionHolderFactory();
        ValueProvider sessionHolderScopeRef = moduleScope.getScopeRef();
        List sessionHolderTypes = CollectionsKt.emptyList();
        DefinitionSpec sessionHolderDefinition = new DefinitionSpec(sessionHolderScopeRef, ClassRefs.of(SessionHolder.class), null,
                sessionHolderFactory, kind, sessionHolderTypes);
        ScopeDefinitionHolder sessionHolderHolder = new ScopeDefinitionHolder(sessionHolderDefinition, false, 2, null);
        moduleScope.getModule().register(sessionHolderHolder);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getModule(), sessionHolderHolder), sessionHolderBinding);

        // ContactCache, bound as PresenceService.
        Function1 contactCacheBinding = spec -> bindPresenceService((DefinitionSpec) spec);
        ContactCacheFactory contactCacheFactory = new ContactCacheFactory();
        ValueProvider contactCacheScopeRef = moduleScope.getScopeRef();
        List contactCacheTypes = CollectionsKt.emptyList();
        DefinitionSpec contactCacheDefinition = new DefinitionSpec(contactCacheScopeRef, ClassRefs.of(ContactCache.class), null,
                contactCacheFactory, kind, contactCacheTypes);
        ScopeDefinitionHolder contactCacheHolder = new ScopeDefinitionHolder(contactCacheDefinition, false, 2, null);
        moduleScope.getModule().register(contactCacheHolder);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getModule(), contactCacheHolder), contactCacheBinding);

        // ProfileService, bound as ProfileProvider.
        Function1 profileServiceBinding = spec -> bindProfileProvider((DefinitionSpec) spec);
        ProfileServiceFactory profileServiceFactory = new ProfileServiceFactory();
        ValueProvider profileServiceScopeRef = moduleScope.getScopeRef();
        List profileServiceTypes = CollectionsKt.emptyList();
        DefinitionSpec profileServiceDefinition = new DefinitionSpec(profileServiceScopeRef, ClassRefs.of(ProfileService.class), null,
                profileServiceFactory, kind, profileServiceTypes);
        ScopeDefinitionHolder profileServiceHolder = new ScopeDefinitionHolder(profileServiceDefinition, false, 2, null);
        moduleScope.getModule().register(profileServiceHolder);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getModule(), profileServiceHolder), profileServiceBinding);

        // ReadMarkerRepository, bound as ReadMarkerSync.
        Function1 readMarkerRepositoryBinding = spec -> bindReadMarkerSync((DefinitionSpec) spec);
        ReadMarkerRepositoryFactory readMarkerRepositoryFactory = new ReadMarkerRepositoryFactory();
        ValueProvider readMarkerRepositoryScopeRef = moduleScope.getScopeRef();
        List readMarkerRepositoryTypes = CollectionsKt.emptyList();
        DefinitionSpec readMarkerRepositoryDefinition = new DefinitionSpec(readMarkerRepositoryScopeRef,
                ClassRefs.of(ReadMarkerRepository.class), null, readMarkerRepositoryFactory, kind, readMarkerRepositoryTypes);
        ScopeDefinitionHolder readMarkerRepositoryHolder = new ScopeDefinitionHolder(readMarkerRepositoryDefinition, false, 2, null);
        moduleScope.getModule().register(readMarkerRepositoryHolder);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getModule(), readMarkerRepositoryHolder), readMarkerRepositoryBinding);

        // TimelineService, bound as SyncMonitor, which createLoginProxy resolves when it builds
        // the LoginUseCase.
        Function1 timelineServiceBinding = spec -> bindSyncMonitor((DefinitionSpec) spec);
        TimelineServiceFactory timelineServiceFactory = new TimelineServiceFactory();
        ValueProvider timelineServiceScopeRef = moduleScope.getScopeRef();
        List timelineServiceTypes = CollectionsKt.emptyList();
        DefinitionSpec timelineServiceDefinition = new DefinitionSpec(timelineServiceScopeRef, ClassRefs.of(TimelineService.class), null,
                timelineServiceFactory, kind, timelineServiceTypes);
        ScopeDefinitionHolder timelineServiceHolder = new ScopeDefinitionHolder(timelineServiceDefinition, false, 2, null);
        moduleScope.getModule().register(timelineServiceHolder);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getModule(), timelineServiceHolder), timelineServiceBinding);

        // Uses the fully qualified LoginUseCase class; like AccountContext, its factory captures
        // loginParams.
        Function2 loginUseCaseFactory = (scope, params) -> createLoginProxy(loginParams, (Scope) scope, (ParametersHolder) params);
        ValueProvider loginUseCaseScopeRef = moduleScope.getScopeRef();
        List loginUseCaseTypes = CollectionsKt.emptyList();
        DefinitionSpec loginUseCaseDefinition = new DefinitionSpec(loginUseCaseScopeRef,
                ClassRefs.of(net.alvetra.trixnity.proxy.msg.session.login.LoginUseCase.class), null, loginUseCaseFactory, kind,
                loginUseCaseTypes);
        ScopeDefinitionHolder loginUseCaseHolder = new ScopeDefinitionHolder(loginUseCaseDefinition, false, 2, null);
        moduleScope.getModule().register(loginUseCaseHolder);
        new DefinitionWrapper(moduleScope.getModule(), loginUseCaseHolder);

        // SendBlockFactory has no binding; DmCreator and RoomListSource inject it.
        SendBlockFactoryProvider sendBlockFactoryProvider = new SendBlockFactoryProvider();
        ValueProvider sendBlockScopeRef = moduleScope.getScopeRef();
        List sendBlockTypes = CollectionsKt.emptyList();
        DefinitionSpec sendBlockDefinition = new DefinitionSpec(sendBlockScopeRef, ClassRefs.of(SendBlockFactory.class), null,
                sendBlockFactoryProvider, kind, sendBlockTypes);
        ScopeDefinitionHolder sendBlockHolder = new ScopeDefinitionHolder(sendBlockDefinition, false, 2, null);
        moduleScope.getModule().register(sendBlockHolder);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getModule(), sendBlockHolder), null);

        // TimelineContextHealer has no extra type; in this module the SyncEngine factory is its
        // consumer.
        Function2 contextHealerFactory = (scope, params) -> createTimelineContextHealer((Scope) scope, (ParametersHolder) params);
        ValueProvider contextHealerScopeRef = moduleScope.getScopeRef();
        List contextHealerTypes = CollectionsKt.emptyList();
        DefinitionSpec contextHealerDefinition = new DefinitionSpec(contextHealerScopeRef, ClassRefs.of(TimelineContextHealer.class),
                null, contextHealerFactory, kind, contextHealerTypes);
        ScopeDefinitionHolder contextHealerHolder = new ScopeDefinitionHolder(contextHealerDefinition, false, 2, null);
        moduleScope.getModule().register(contextHealerHolder);
        new DefinitionWrapper(moduleScope.getModule(), contextHealerHolder);

        // SyncEngine, built by createAccountStore.
        Function2 syncEngineFactory = (scope, params) -> createAccountStore((Scope) scope, (ParametersHolder) params);
        ValueProvider syncEngineScopeRef = moduleScope.getScopeRef();
        List syncEngineTypes = CollectionsKt.emptyList();
        DefinitionSpec syncEngineDefinition = new DefinitionSpec(syncEngineScopeRef, ClassRefs.of(SyncEngine.class), null,
                syncEngineFactory, kind, syncEngineTypes);
        ScopeDefinitionHolder syncEngineHolder = new ScopeDefinitionHolder(syncEngineDefinition, false, 2, null);
        moduleScope.getModule().register(syncEngineHolder);
        new DefinitionWrapper(moduleScope.getModule(), syncEngineHolder);

        // SyncDispatcher, built by createSyncService.
        Function2 syncDispatcherFactory = (scope, params) -> createSyncService((Scope) scope, (ParametersHolder) params);
        ValueProvider syncDispatcherScopeRef = moduleScope.getScopeRef();
        List syncDispatcherTypes = CollectionsKt.emptyList();
        DefinitionSpec syncDispatcherDefinition = new DefinitionSpec(syncDispatcherScopeRef, ClassRefs.of(SyncDispatcher.class), null,
                syncDispatcherFactory, kind, syncDispatcherTypes);
        ScopeDefinitionHolder syncDispatcherHolder = new ScopeDefinitionHolder(syncDispatcherDefinition, false, 2, null);
        moduleScope.getModule().register(syncDispatcherHolder);
        // In place of a bindX helper, ScopeTagRegistration attaches ScopeTag to this definition,
        // which lets registerSessionScope's getAll(ScopeTag) find it.
        ScopeTagRegistration.register(new DefinitionWrapper(moduleScope.getModule(), syncDispatcherHolder), ClassRefs.of(ScopeTag.class));

        // The SessionScope registrant joins the module's registries only after every scoped
        // definition above has been registered through moduleScope.
        module.getRegistries().add(scopeRegistrant);
        return Unit.INSTANCE;
    }

    /**
     * Binding for ProfileService.
     */
    public static Unit bindProfileProvider(DefinitionSpec definition) {
        definition.setTypes(CollectionOps.plus(definition.getTypes(), ClassRefs.of(ProfileProvider.class)));
        return Unit.INSTANCE;
    }

    /**
     * Wraps the scope's AckTracker in an EventContextInserter, which gives the healer a
     * four-argument function reference to unsafeInsertEventContext rather than the tracker itself;
     * the remaining constructor arguments are passed as given.
     */
    public static TimelineContextHealer createTimelineContextHealer(Scope scope, ParametersHolder params) {
        return new TimelineContextHealer(new EventContextInserter(scope.get(ClassRefs.of(AckTracker.class), null, null)), 0L, 0, 0L, 14,
                null);
    }

    /**
     * Binding for ReadMarkerRepository.
     */
    public static Unit bindReadMarkerSync(DefinitionSpec definition) {
        definition.setTypes(CollectionOps.plus(definition.getTypes(), ClassRefs.of(ReadMarkerSync.class)));
        return Unit.INSTANCE;
    }

    /**
     * Binding for SessionHolder.
     */
    public static Unit bindSessionSource(DefinitionSpec definition) {
        definition.setTypes(CollectionOps.plus(definition.getTypes(), ClassRefs.of(SessionSource.class)));
        return Unit.INSTANCE;
    }

    /**
     * Builds the SyncDispatcher from Telemetry, Logger and perf metrics taken from the scope, plus
     * the config value that getConfig returns at creation time; the ConfigProvider itself is not
     * passed.
     */
    public static SyncDispatcher createSyncService(Scope scope, ParametersHolder params) {
        return new SyncDispatcher(((ConfigProvider) scope.get(ClassRefs.of(ConfigProvider.class), null, null)).getConfig(),
                (Telemetry) scope.get(ClassRefs.of(Telemetry.class), null, null), (Logger) scope.get(ClassRefs.of(Logger.class), null, null),
                (MessengerPerfMetrics) scope.get(ClassRefs.of(MessengerPerfMetrics.class), null, null), 0L, 16, null);
    }

    /**
     * Builds the MessageQueue. The scope's MessageRepository is bound into an OutboxMessageQuery,
     * so the queue reaches getOutboxMessage through a plain two-argument function; the queue also
     * receives the session coroutine scope.
     */
    public static MessageQueue createOutboxService(Scope scope, ParametersHolder params) {
        return new MessageQueue(new OutboxMessageQuery(scope.get(ClassRefs.of(MessageRepository.class), null, null)),
                (SessionCoroutineScope) scope.get(ClassRefs.of(SessionCoroutineScope.class), null, null));
    }

    /**
     * Binding for DmCreator.
     */
    public static Unit bindNotificationSync(DefinitionSpec definition) {
        definition.setTypes(CollectionOps.plus(definition.getTypes(), ClassRefs.of(NotificationSync.class)));
        return Unit.INSTANCE;
    }

    /**
     * Binding for TimelineService.
     */
    public static Unit bindSyncMonitor(DefinitionSpec definition) {
        definition.setTypes(CollectionOps.plus(definition.getTypes(), ClassRefs.of(SyncMonitor.class)));
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared root module that was built at class initialization.
     */
    public static final ModuleBuilder getModule() {
        return module;
    }

    /**
     * Builds a new session module on every call, capturing loginParams. Unlike the root module,
     * nothing is cached, so each login gets its own definitions.
     */
    public static final ModuleBuilder getSessionModule(LoginRequest.LoginParams loginParams) {
        return ModuleFactory.create(false, builder -> installSessionModule(loginParams, (ModuleBuilder) builder), 1, null);
    }
}
