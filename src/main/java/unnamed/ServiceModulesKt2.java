/*
 * Declares the app's dependency module: registerAllModules fills one ModuleDefinition keyed by
 * AppSettings with twelve scoped declarations and only then adds it to the module. Each
 * declaration pairs a class key with a factory, either a factory class from this package or one of
 * the create methods below, and some also get a config function that rebuilds the builder's plugin
 * list with one more class. The factories feed each other: AuthService needs ProfileLoader,
 * ClientCore needs ChatRepository2, RoomSync needs the g5i from createSessionDependencies, and
 * that session needs the MediaClient from createMediaUploader.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.brirolor.talk.messenger.telemetry.Telemetry;

public abstract class ServiceModulesKt2 {

    /**
     * Built when the class initializes; getAppModule returns this same instance on each call.
     */
    public static final jtc appModule = ModuleFactory.create(false, koin -> registerAllModules((jtc) koin), 1, null);

    public static final jtc getAppModule() {
        return appModule;
    }

    /**
     * Config function for the RoomSync declaration: replaces the builder's plugin list with
     * appendClass applied to the current list and the RoomEventPlugin key.
     */
    public static sjm registerRoomEventPlugin(ModuleBuilder definition) {
        definition.getClass();
        List currentPlugins = definition.getPlugins();
        definition.setPlugins(CollectionUtils.appendClass((Collection) currentPlugins, pvg.b(RoomEventPlugin.class)));
        return sjm.a;
    }

    /**
     * Same pattern with the AccountDataPlugin key; registerAllModules uses it on the RoomState2
     * declaration.
     */
    public static sjm registerAccountDataPlugin(ModuleBuilder definition) {
        definition.getClass();
        List currentPlugins = definition.getPlugins();
        definition.setPlugins(CollectionUtils.appendClass((Collection) currentPlugins, pvg.b(AccountDataPlugin.class)));
        return sjm.a;
    }

    /**
     * AuthServiceImpl takes the ProfileLoader built by createProfileLoader plus a
     * RemoteProfileSource, which createProfileLoader also consumes.
     */
    public static AuthService createAuthService(DiScope scope, a9e params) {
        scope.getClass();
        params.getClass();
        Object service = scope.get(pvg.b(ProfileLoader.class), null, null);
        return new AuthServiceImpl((ProfileLoader) service, (RemoteProfileSource) scope.get(pvg.b(RemoteProfileSource.class), null, null));
    }

    /**
     * Resolves the ClientSession's collaborators; LocalDataStore comes back as a list of every
     * binding through getAll instead of a single instance.
     */
    public static g5i createSessionDependencies(DiScope factory, a9e params) {
        factory.getClass();
        params.getClass();
        Object config = factory.get(pvg.b(ClientConfig2.class), null, null);
        Object connState = factory.get(pvg.b(ConnectionState.class), null, null);
        Object local = factory.get(pvg.b(LocalDataSource.class), null, null);
        Object keyStore = factory.get(pvg.b(KeyStore2.class), null, null);
        Object acctSync = factory.get(pvg.b(AccountDataSyncer.class), null, null);
        Object acctStore = factory.get(pvg.b(AccountDataStore.class), null, null);
        Object profile = factory.get(pvg.b(ProfileApi.class), null, null);
        Object coordinator = factory.get(pvg.b(SyncCoordinator.class), null, null);
        Object syncMgr = factory.get(pvg.b(EventSyncManager.class), null, null);
        Object logger = factory.get(pvg.b(AppLogger.class), null, null);
        List localDataStores = factory.getAll(pvg.b(LocalDataStore.class));
        Object mediaClient = factory.get(pvg.b(MediaClient.class), null, null);
        Object nameLoader = factory.get(pvg.b(RoomNameLoader.class), null, null);
        Object msgStore = factory.get(pvg.b(MessageStore.class), null, null);
        Object ctx = factory.get(pvg.b(EventContextFiller.class), null, null);
        Object capacity = factory.get(pvg.b(Capacity.class), null, null);
        Object retry = factory.get(pvg.b(RetryPolicy2.class), null, null);
        Object clock = factory.get(pvg.b(ClockProvider2.class), null, null);
        Object routerApi = factory.get(pvg.b(ApiClient.class), null, null);
        Object scope = factory.get(pvg.b(xm4.class), null, null);
        // TelemetryConfig is optional: getOrNull lets the session be built without one, and
        // NoTelemetry.INSTANCE is passed in its place.
        Object telemetry = factory.getOrNull(pvg.b(TelemetryConfig.class), null, null);
        // Clock is fetched before routerApi and scope but passed after them; the constructor's
        // parameter order, not the fetch order, is what must match.
        return new ClientSession(
                (ClientConfig2) config,
                (ConnectionState) connState,
                (LocalDataSource) local,
                (KeyStore2) keyStore,
                (AccountDataSyncer) acctSync,
                (AccountDataStore) acctStore,
                (ProfileApi) profile,
                (SyncCoordinator) coordinator,
                (EventSyncManager) syncMgr,
                (AppLogger) logger,
                localDataStores,
                (MediaClient) mediaClient,
                (RoomNameLoader) nameLoader,
                (MessageStore) msgStore,
                (EventContextFiller) ctx,
                (Capacity) capacity,
                (RetryPolicy2) retry,
                (ApiClient) routerApi,
                (xm4) scope,
                (ClockProvider2) clock,
                telemetry != null ? (TelemetryConfig) telemetry : NoTelemetry.INSTANCE,
                0L,
                2097152,
                null
        );
    }

    /**
     * Config for the LocalDataWaiter declaration; it adds the same LocalDataStore key as
     * registerLocalDataStoreForClientCore, so both declarations carry it.
     */
    public static sjm registerLocalDataStoreForWaiter(ModuleBuilder definition) {
        definition.getClass();
        List currentPlugins = definition.getPlugins();
        definition.setPlugins(CollectionUtils.appendClass((Collection) currentPlugins, pvg.b(LocalDataStore.class)));
        return sjm.a;
    }

    /**
     * Each declaration follows one sequence: build a ModuleBuilder from the graph's scope
     * provider, the class key, a null third argument, the factory, ScopeKind.Scoped and an empty
     * options list, wrap it in ScopedInstance, register it with the graph's registry, then create
     * an InstanceReference; some references are also passed to ModuleRegistry.load.
     */
    public static sjm registerAllModules(jtc module) {
        module.getClass();
        ModuleDefinition moduleDef = new ModuleDefinition(pvg.b(AppSettings.class));
        // The ModuleGraph couples the AppSettings-keyed definition with the module being filled,
        // and its registry and scope provider are reused by every declaration below.
        ModuleGraph ctx = new ModuleGraph(moduleDef, module);
        MediaStoreFactory mediaStoreFactory = new MediaStoreFactory();
        ValueProvider provider = ctx.getScopeProvider();
        // This one Scoped value is shared by all twelve builders.
        ScopeKind kind = ScopeKind.Scoped;
        List options = CollectionsKt.emptyList();
        ModuleBuilder mediaStoreBuilder = new ModuleBuilder(provider, pvg.b(net.alvetra.trixnity.client.media.a.class), null, mediaStoreFactory, kind, options);
        ScopedInstance mediaStoreDecl = new ScopedInstance(mediaStoreBuilder, false, 2, null);
        ctx.getRegistry().register(mediaStoreDecl);
        // The media store is loaded with a null config function, so its plugin list stays as
        // built.
        ModuleRegistry.load(new InstanceReference(ctx.getRegistry(), mediaStoreDecl), null);
        // Lambdas adapt the static create methods to the Function2 shape the builder takes,
        // casting the untyped arguments.
        Function2 mediaUploaderFactory = (scope, params) -> createMediaUploader((DiScope) scope, (a9e) params);
        ValueProvider provider2 = ctx.getScopeProvider();
        List options2 = CollectionsKt.emptyList();
        ModuleBuilder mediaUploaderBuilder = new ModuleBuilder(provider2, pvg.b(MediaClient.class), null, mediaUploaderFactory, kind, options2);
        ScopedInstance mediaUploaderDecl = new ScopedInstance(mediaUploaderBuilder, false, 2, null);
        ctx.getRegistry().register(mediaUploaderDecl);
        new InstanceReference(ctx.getRegistry(), mediaUploaderDecl);
        Function1 accountDataPluginConfig = definition -> registerAccountDataPlugin((ModuleBuilder) definition);
        RoomStateFactory roomStateFactory = new RoomStateFactory();
        ValueProvider provider3 = ctx.getScopeProvider();
        List options3 = CollectionsKt.emptyList();
        ModuleBuilder roomStateBuilder = new ModuleBuilder(provider3, pvg.b(RoomState2.class), null, roomStateFactory, kind, options3);
        ScopedInstance roomStateDecl = new ScopedInstance(roomStateBuilder, false, 2, null);
        ctx.getRegistry().register(roomStateDecl);
        ModuleRegistry.load(new InstanceReference(ctx.getRegistry(), roomStateDecl), accountDataPluginConfig);
        Function1 roomEventPluginConfig = definition -> registerRoomEventPlugin((ModuleBuilder) definition);
        RoomSyncFactory roomSyncFactory = new RoomSyncFactory();
        ValueProvider provider4 = ctx.getScopeProvider();
        List options4 = CollectionsKt.emptyList();
        ModuleBuilder roomSyncBuilder = new ModuleBuilder(provider4, pvg.b(RoomSync.class), null, roomSyncFactory, kind, options4);
        ScopedInstance roomSyncDecl = new ScopedInstance(roomSyncBuilder, false, 2, null);
        ctx.getRegistry().register(roomSyncDecl);
        ModuleRegistry.load(new InstanceReference(ctx.getRegistry(), roomSyncDecl), roomEventPluginConfig);
        Function1 roomNameLoaderConfig = definition -> registerRoomNameLoader((ModuleBuilder) definition);
        UserStateFactory userStateFactory = new UserStateFactory();
        ValueProvider provider5 = ctx.getScopeProvider();
        List options5 = CollectionsKt.emptyList();
        ModuleBuilder userStateBuilder = new ModuleBuilder(provider5, pvg.b(UserState.class), null, userStateFactory, kind, options5);
        ScopedInstance userStateDecl = new ScopedInstance(userStateBuilder, false, 2, null);
        ctx.getRegistry().register(userStateDecl);
        ModuleRegistry.load(new InstanceReference(ctx.getRegistry(), userStateDecl), roomNameLoaderConfig);
        Function1 waiterStoreConfig = definition -> registerLocalDataStoreForWaiter((ModuleBuilder) definition);
        PresenceFactory presenceFactory = new PresenceFactory();
        ValueProvider provider6 = ctx.getScopeProvider();
        List options6 = CollectionsKt.emptyList();
        ModuleBuilder presenceStateBuilder = new ModuleBuilder(provider6, pvg.b(LocalDataWaiter.class), null, presenceFactory, kind, options6);
        ScopedInstance presenceStateDecl = new ScopedInstance(presenceStateBuilder, false, 2, null);
        ctx.getRegistry().register(presenceStateDecl);
        ModuleRegistry.load(new InstanceReference(ctx.getRegistry(), presenceStateDecl), waiterStoreConfig);
        Function1 clientCoreStoreConfig = definition -> registerLocalDataStoreForClientCore((ModuleBuilder) definition);
        ClientCoreFactory clientCoreFactory = new ClientCoreFactory();
        ValueProvider provider7 = ctx.getScopeProvider();
        List options7 = CollectionsKt.emptyList();
        ModuleBuilder clientCoreBuilder = new ModuleBuilder(provider7, pvg.b(ClientCore.class), null, clientCoreFactory, kind, options7);
        ScopedInstance clientCoreDecl = new ScopedInstance(clientCoreBuilder, false, 2, null);
        ctx.getRegistry().register(clientCoreDecl);
        ModuleRegistry.load(new InstanceReference(ctx.getRegistry(), clientCoreDecl), clientCoreStoreConfig);
        // Registered under g5i, the key RoomSyncFactory resolves.
        Function2 sessionFactory = (scope, params) -> createSessionDependencies((DiScope) scope, (a9e) params);
        ValueProvider provider8 = ctx.getScopeProvider();
        List options8 = CollectionsKt.emptyList();
        ModuleBuilder sessionBuilder = new ModuleBuilder(provider8, pvg.b(g5i.class), null, sessionFactory, kind, options8);
        ScopedInstance sessionDecl = new ScopedInstance(sessionBuilder, false, 2, null);
        ctx.getRegistry().register(sessionDecl);
        new InstanceReference(ctx.getRegistry(), sessionDecl);
        Function2 chatRepositoryFactory = (scope, params) -> createChatRepository((DiScope) scope, (a9e) params);
        ValueProvider provider9 = ctx.getScopeProvider();
        List options9 = CollectionsKt.emptyList();
        // createChatRepository returns a MemberLoader, registered under ChatRepository2 for
        // ClientCoreFactory and TimelineFactory to resolve.
        ModuleBuilder chatRepositoryBuilder = new ModuleBuilder(provider9, pvg.b(ChatRepository2.class), null, chatRepositoryFactory, kind, options9);
        ScopedInstance chatRepositoryDecl = new ScopedInstance(chatRepositoryBuilder, false, 2, null);
        ctx.getRegistry().register(chatRepositoryDecl);
        new InstanceReference(ctx.getRegistry(), chatRepositoryDecl);
        Function2 profileLoaderFactory = (scope, params) -> createProfileLoader((DiScope) scope, (a9e) params);
        ValueProvider provider10 = ctx.getScopeProvider();
        List options10 = CollectionsKt.emptyList();
        ModuleBuilder profileLoaderBuilder = new ModuleBuilder(provider10, pvg.b(ProfileLoader.class), null, profileLoaderFactory, kind, options10);
        ScopedInstance profileLoaderDecl = new ScopedInstance(profileLoaderBuilder, false, 2, null);
        ctx.getRegistry().register(profileLoaderDecl);
        new InstanceReference(ctx.getRegistry(), profileLoaderDecl);
        Function2 authServiceFactory = (scope, params) -> createAuthService((DiScope) scope, (a9e) params);
        ValueProvider provider11 = ctx.getScopeProvider();
        List options11 = CollectionsKt.emptyList();
        ModuleBuilder authServiceBuilder = new ModuleBuilder(provider11, pvg.b(AuthService.class), null, authServiceFactory, kind, options11);
        ScopedInstance authServiceDecl = new ScopedInstance(authServiceBuilder, false, 2, null);
        ctx.getRegistry().register(authServiceDecl);
        new InstanceReference(ctx.getRegistry(), authServiceDecl);
        Function1 roomStoreConfig = definition -> registerRoomStore((ModuleBuilder) definition);
        TimelineFactory factory = new TimelineFactory();
        ValueProvider scopeProvider = ctx.getScopeProvider();
        List options12 = CollectionsKt.emptyList();
        // TimelineFactory's EventGateRepository is the last declaration and the only one
        // configured with registerRoomStore.
        ModuleBuilder moduleBuilder = new ModuleBuilder(scopeProvider, pvg.b(EventGateRepository.class), null, factory, kind, options12);
        ScopedInstance currentPageDecl = new ScopedInstance(moduleBuilder, false, 2, null);
        ctx.getRegistry().register(currentPageDecl);
        ModuleRegistry.load(new InstanceReference(ctx.getRegistry(), currentPageDecl), roomStoreConfig);
        // Attached to the module only after all twelve declarations are in its registry.
        module.getModules().add(moduleDef);
        return sjm.a;
    }

    /**
     * Config for ClientCore; it appends the same LocalDataStore key as
     * registerLocalDataStoreForWaiter.
     */
    public static sjm registerLocalDataStoreForClientCore(ModuleBuilder definition) {
        definition.getClass();
        List currentPlugins = definition.getPlugins();
        definition.setPlugins(CollectionUtils.appendClass((Collection) currentPlugins, pvg.b(LocalDataStore.class)));
        return sjm.a;
    }

    /**
     * Resolves the key of the class named a, which MediaStoreFactory builds, casts it to
     * MediaClient and wraps it with the scope's Telemetry in a MediaDownloader.
     */
    public static MediaClient createMediaUploader(DiScope scope, a9e params) {
        scope.getClass();
        params.getClass();
        return new MediaDownloader(
                (MediaClient) scope.get(pvg.b(net.alvetra.trixnity.client.media.a.class), null, null),
                (Telemetry) scope.get(pvg.b(Telemetry.class), null, null),
                null,
                4,
                null
        );
    }

    /**
     * Returns a MemberLoader as the ChatRepository2, fed with every RoomListener binding from
     * getAll alongside single LocalDataSource, ConnectionState, ClientConfig2 and xm4 instances.
     */
    public static ChatRepository2 createChatRepository(DiScope scope, a9e params) {
        scope.getClass();
        params.getClass();
        Object local = scope.get(pvg.b(LocalDataSource.class), null, null);
        Object storeList = scope.getAll(pvg.b(RoomListener.class));
        Object connState = scope.get(pvg.b(ConnectionState.class), null, null);
        Object config = scope.get(pvg.b(ClientConfig2.class), null, null);
        Object coroutineScope = scope.get(pvg.b(xm4.class), null, null);
        return new MemberLoader(
                (LocalDataSource) local,
                (List) storeList,
                (ConnectionState) connState,
                (ClientConfig2) config,
                (xm4) coroutineScope
        );
    }

    /**
     * Config for the UserState declaration.
     */
    public static sjm registerRoomNameLoader(ModuleBuilder definition) {
        definition.getClass();
        List currentPlugins = definition.getPlugins();
        definition.setPlugins(CollectionUtils.appendClass((Collection) currentPlugins, pvg.b(RoomNameLoader.class)));
        return sjm.a;
    }

    /**
     * Config for the EventGateRepository declaration.
     */
    public static sjm registerRoomStore(ModuleBuilder definition) {
        definition.getClass();
        List currentPlugins = definition.getPlugins();
        definition.setPlugins(CollectionUtils.appendClass((Collection) currentPlugins, pvg.b(RoomStore.class)));
        return sjm.a;
    }

    /**
     * Reads getBatchSize from the resolved ClientConfig2 while building, and passes it with the
     * remote source, profile API and xm4 to ProfileRepository2.
     */
    public static ProfileLoader createProfileLoader(DiScope factory, a9e params) {
        factory.getClass();
        params.getClass();
        Object remote = factory.get(pvg.b(RemoteProfileSource.class), null, null);
        Object profileApi = factory.get(pvg.b(ProfileApi.class), null, null);
        Object session = factory.get(pvg.b(ClientConfig2.class), null, null);
        Object scope = factory.get(pvg.b(xm4.class), null, null);
        return new ProfileRepository2((RemoteProfileSource) remote, (ProfileApi) profileApi, ((ClientConfig2) session).getBatchSize(), (xm4) scope, 0, 16, null);
    }
}
