/*
 * Builds a dependency-injection module that registers fourteen singleton definitions, one for each
 * provider method in this class. Each provider returns the matching object that
 * ServiceProvider.INSTANCE exposes. The static module field is created once, when the class
 * initializes: ModuleFactory.createModule hands the new module to declareDependencies, and
 * getModule returns it afterwards. Every registration repeats the same steps. It wraps a provider
 * in a Function2 and builds a Singleton ModuleBuilder definition in the root scope with no
 * secondary types. It wraps that definition in a SingletonFactory, declares the factory on the
 * module, and queues it for creation at start when the module asks for that.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

public abstract class AppModules {

    /**
     * The lambda casts its argument to DiModule and returns Unit so that it fits the Kotlin
     * function type createModule expects. The false, 1 and null arguments are passed to
     * createModule as they stand.
     */
    public static final DiModule module = ModuleFactory.createModule(false, appModules -> {
        AppModules.declareDependencies((DiModule) appModules);
        return Unit.INSTANCE;
    }, 1, null);

    /**
     * Each provider takes the scope and parameters that the framework supplies. It calls getClass
     * on both only so that a null argument throws NullPointerException before anything is
     * returned. Neither argument is otherwise read. The result is whatever
     * ServiceProvider.INSTANCE returns at call time.
     */
    public static OutboxSender provideOutboxSender(DiScope diScope, ParametersHolder parametersHolder) {
        diScope.getClass();
        parametersHolder.getClass();
        return ServiceProvider.INSTANCE.getOutboxSender();
    }

    /**
     * Same null check and delegation as above, returning ServiceProvider's DeleteRoomsOnLeave.
     */
    public static DeleteRoomsOnLeave provideDeleteRoomsOnLeave(DiScope diScope, ParametersHolder parametersHolder) {
        diScope.getClass();
        parametersHolder.getClass();
        return ServiceProvider.INSTANCE.getDeleteRoomsOnLeave();
    }

    /**
     * Same pattern, returning the ClientOption held by ServiceProvider.
     */
    public static ClientOption provideClientOption(DiScope service, ParametersHolder params) {
        service.getClass();
        params.getClass();
        return ServiceProvider.INSTANCE.getClientOption();
    }

    /**
     * Same pattern; this is the first provider that declareDependencies registers, bound under
     * RetryPolicy2.
     */
    public static RetryPolicy2 provideRetryPolicy(DiScope service, ParametersHolder params) {
        service.getClass();
        params.getClass();
        return ServiceProvider.INSTANCE.getRetryPolicy();
    }

    /**
     * Same pattern, returning ServiceProvider's CacheExpireDurations; this is the last definition
     * registered.
     */
    public static CacheExpireDurations provideCacheExpireDurations(DiScope service, ParametersHolder params) {
        service.getClass();
        params.getClass();
        return ServiceProvider.INSTANCE.getCacheExpireDurations();
    }

    /**
     * Same pattern, returning ServiceProvider's Profile.
     */
    public static Profile provideProfile(DiScope service, ParametersHolder params) {
        service.getClass();
        params.getClass();
        return ServiceProvider.INSTANCE.getProfile();
    }

    /**
     * Same pattern; the definition is bound under ClockProvider2, the type this method returns.
     */
    public static ClockProvider2 provideClockProvider(DiScope service, ParametersHolder params) {
        service.getClass();
        params.getClass();
        return ServiceProvider.INSTANCE.getClockProvider();
    }

    /**
     * Same pattern, returning ServiceProvider's SyncLoopTimeout.
     */
    public static SyncLoopTimeout provideSyncLoopTimeout(DiScope service, ParametersHolder params) {
        service.getClass();
        params.getClass();
        return ServiceProvider.INSTANCE.getSyncLoopTimeout();
    }

    /**
     * Same pattern, returning ServiceProvider's ConfigStore.
     */
    public static ConfigStore provideConfigStore(DiScope service, ParametersHolder params) {
        service.getClass();
        params.getClass();
        return ServiceProvider.INSTANCE.getConfigStore();
    }

    /**
     * Same pattern, returning ServiceProvider's OutboxSendTimeout.
     */
    public static OutboxSendTimeout provideOutboxSendTimeout(DiScope service, ParametersHolder params) {
        service.getClass();
        params.getClass();
        return ServiceProvider.INSTANCE.getOutboxSendTimeout();
    }

    /**
     * Same pattern, returning ServiceProvider's AutoJoinUpgradedRooms.
     */
    public static AutoJoinUpgradedRooms provideAutoJoinUpgradedRooms(DiScope service, ParametersHolder params) {
        service.getClass();
        params.getClass();
        return ServiceProvider.INSTANCE.getAutoJoinUpgradedRooms();
    }

    /**
     * Same pattern, returning ServiceProvider's CryptoProvider.
     */
    public static CryptoProvider provideCryptoProvider(DiScope service, ParametersHolder params) {
        service.getClass();
        params.getClass();
        return ServiceProvider.INSTANCE.getCryptoProvider();
    }

    /**
     * Same pattern, returning ServiceProvider's Session.
     */
    public static Session provideSession(DiScope service, ParametersHolder params) {
        service.getClass();
        params.getClass();
        return ServiceProvider.INSTANCE.getSession();
    }

    /**
     * Same pattern, returning ServiceProvider's MessageCounter.
     */
    public static MessageCounter provideMessageCounter(DiScope service, ParametersHolder params) {
        service.getClass();
        params.getClass();
        return ServiceProvider.INSTANCE.getMessageCounter();
    }

    /**
     * Registers the definitions in a fixed order, from RetryPolicy2 through CacheExpireDurations.
     * The holder and scopeKind fetched in the first block are reused by all fourteen blocks, so
     * every definition is a Singleton. The getClass call rejects a null module before any
     * registration happens.
     */
    public static Unit declareDependencies(DiModule module) {
        module.getClass();
        // The casts assume that the framework always invokes the function with a DiScope and a
        // ParametersHolder; any other argument types would throw ClassCastException when the
        // instance is requested.
        Function2 function2 = (service, params) -> provideRetryPolicy((DiScope) service, (ParametersHolder) params);
        ContextHolder.Companion holder = ContextHolder.Companion;
        // The root scope is looked up again in each block rather than cached, so each definition
        // takes whatever getRootScope returns at that moment.
        RootScope rootScope = holder.getRootScope();
        ScopeKind scopeKind = ScopeKind.Singleton;
        // An empty secondary-type list means the definition is bound only under the primary class
        // given next.
        List secondaryTypes = CollectionsKt.emptyList();
        // The definition is keyed by ClassReference.forClass(RetryPolicy2.class); the third
        // argument is left null, as in every block.
        ModuleBuilder definition = new ModuleBuilder(rootScope, ClassReference.forClass(RetryPolicy2.class), null, function2, scopeKind, secondaryTypes);
        SingletonFactory instanceFactory = new SingletonFactory(definition);
        // The factory must be declared on the module before the start check, so that a factory
        // queued for eager creation is already known to the module.
        module.declareFactory(instanceFactory);
        // Eager creation is requested only when the module reports isCreatedAtStart; otherwise the
        // instance is produced when first requested.
        if (module.isCreatedAtStart()) {
            module.prepareForCreationAtStart(instanceFactory);
        }
        // An InstanceReference is built from the module and the new factory, and the result is not
        // stored.
        new InstanceReference(module, instanceFactory);

        // Second block: Profile, registered with the same steps and the same Singleton kind.
        Function2 function22 = (service, params) -> provideProfile((DiScope) service, (ParametersHolder) params);
        RootScope rootScope2 = holder.getRootScope();
        List secondaryTypes2 = CollectionsKt.emptyList();
        ModuleBuilder definition2 = new ModuleBuilder(rootScope2, ClassReference.forClass(Profile.class), null, function22, scopeKind, secondaryTypes2);
        SingletonFactory instanceFactory2 = new SingletonFactory(definition2);
        module.declareFactory(instanceFactory2);
        if (module.isCreatedAtStart()) {
            module.prepareForCreationAtStart(instanceFactory2);
        }
        new InstanceReference(module, instanceFactory2);

        // AutoJoinUpgradedRooms is registered the same way.
        Function2 function23 = (service, params) -> provideAutoJoinUpgradedRooms((DiScope) service, (ParametersHolder) params);
        RootScope rootScope3 = holder.getRootScope();
        List secondaryTypes3 = CollectionsKt.emptyList();
        ModuleBuilder definition3 = new ModuleBuilder(rootScope3, ClassReference.forClass(AutoJoinUpgradedRooms.class), null, function23, scopeKind, secondaryTypes3);
        SingletonFactory instanceFactory3 = new SingletonFactory(definition3);
        module.declareFactory(instanceFactory3);
        if (module.isCreatedAtStart()) {
            module.prepareForCreationAtStart(instanceFactory3);
        }
        new InstanceReference(module, instanceFactory3);

        // DeleteRoomsOnLeave is registered the same way.
        Function2 function24 = (service, parameters) -> provideDeleteRoomsOnLeave((DiScope) service, (ParametersHolder) parameters);
        RootScope rootScope4 = holder.getRootScope();
        List secondaryTypes4 = CollectionsKt.emptyList();
        ModuleBuilder definition4 = new ModuleBuilder(rootScope4, ClassReference.forClass(DeleteRoomsOnLeave.class), null, function24, scopeKind, secondaryTypes4);
        SingletonFactory instanceFactory4 = new SingletonFactory(definition4);
        module.declareFactory(instanceFactory4);
        if (module.isCreatedAtStart()) {
            module.prepareForCreationAtStart(instanceFactory4);
        }
        new InstanceReference(module, instanceFactory4);

        // Session is registered the same way.
        Function2 function25 = (service, parameters) -> provideSession((DiScope) service, (ParametersHolder) parameters);
        RootScope rootScope5 = holder.getRootScope();
        List secondaryTypes5 = CollectionsKt.emptyList();
        ModuleBuilder definition5 = new ModuleBuilder(rootScope5, ClassReference.forClass(Session.class), null, function25, scopeKind, secondaryTypes5);
        SingletonFactory instanceFactory5 = new SingletonFactory(definition5);
        module.declareFactory(instanceFactory5);
        if (module.isCreatedAtStart()) {
            module.prepareForCreationAtStart(instanceFactory5);
        }
        new InstanceReference(module, instanceFactory5);

        // OutboxSendTimeout is registered the same way.
        Function2 function26 = (service, parameters) -> provideOutboxSendTimeout((DiScope) service, (ParametersHolder) parameters);
        RootScope rootScope6 = holder.getRootScope();
        List secondaryTypes6 = CollectionsKt.emptyList();
        ModuleBuilder definition6 = new ModuleBuilder(rootScope6, ClassReference.forClass(OutboxSendTimeout.class), null, function26, scopeKind, secondaryTypes6);
        SingletonFactory instanceFactory6 = new SingletonFactory(definition6);
        module.declareFactory(instanceFactory6);
        if (module.isCreatedAtStart()) {
            module.prepareForCreationAtStart(instanceFactory6);
        }
        new InstanceReference(module, instanceFactory6);

        // ConfigStore is registered the same way.
        Function2 function27 = (service, parameters) -> provideConfigStore((DiScope) service, (ParametersHolder) parameters);
        RootScope rootScope7 = holder.getRootScope();
        List secondaryTypes7 = CollectionsKt.emptyList();
        ModuleBuilder definition7 = new ModuleBuilder(rootScope7, ClassReference.forClass(ConfigStore.class), null, function27, scopeKind, secondaryTypes7);
        SingletonFactory instanceFactory7 = new SingletonFactory(definition7);
        module.declareFactory(instanceFactory7);
        if (module.isCreatedAtStart()) {
            module.prepareForCreationAtStart(instanceFactory7);
        }
        new InstanceReference(module, instanceFactory7);

        // MessageCounter is registered the same way.
        Function2 function28 = (service, parameters) -> provideMessageCounter((DiScope) service, (ParametersHolder) parameters);
        RootScope rootScope8 = holder.getRootScope();
        List secondaryTypes8 = CollectionsKt.emptyList();
        ModuleBuilder definition8 = new ModuleBuilder(rootScope8, ClassReference.forClass(MessageCounter.class), null, function28, scopeKind, secondaryTypes8);
        SingletonFactory instanceFactory8 = new SingletonFactory(definition8);
        module.declareFactory(instanceFactory8);
        if (module.isCreatedAtStart()) {
            module.prepareForCreationAtStart(instanceFactory8);
        }
        new InstanceReference(module, instanceFactory8);

        // OutboxSender is registered the same way.
        Function2 function29 = (service, parameters) -> provideOutboxSender((DiScope) service, (ParametersHolder) parameters);
        RootScope rootScope9 = holder.getRootScope();
        List secondaryTypes9 = CollectionsKt.emptyList();
        ModuleBuilder definition9 = new ModuleBuilder(rootScope9, ClassReference.forClass(OutboxSender.class), null, function29, scopeKind, secondaryTypes9);
        SingletonFactory instanceFactory9 = new SingletonFactory(definition9);
        module.declareFactory(instanceFactory9);
        if (module.isCreatedAtStart()) {
            module.prepareForCreationAtStart(instanceFactory9);
        }
        new InstanceReference(module, instanceFactory9);

        // ClientOption is registered the same way.
        Function2 function210 = (service, parameters) -> provideClientOption((DiScope) service, (ParametersHolder) parameters);
        RootScope rootScope10 = holder.getRootScope();
        List secondaryTypes10 = CollectionsKt.emptyList();
        ModuleBuilder definition10 = new ModuleBuilder(rootScope10, ClassReference.forClass(ClientOption.class), null, function210, scopeKind, secondaryTypes10);
        SingletonFactory instanceFactory10 = new SingletonFactory(definition10);
        module.declareFactory(instanceFactory10);
        if (module.isCreatedAtStart()) {
            module.prepareForCreationAtStart(instanceFactory10);
        }
        new InstanceReference(module, instanceFactory10);

        // SyncLoopTimeout is registered the same way.
        Function2 function211 = (service, parameters) -> provideSyncLoopTimeout((DiScope) service, (ParametersHolder) parameters);
        RootScope rootScope11 = holder.getRootScope();
        List secondaryTypes11 = CollectionsKt.emptyList();
        ModuleBuilder definition11 = new ModuleBuilder(rootScope11, ClassReference.forClass(SyncLoopTimeout.class), null, function211, scopeKind, secondaryTypes11);
        SingletonFactory instanceFactory11 = new SingletonFactory(definition11);
        module.declareFactory(instanceFactory11);
        if (module.isCreatedAtStart()) {
            module.prepareForCreationAtStart(instanceFactory11);
        }
        new InstanceReference(module, instanceFactory11);

        // CryptoProvider is registered the same way.
        Function2 function212 = (service, parameters) -> provideCryptoProvider((DiScope) service, (ParametersHolder) parameters);
        RootScope rootScope12 = holder.getRootScope();
        List secondaryTypes12 = CollectionsKt.emptyList();
        ModuleBuilder definition12 = new ModuleBuilder(rootScope12, ClassReference.forClass(CryptoProvider.class), null, function212, scopeKind, secondaryTypes12);
        SingletonFactory instanceFactory12 = new SingletonFactory(definition12);
        module.declareFactory(instanceFactory12);
        if (module.isCreatedAtStart()) {
            module.prepareForCreationAtStart(instanceFactory12);
        }
        new InstanceReference(module, instanceFactory12);

        // ClockProvider2 is registered the same way, with provideClockProvider as its factory
        // function.
        Function2 function213 = (service, parameters) -> provideClockProvider((DiScope) service, (ParametersHolder) parameters);
        RootScope rootScope13 = holder.getRootScope();
        List secondaryTypes13 = CollectionsKt.emptyList();
        ModuleBuilder definition13 = new ModuleBuilder(rootScope13, ClassReference.forClass(ClockProvider2.class), null, function213, scopeKind, secondaryTypes13);
        SingletonFactory instanceFactory13 = new SingletonFactory(definition13);
        module.declareFactory(instanceFactory13);
        if (module.isCreatedAtStart()) {
            module.prepareForCreationAtStart(instanceFactory13);
        }
        new InstanceReference(module, instanceFactory13);

        // CacheExpireDurations, the last of the fourteen definitions, is registered the same way.
        Function2 function214 = (service, parameters) -> provideCacheExpireDurations((DiScope) service, (ParametersHolder) parameters);
        RootScope rootScope14 = holder.getRootScope();
        List secondaryTypes14 = CollectionsKt.emptyList();
        ModuleBuilder definition14 = new ModuleBuilder(rootScope14, ClassReference.forClass(CacheExpireDurations.class), null, function214, scopeKind, secondaryTypes14);
        SingletonFactory instanceFactory14 = new SingletonFactory(definition14);
        module.declareFactory(instanceFactory14);
        if (module.isCreatedAtStart()) {
            module.prepareForCreationAtStart(instanceFactory14);
        }
        new InstanceReference(module, instanceFactory14);

        // Returns Unit so that the module-creation lambda can pass the value straight back.
        return Unit.INSTANCE;
    }

    /**
     * Returns the module built when the class initialized; every call yields the same instance.
     */
    public static final DiModule getModule() {
        return module;
    }
}
