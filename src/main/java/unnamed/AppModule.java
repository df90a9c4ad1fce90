/*
 * Declares two Koin-style modules. The singleton module holds one KeyStore2 definition bound to
 * the root scope. The scoped module holds definitions grouped under one scope qualifier keyed by
 * the ReactionSource class. Each definition pairs a target class with a factory, mostly a
 * ProviderFactory from this package, that resolves constructor arguments from a Koin Scope when an
 * instance is requested. After registration, a wrapper of the definition and usually an export
 * callback are handed to ModuleLoader.load. Each export callback, given an InstanceDefinition,
 * appends class keys to that definition's dependency list.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AppModule {
    /**
     * Created when AppModule is initialized; the lambda hands the builder to buildSingletonModule.
     * Being static final, every caller of getSingletonsModule shares this one builder.
     */
    public static final ModuleBuilder singletonsModule = ModuleFactory.create(false, moduleBuilder -> buildSingletonModule((ModuleBuilder) moduleBuilder), 1, null);
    /**
     * Built the same way as singletonsModule, with buildScopedModule as the body. Both fields are
     * initialized in declaration order when AppModule is first loaded.
     */
    public static final ModuleBuilder scopedModule = ModuleFactory.create(false, moduleBuilder -> buildScopedModule((ModuleBuilder) moduleBuilder), 1, null);

    /**
     * Reads the current dependency list and writes back a new one with ReadMarkerStore and then
     * Bootstrapper appended. CollectionsKt.plus returns a fresh list, so the previous list object
     * is not changed. Duplicates are not filtered: starting from [], one call gives
     * [ReadMarkerStore, Bootstrapper], and a second call on the same definition gives four
     * entries.
     */
    public static Done exportReadMarkerStore(InstanceDefinition export) {
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(ReadMarkerStore.class)));
        // Reads the list back after the first set, so Bootstrapper lands after ReadMarkerStore.
        // Swapping the two calls only swaps their order in the list.
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(Bootstrapper.class)));
        return Done.INSTANCE;
    }

    /**
     * Fills the given module with scoped definitions, all registered through one ModuleScope keyed
     * by ReactionSource. Every block follows the same order. It takes the value provider from
     * moduleScope and builds an InstanceDefinition of kind Scoped with an empty dependency list.
     * It wraps that in a ScopedFactory and registers it in moduleScope's registry. In most blocks
     * it then passes a DefinitionWrapper and the matching export callback to ModuleLoader.load.
     * The qualifier is added to module.getScopes() only at the end.
     */
    public static Done buildScopedModule(ModuleBuilder module) {
        // The scope is identified by the ReactionSource class key; every definition below is
        // registered against it through moduleScope.
        ModuleRegistry scopeQualifier = new ModuleRegistry(Reflection.getOrCreateKotlinClass(ReactionSource.class));
        // moduleScope ties the qualifier to the outer module. Its registry and value provider are
        // fetched again in every block below.
        ModuleScope moduleScope = new ModuleScope(scopeQualifier, module);
        ChatConfigProviderFactory chatConfigFactory = new ChatConfigProviderFactory();
        ValueProvider chatConfigScope = moduleScope.getValueProvider();
        // This single kind value is reused by every definition in this method, so all of them are
        // created as BeanScope.Scoped.
        BeanScope kind = BeanScope.Scoped;
        // Starts empty; any dependency keys for a definition come from its export callback, not
        // from this list.
        List chatConfigDependencies = CollectionsKt.emptyList();
        // ChatConfig is built without lookups. PolicyProviderFactory resolves ChatConfig, so the
        // Policy definition further down relies on this one being resolvable in the same scope.
        InstanceDefinition chatConfigDefinition = new InstanceDefinition(chatConfigScope, Reflection.getOrCreateKotlinClass(ChatConfig.class), null, chatConfigFactory, kind, chatConfigDependencies);
        ScopedFactory chatConfigInstance = new ScopedFactory(chatConfigDefinition, false, 2, null);
        // Registration in moduleScope's registry comes before the wrapper is handed to
        // ModuleLoader.load, and every block repeats this order.
        moduleScope.getRegistry().registerDefinition(chatConfigInstance);
        // The only block here that passes null to ModuleLoader.load instead of an export callback.
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getRegistry(), chatConfigInstance), null);
        // Unlike every other export callback, exportTransactionRunner appends ClockSource rather
        // than its own class plus Bootstrapper.
        Function1 transactionRunnerOptions = definition -> exportTransactionRunner((InstanceDefinition) definition);
        TransactionRunnerProviderFactory transactionRunnerFactory = new TransactionRunnerProviderFactory();
        ValueProvider transactionRunnerScope = moduleScope.getValueProvider();
        List transactionRunnerDependencies = CollectionsKt.emptyList();
        // TransactionRunnerProviderFactory resolves only FlowContext from the scope.
        InstanceDefinition transactionRunnerDefinition = new InstanceDefinition(transactionRunnerScope, Reflection.getOrCreateKotlinClass(TransactionRunner.class), null, transactionRunnerFactory, kind, transactionRunnerDependencies);
        ScopedFactory transactionRunnerInstance = new ScopedFactory(transactionRunnerDefinition, false, 2, null);
        moduleScope.getRegistry().registerDefinition(transactionRunnerInstance);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getRegistry(), transactionRunnerInstance), transactionRunnerOptions);
        // AccountStore block; its factory resolves AccountSource plus FlowContext, Registry,
        // WorkScope and Capacity.
        Function1 accountStoreOptions = definition -> exportAccountStore((InstanceDefinition) definition);
        AccountStoreProviderFactory accountStoreFactory = new AccountStoreProviderFactory();
        ValueProvider accountStoreScope = moduleScope.getValueProvider();
        List accountStoreDependencies = CollectionsKt.emptyList();
        InstanceDefinition accountStoreDefinition = new InstanceDefinition(accountStoreScope, Reflection.getOrCreateKotlinClass(AccountStore.class), null, accountStoreFactory, kind, accountStoreDependencies);
        ScopedFactory accountStoreInstance = new ScopedFactory(accountStoreDefinition, false, 2, null);
        moduleScope.getRegistry().registerDefinition(accountStoreInstance);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getRegistry(), accountStoreInstance), accountStoreOptions);
        // The definition's class key is ProfileStore2, which differs from the ProfileStore key
        // that RemoteProfileSourceProviderFactory resolves.
        Function1 profileStoreOptions = definition -> exportProfileStore((InstanceDefinition) definition);
        ProfileStore2ProviderFactory profileStoreFactory = new ProfileStore2ProviderFactory();
        ValueProvider profileStoreScope = moduleScope.getValueProvider();
        List profileStoreDependencies = CollectionsKt.emptyList();
        InstanceDefinition profileStoreDefinition = new InstanceDefinition(profileStoreScope, Reflection.getOrCreateKotlinClass(ProfileStore2.class), null, profileStoreFactory, kind, profileStoreDependencies);
        ScopedFactory profileStoreInstance = new ScopedFactory(profileStoreDefinition, false, 2, null);
        moduleScope.getRegistry().registerDefinition(profileStoreInstance);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getRegistry(), profileStoreInstance), profileStoreOptions);
        // PresenceSource block; its factory also resolves LoginState, as do the PeerRepo and
        // TypingClient factories.
        Function1 presenceSourceOptions = definition -> exportPresenceSource((InstanceDefinition) definition);
        PresenceSourceProviderFactory presenceSourceFactory = new PresenceSourceProviderFactory();
        ValueProvider presenceSourceScope = moduleScope.getValueProvider();
        List presenceSourceDependencies = CollectionsKt.emptyList();
        InstanceDefinition presenceSourceDefinition = new InstanceDefinition(presenceSourceScope, Reflection.getOrCreateKotlinClass(PresenceSource.class), null, presenceSourceFactory, kind, presenceSourceDependencies);
        ScopedFactory presenceSourceInstance = new ScopedFactory(presenceSourceDefinition, false, 2, null);
        moduleScope.getRegistry().registerDefinition(presenceSourceInstance);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getRegistry(), presenceSourceInstance), presenceSourceOptions);
        // IdGenerator has the longest lookup list of any provider here, thirteen entries, all
        // resolved whenever this scoped instance is built.
        Function1 idGeneratorOptions = definition -> exportIdGenerator((InstanceDefinition) definition);
        IdGeneratorProviderFactory idGeneratorFactory = new IdGeneratorProviderFactory();
        ValueProvider idGeneratorScope = moduleScope.getValueProvider();
        List idGeneratorDependencies = CollectionsKt.emptyList();
        InstanceDefinition idGeneratorDefinition = new InstanceDefinition(idGeneratorScope, Reflection.getOrCreateKotlinClass(IdGenerator.class), null, idGeneratorFactory, kind, idGeneratorDependencies);
        ScopedFactory idGeneratorInstance = new ScopedFactory(idGeneratorDefinition, false, 2, null);
        moduleScope.getRegistry().registerDefinition(idGeneratorInstance);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getRegistry(), idGeneratorInstance), idGeneratorOptions);
        // The definition's class is SyncState2, and exportSyncState appends SyncState2 to match.
        Function1 syncStateOptions = definition -> exportSyncState((InstanceDefinition) definition);
        SyncStateProviderFactory syncStateFactory = new SyncStateProviderFactory();
        ValueProvider syncStateScope = moduleScope.getValueProvider();
        List syncStateDependencies = CollectionsKt.emptyList();
        InstanceDefinition syncStateDefinition = new InstanceDefinition(syncStateScope, Reflection.getOrCreateKotlinClass(SyncState2.class), null, syncStateFactory, kind, syncStateDependencies);
        ScopedFactory syncStateInstance = new ScopedFactory(syncStateDefinition, false, 2, null);
        moduleScope.getRegistry().registerDefinition(syncStateInstance);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getRegistry(), syncStateInstance), syncStateOptions);
        // TimelineStoreProviderFactory resolves only TimelineSource, with none of the shared
        // FlowContext, Registry, WorkScope or Capacity lookups.
        Function1 timelineStoreOptions = definition -> exportTimelineStore((InstanceDefinition) definition);
        TimelineStoreProviderFactory timelineStoreFactory = new TimelineStoreProviderFactory();
        ValueProvider timelineStoreScope = moduleScope.getValueProvider();
        List timelineStoreDependencies = CollectionsKt.emptyList();
        InstanceDefinition timelineStoreDefinition = new InstanceDefinition(timelineStoreScope, Reflection.getOrCreateKotlinClass(TimelineStore.class), null, timelineStoreFactory, kind, timelineStoreDependencies);
        ScopedFactory timelineStoreInstance = new ScopedFactory(timelineStoreDefinition, false, 2, null);
        moduleScope.getRegistry().registerDefinition(timelineStoreInstance);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getRegistry(), timelineStoreInstance), timelineStoreOptions);
        // CacheStore block; its factory resolves eleven collaborators in constructor order.
        Function1 cacheStoreOptions = definition -> exportCacheStore((InstanceDefinition) definition);
        CacheStoreProviderFactory cacheStoreFactory = new CacheStoreProviderFactory();
        ValueProvider cacheStoreScope = moduleScope.getValueProvider();
        List cacheStoreDependencies = CollectionsKt.emptyList();
        InstanceDefinition cacheStoreDefinition = new InstanceDefinition(cacheStoreScope, Reflection.getOrCreateKotlinClass(CacheStore.class), null, cacheStoreFactory, kind, cacheStoreDependencies);
        ScopedFactory cacheStoreInstance = new ScopedFactory(cacheStoreDefinition, false, 2, null);
        moduleScope.getRegistry().registerDefinition(cacheStoreInstance);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getRegistry(), cacheStoreInstance), cacheStoreOptions);
        // TypingClient block; same lookup shape as PresenceSource and PeerRepo, with a
        // TypingSource first.
        Function1 typingClientOptions = definition -> exportTypingClient((InstanceDefinition) definition);
        TypingClientProviderFactory typingClientFactory = new TypingClientProviderFactory();
        ValueProvider typingClientScope = moduleScope.getValueProvider();
        List typingClientDependencies = CollectionsKt.emptyList();
        InstanceDefinition typingClientDefinition = new InstanceDefinition(typingClientScope, Reflection.getOrCreateKotlinClass(TypingClient.class), null, typingClientFactory, kind, typingClientDependencies);
        ScopedFactory typingClientInstance = new ScopedFactory(typingClientDefinition, false, 2, null);
        moduleScope.getRegistry().registerDefinition(typingClientInstance);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getRegistry(), typingClientInstance), typingClientOptions);
        // Policy is registered before SyncCoordinator, whose factory resolves Policy from the
        // scope.
        Function1 policyOptions = definition -> exportPolicy((InstanceDefinition) definition);
        PolicyProviderFactory policyFactory = new PolicyProviderFactory();
        ValueProvider policyScope = moduleScope.getValueProvider();
        List policyDependencies = CollectionsKt.emptyList();
        InstanceDefinition policyDefinition = new InstanceDefinition(policyScope, Reflection.getOrCreateKotlinClass(Policy.class), null, policyFactory, kind, policyDependencies);
        ScopedFactory policyInstance = new ScopedFactory(policyDefinition, false, 2, null);
        moduleScope.getRegistry().registerDefinition(policyInstance);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getRegistry(), policyInstance), policyOptions);
        // PeerRepo block; its factory resolves PeerSource and LoginState in addition to the shared
        // collaborators.
        Function1 peerRepoOptions = definition -> exportPeerRepo((InstanceDefinition) definition);
        PeerRepoProviderFactory peerRepoFactory = new PeerRepoProviderFactory();
        ValueProvider peerRepoScope = moduleScope.getValueProvider();
        List peerRepoDependencies = CollectionsKt.emptyList();
        InstanceDefinition peerRepoDefinition = new InstanceDefinition(peerRepoScope, Reflection.getOrCreateKotlinClass(PeerRepo.class), null, peerRepoFactory, kind, peerRepoDependencies);
        ScopedFactory peerRepoInstance = new ScopedFactory(peerRepoDefinition, false, 2, null);
        moduleScope.getRegistry().registerDefinition(peerRepoInstance);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getRegistry(), peerRepoInstance), peerRepoOptions);
        // LocalDataSource block; its factory resolves BaseRequest first.
        Function1 localDataSourceOptions = definition -> exportLocalDataSource((InstanceDefinition) definition);
        LocalDataSourceProviderFactory localDataSourceFactory = new LocalDataSourceProviderFactory();
        ValueProvider localDataSourceScope = moduleScope.getValueProvider();
        List localDataSourceDependencies = CollectionsKt.emptyList();
        InstanceDefinition localDataSourceDefinition = new InstanceDefinition(localDataSourceScope, Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, localDataSourceFactory, kind, localDataSourceDependencies);
        ScopedFactory localDataSourceInstance = new ScopedFactory(localDataSourceDefinition, false, 2, null);
        moduleScope.getRegistry().registerDefinition(localDataSourceInstance);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getRegistry(), localDataSourceInstance), localDataSourceOptions);
        // SyncCoordinatorProviderFactory resolves Store, Policy and Source2. Policy is one of this
        // scope's own definitions, built through PolicyProviderFactory.
        Function1 syncCoordinatorOptions = definition -> exportSyncCoordinator((InstanceDefinition) definition);
        SyncCoordinatorProviderFactory syncCoordinatorFactory = new SyncCoordinatorProviderFactory();
        ValueProvider syncCoordinatorScope = moduleScope.getValueProvider();
        List syncCoordinatorDependencies = CollectionsKt.emptyList();
        InstanceDefinition syncCoordinatorDefinition = new InstanceDefinition(syncCoordinatorScope, Reflection.getOrCreateKotlinClass(SyncCoordinator.class), null, syncCoordinatorFactory, kind, syncCoordinatorDependencies);
        ScopedFactory syncCoordinatorInstance = new ScopedFactory(syncCoordinatorDefinition, false, 2, null);
        moduleScope.getRegistry().registerDefinition(syncCoordinatorInstance);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getRegistry(), syncCoordinatorInstance), syncCoordinatorOptions);
        // ContactRepo block; its factory resolves ContactSource and ContactIndex before the shared
        // collaborators.
        Function1 contactRepoOptions = definition -> exportContactRepo((InstanceDefinition) definition);
        ContactRepoProviderFactory contactRepoFactory = new ContactRepoProviderFactory();
        ValueProvider contactRepoScope = moduleScope.getValueProvider();
        List contactRepoDependencies = CollectionsKt.emptyList();
        InstanceDefinition contactRepoDefinition = new InstanceDefinition(contactRepoScope, Reflection.getOrCreateKotlinClass(ContactRepo.class), null, contactRepoFactory, kind, contactRepoDependencies);
        ScopedFactory contactRepoInstance = new ScopedFactory(contactRepoDefinition, false, 2, null);
        moduleScope.getRegistry().registerDefinition(contactRepoInstance);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getRegistry(), contactRepoInstance), contactRepoOptions);
        // ReadMarkerStore block, paired with exportReadMarkerStore, which appends ReadMarkerStore
        // then Bootstrapper.
        Function1 readMarkerStoreOptions = definition -> exportReadMarkerStore((InstanceDefinition) definition);
        ReadMarkerStoreProviderFactory readMarkerStoreFactory = new ReadMarkerStoreProviderFactory();
        ValueProvider readMarkerStoreScope = moduleScope.getValueProvider();
        List readMarkerStoreDependencies = CollectionsKt.emptyList();
        InstanceDefinition readMarkerStoreDefinition = new InstanceDefinition(readMarkerStoreScope, Reflection.getOrCreateKotlinClass(ReadMarkerStore.class), null, readMarkerStoreFactory, kind, readMarkerStoreDependencies);
        ScopedFactory readMarkerStoreInstance = new ScopedFactory(readMarkerStoreDefinition, false, 2, null);
        moduleScope.getRegistry().registerDefinition(readMarkerStoreInstance);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getRegistry(), readMarkerStoreInstance), readMarkerStoreOptions);
        // RemoteProfileSource block; its factory resolves ProfileStore, not the ProfileStore2
        // defined above.
        Function1 remoteProfileSourceOptions = definition -> exportRemoteProfileSource((InstanceDefinition) definition);
        RemoteProfileSourceProviderFactory remoteProfileSourceFactory = new RemoteProfileSourceProviderFactory();
        ValueProvider remoteProfileSourceScope = moduleScope.getValueProvider();
        List remoteProfileSourceDependencies = CollectionsKt.emptyList();
        InstanceDefinition remoteProfileSourceDefinition = new InstanceDefinition(remoteProfileSourceScope, Reflection.getOrCreateKotlinClass(RemoteProfileSource.class), null, remoteProfileSourceFactory, kind, remoteProfileSourceDependencies);
        ScopedFactory remoteProfileSourceInstance = new ScopedFactory(remoteProfileSourceDefinition, false, 2, null);
        moduleScope.getRegistry().registerDefinition(remoteProfileSourceInstance);
        ModuleLoader.load(new DefinitionWrapper(moduleScope.getRegistry(), remoteProfileSourceInstance), remoteProfileSourceOptions);
        // SessionStore gets a lambda over createSessionStore in place of a provider class, and no
        // export callback is created for it.
        Function2 sessionStoreFactory = (resolver, params) -> createSessionStore((Scope) resolver, (ParametersHolder) params);
        ValueProvider sessionStoreScope = moduleScope.getValueProvider();
        List sessionStoreDependencies = CollectionsKt.emptyList();
        InstanceDefinition sessionStoreDefinition = new InstanceDefinition(sessionStoreScope, Reflection.getOrCreateKotlinClass(SessionStore.class), null, sessionStoreFactory, kind, sessionStoreDependencies);
        ScopedFactory sessionStoreInstance = new ScopedFactory(sessionStoreDefinition, false, 2, null);
        moduleScope.getRegistry().registerDefinition(sessionStoreInstance);
        new DefinitionWrapper(moduleScope.getRegistry(), sessionStoreInstance);
        // Added last, so the module's scope list gains this qualifier only after all eighteen
        // definitions above are registered.
        module.getScopes().add(scopeQualifier);
        return Done.INSTANCE;
    }

    /**
     * Builds the scoped SessionStore from whatever resolver.find returns for the Bootstrapper key.
     * params is not used.
     */
    public static SessionStore createSessionStore(Scope resolver, ParametersHolder params) {
        return new SessionStore(resolver.find(Reflection.getOrCreateKotlinClass(Bootstrapper.class)));
    }

    /**
     * Appends CacheStore, then Bootstrapper, to the definition's dependency list, with the same
     * new-list and no-deduplication behaviour as exportReadMarkerStore.
     */
    public static Done exportCacheStore(InstanceDefinition export) {
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(CacheStore.class)));
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(Bootstrapper.class)));
        return Done.INSTANCE;
    }

    /**
     * Appends TimelineStore, then Bootstrapper; on an empty list the result is [TimelineStore,
     * Bootstrapper].
     */
    public static Done exportTimelineStore(InstanceDefinition export) {
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(TimelineStore.class)));
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(Bootstrapper.class)));
        return Done.INSTANCE;
    }

    /**
     * Appends IdGenerator, then Bootstrapper, in two read-then-set steps.
     */
    public static Done exportIdGenerator(InstanceDefinition export) {
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(IdGenerator.class)));
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(Bootstrapper.class)));
        return Done.INSTANCE;
    }

    /**
     * Appends PeerRepo, then Bootstrapper, to the dependency list.
     */
    public static Done exportPeerRepo(InstanceDefinition export) {
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(PeerRepo.class)));
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(Bootstrapper.class)));
        return Done.INSTANCE;
    }

    /**
     * Used only by buildSingletonModule; appends KeyStore2, then Bootstrapper, to the singleton
     * definition's dependencies.
     */
    public static Done exportKeyStore(InstanceDefinition export) {
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(KeyStore2.class)));
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(Bootstrapper.class)));
        return Done.INSTANCE;
    }

    /**
     * Appends ContactRepo, then Bootstrapper, to the dependency list.
     */
    public static Done exportContactRepo(InstanceDefinition export) {
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(ContactRepo.class)));
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(Bootstrapper.class)));
        return Done.INSTANCE;
    }

    /**
     * The only callback that appends a single key and no Bootstrapper. Starting from [], the list
     * becomes [ClockSource].
     */
    public static Done exportTransactionRunner(InstanceDefinition export) {
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(ClockSource.class)));
        return Done.INSTANCE;
    }

    /**
     * Appends TypingClient, then Bootstrapper, to the dependency list.
     */
    public static Done exportTypingClient(InstanceDefinition export) {
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(TypingClient.class)));
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(Bootstrapper.class)));
        return Done.INSTANCE;
    }

    /**
     * Appends RemoteProfileSource, then Bootstrapper, to the dependency list.
     */
    public static Done exportRemoteProfileSource(InstanceDefinition export) {
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(RemoteProfileSource.class)));
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(Bootstrapper.class)));
        return Done.INSTANCE;
    }

    /**
     * Appends LocalDataSource, then Bootstrapper, to the dependency list.
     */
    public static Done exportLocalDataSource(InstanceDefinition export) {
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(LocalDataSource.class)));
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(Bootstrapper.class)));
        return Done.INSTANCE;
    }

    /**
     * Appends AccountStore, then Bootstrapper, to the dependency list.
     */
    public static Done exportAccountStore(InstanceDefinition export) {
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(AccountStore.class)));
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(Bootstrapper.class)));
        return Done.INSTANCE;
    }

    /**
     * Appends SyncCoordinator, then Bootstrapper, to the dependency list.
     */
    public static Done exportSyncCoordinator(InstanceDefinition export) {
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(SyncCoordinator.class)));
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(Bootstrapper.class)));
        return Done.INSTANCE;
    }

    /**
     * Appends SyncState2, then Bootstrapper; the class key matches the SyncState2 definition in
     * buildScopedModule.
     */
    public static Done exportSyncState(InstanceDefinition export) {
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(SyncState2.class)));
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(Bootstrapper.class)));
        return Done.INSTANCE;
    }

    /**
     * Appends ProfileStore2, then Bootstrapper, to the dependency list.
     */
    public static Done exportProfileStore(InstanceDefinition export) {
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(ProfileStore2.class)));
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(Bootstrapper.class)));
        return Done.INSTANCE;
    }

    /**
     * Appends Policy, then Bootstrapper, to the dependency list.
     */
    public static Done exportPolicy(InstanceDefinition export) {
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(Policy.class)));
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(Bootstrapper.class)));
        return Done.INSTANCE;
    }

    /**
     * Registers a single singleton definition, KeyStore2, directly on the module rather than
     * through a ModuleScope. It is bound to the root scope taken from ContextHolder instead of a
     * qualifier.
     */
    public static Done buildSingletonModule(ModuleBuilder module) {
        Function1 keyStoreOptions = definition -> exportKeyStore((InstanceDefinition) definition);
        KeyStoreProviderFactory keyStoreFactory = new KeyStoreProviderFactory();
        ScopeName rootScope = ContextHolder.INSTANCE.getRootScope();
        BeanScope kind = BeanScope.Singleton;
        List keyStoreDependencies = CollectionsKt.emptyList();
        InstanceDefinition keyStoreDefinition = new InstanceDefinition(rootScope, Reflection.getOrCreateKotlinClass(KeyStore2.class), null, keyStoreFactory, kind, keyStoreDependencies);
        // Wrapped in a SingleFactory, unlike the ScopedFactory wrappers used for scoped
        // definitions.
        SingleFactory keyStoreInstance = new SingleFactory(keyStoreDefinition);
        module.registerDefinition(keyStoreInstance);
        // modules created at start build their singletons eagerly
        if (module.isCreatedAtStart()) {
            module.addEagerInstance(keyStoreInstance);
        }
        // Runs after the optional eager registration, with exportKeyStore as the callback.
        ModuleLoader.load(new DefinitionWrapper(module, keyStoreInstance), keyStoreOptions);
        return Done.INSTANCE;
    }

    /**
     * Appends PresenceSource, then Bootstrapper, to the dependency list.
     */
    public static Done exportPresenceSource(InstanceDefinition export) {
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(PresenceSource.class)));
        export.setDependencies(CollectionsKt.plus((Collection) export.getDependencies(), Reflection.getOrCreateKotlinClass(Bootstrapper.class)));
        return Done.INSTANCE;
    }

    /**
     * Returns the builder created at class initialization; repeated calls return the same object.
     */
    public static final ModuleBuilder getSingletonsModule() {
        return singletonsModule;
    }

    /**
     * Returns the shared scoped-module builder created at class initialization.
     */
    public static final ModuleBuilder getScopedModule() {
        return scopedModule;
    }
}
