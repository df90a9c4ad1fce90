/*
 * Builds a dependency module holding ten singleton definitions under the root qualifier, covering
 * networking, messaging, login and read state, and diagnostics. buildGraph hands registerModules
 * to createModule, and registerModules registers each definition with the module, preparing eager
 * creation when the module asks for it. Each definition's lambda looks up other definitions from
 * the scope only when it runs, not during registration. The private create functions build the
 * instances from the captured arguments and other scope entries.
 */
package unnamed

import kotlinx.serialization.modules.SerializersModule
import ru.brirolor.talk.messenger.telemetry.Telemetry

// Registers every dependency of the module as a singleton at the root scope.
internal fun registerModules(
    loginBinding: LoginBinding,
    userKey: UserKey,
    session: Session,
    list: List<*>,
    timeout: Long,
    endpoint: String,
    retries: Int,
    cacheSize: Long,
    enabled: Boolean,
    module: DependencyModule
) {
    // Every block below follows the same steps: wrap an InstanceDefinition with no extra qualifier
    // in a SingletonFactory, index it, and prepare eager creation only when isCreatedAtStart is
    // true.
    val loginProviderFactory = SingletonFactory(
        InstanceDefinition(
            ScopeCatalog.rootQualifier(),
            LoginProvider::class,
            null,
            { scope: DependencyScope, parameters: InjectionParameters ->
                createHolder(loginBinding, scope, parameters)
            },
            DefinitionKind.Singleton,
            emptyList()
        )
    )
    module.indexFactory(loginProviderFactory)
    if (module.isCreatedAtStart()) {
        module.prepareEagerCreation(loginProviderFactory)
    }
    DefinitionHandle(module, loginProviderFactory)

    val typingStoreFactory = SingletonFactory(
        InstanceDefinition(
            ScopeCatalog.rootQualifier(),
            TypingStore::class,
            null,
            { scope: DependencyScope, parameters: InjectionParameters ->
                createNavigator(userKey, scope, parameters)
            },
            DefinitionKind.Singleton,
            emptyList()
        )
    )
    module.indexFactory(typingStoreFactory)
    if (module.isCreatedAtStart()) {
        module.prepareEagerCreation(typingStoreFactory)
    }
    DefinitionHandle(module, typingStoreFactory)

    val trackSelectorFactory = SingletonFactory(
        InstanceDefinition(
            ScopeCatalog.rootQualifier(),
            TrackSelector::class,
            null,
            { scope: DependencyScope, parameters: InjectionParameters ->
                createProvider(session, scope, parameters)
            },
            DefinitionKind.Singleton,
            emptyList()
        )
    )
    module.indexFactory(trackSelectorFactory)
    if (module.isCreatedAtStart()) {
        module.prepareEagerCreation(trackSelectorFactory)
    }
    DefinitionHandle(module, trackSelectorFactory)

    val engineFactory = SingletonFactory(
        InstanceDefinition(
            ScopeCatalog.rootQualifier(),
            NetworkEngine::class,
            null,
            { scope: DependencyScope, parameters: InjectionParameters ->
                createSettings(list, scope, parameters)
            },
            DefinitionKind.Singleton,
            emptyList()
        )
    )
    module.indexFactory(engineFactory)
    if (module.isCreatedAtStart()) {
        module.prepareEagerCreation(engineFactory)
    }
    DefinitionHandle(module, engineFactory)

    // This is the only definition that captures five plain arguments. Its lambda needs
    // NetworkEngine, and its config block needs several other definitions.
    val clientFactory = SingletonFactory(
        InstanceDefinition(
            ScopeCatalog.rootQualifier(),
            NetworkClient::class,
            null,
            { scope: DependencyScope, parameters: InjectionParameters ->
                createScreenSource(
                    timeout,
                    endpoint,
                    retries,
                    cacheSize,
                    enabled,
                    scope,
                    parameters
                )
            },
            DefinitionKind.Singleton,
            emptyList()
        )
    )
    module.indexFactory(clientFactory)
    if (module.isCreatedAtStart()) {
        module.prepareEagerCreation(clientFactory)
    }
    DefinitionHandle(module, clientFactory)

    val chatPluginFactory = SingletonFactory(
        InstanceDefinition(
            ScopeCatalog.rootQualifier(),
            ChatPlugin::class,
            null,
            { scope: DependencyScope, parameters: InjectionParameters ->
                createCacheFlow(
                    scope,
                    parameters
                )
            },
            DefinitionKind.Singleton,
            emptyList()
        )
    )
    module.indexFactory(chatPluginFactory)
    if (module.isCreatedAtStart()) {
        module.prepareEagerCreation(chatPluginFactory)
    }
    DefinitionHandle(module, chatPluginFactory)

    val messagingEngineFactory = SingletonFactory(
        InstanceDefinition(
            ScopeCatalog.rootQualifier(),
            MessagingEngine::class,
            null,
            { scope: DependencyScope, parameters: InjectionParameters ->
                createEngine(
                    scope,
                    parameters
                )
            },
            DefinitionKind.Singleton,
            emptyList()
        )
    )
    module.indexFactory(messagingEngineFactory)
    if (module.isCreatedAtStart()) {
        module.prepareEagerCreation(messagingEngineFactory)
    }
    DefinitionHandle(module, messagingEngineFactory)

    val loginStateFactory = SingletonFactory(
        InstanceDefinition(
            ScopeCatalog.rootQualifier(),
            LoginState::class,
            null,
            { scope: DependencyScope, parameters: InjectionParameters ->
                createDefaultState(
                    scope,
                    parameters
                )
            },
            DefinitionKind.Singleton,
            emptyList()
        )
    )
    module.indexFactory(loginStateFactory)
    if (module.isCreatedAtStart()) {
        module.prepareEagerCreation(loginStateFactory)
    }
    DefinitionHandle(module, loginStateFactory)

    val diagnosticsFactory = SingletonFactory(
        InstanceDefinition(
            ScopeCatalog.rootQualifier(),
            DiagnosticsCollector::class,
            null,
            { scope: DependencyScope, parameters: InjectionParameters ->
                createFactory(
                    scope,
                    parameters
                )
            },
            DefinitionKind.Singleton,
            emptyList()
        )
    )
    module.indexFactory(diagnosticsFactory)
    if (module.isCreatedAtStart()) {
        module.prepareEagerCreation(diagnosticsFactory)
    }
    DefinitionHandle(module, diagnosticsFactory)

    val readStateFactory = SingletonFactory(
        InstanceDefinition(
            ScopeCatalog.rootQualifier(),
            ReadStateStore::class,
            null,
            { scope: DependencyScope, parameters: InjectionParameters ->
                buildSerializedState(scope, parameters)
            },
            DefinitionKind.Singleton,
            emptyList()
        )
    )
    module.indexFactory(readStateFactory)
    if (module.isCreatedAtStart()) {
        module.prepareEagerCreation(readStateFactory)
    }
    DefinitionHandle(module, readStateFactory)
}

private fun createHolder(
    loginBinding: LoginBinding,
    scope: DependencyScope,
    parameters: InjectionParameters
): LoginProvider {
    return LoginHolder(loginBinding)
}

private fun createNavigator(
    userKey: UserKey,
    scope: DependencyScope,
    parameters: InjectionParameters
): TypingStore {
    return DefaultTypingStore(userKey)
}

private fun createProvider(
    session: Session,
    scope: DependencyScope,
    parameters: InjectionParameters
): TrackSelector {
    return ReactiveSelector(session)
}

private fun createSettings(
    list: List<*>,
    scope: DependencyScope,
    parameters: InjectionParameters
): NetworkEngine {
    return createNetworkEngine(list)
}

private fun createScreenSource(
    timeout: Long,
    endpoint: String,
    retries: Int,
    cacheSize: Long,
    enabled: Boolean,
    scope: DependencyScope,
    parameters: InjectionParameters
): NetworkClient {
    // The NetworkEngine is fetched when the client is built. The config block below reads its
    // singletons only when createNetworkClient invokes it.
    return createNetworkClient(
        scope.get(NetworkEngine::class, null, null) as NetworkEngine
    ) { config: ClientConfig ->
        initScreen(scope, timeout, endpoint, retries, cacheSize, enabled, config)
    }
}

private fun initScreen(
    scope: DependencyScope,
    timeout: Long,
    endpoint: String,
    retries: Int,
    cacheSize: Long,
    enabled: Boolean,
    config: ClientConfig
) {
    // Passes the captured settings together with ReadStateStore, LoginProvider, TrackSelector and
    // TypingStore taken from the scope. Both plugins are installed after these defaults.
    applyClientDefaults(
        config,
        scope.get(ReadStateStore::class, null, null) as ReadStateStore,
        timeout,
        scope.get(LoginProvider::class, null, null) as LoginProvider,
        endpoint,
        scope.get(TrackSelector::class, null, null) as TrackSelector,
        scope.get(TypingStore::class, null, null) as TypingStore,
        retries,
        cacheSize,
        enabled
    )
    // The provider plugin's setup adds the ChatPlugin singleton to its provider list. A telemetry
    // plugin built from the scope's Telemetry instance is installed next, and Telemetry is not
    // defined in this function.
    config.installPlugin(providerPlugin()) { providerConfig: ProviderConfig ->
        addPlugin(scope, providerConfig)
    }
    config.install(
        createTelemetryPlugin(
            scope.get(Telemetry::class, null, null) as Telemetry
        )
    )
}

private fun addPlugin(
    scope: DependencyScope,
    config: ProviderConfig
) {
    // The as cast throws ClassCastException if the scope returns something other than a
    // ChatPlugin.
    config.providers().add(scope.get(ChatPlugin::class, null, null) as ChatPlugin)
}

private fun createCacheFlow(
    scope: DependencyScope,
    parameters: InjectionParameters
): ChatPlugin {
    // The credential store is resolved once and captured, but the hook still calls load each time
    // it runs, so it sees the credentials stored at that moment.
    val credentialStore = scope.get(CredentialStore::class, null, null) as CredentialStore
    return createChatPlugin(
        AuthScheme.Default,
        CredentialStoreHandler(credentialStore)
    ) { context: ProviderHooks.Context ->
        val resultSink = scope.getOrNull(ResultSink::class, null, null) as ResultSink?
        val credentials = credentialStore.load()
        val metaData = credentials?.metaData
        // If load returns null, the metadata is null, or getOrNull finds no ResultSink, the hook
        // sends nothing.
        if ((metaData != null) && (resultSink != null)) {
            // The header set combines the two context values, the user and device ids from the
            // metadata, and the current values read from the LoginProvider, TypingStore and
            // TrackSelector singletons at hook time.
            resultSink.accept(
                HeaderSet(
                    context.first(),
                    context.second(),
                    metaData.userId.rawId(),
                    metaData.deviceId,
                    (scope.get(LoginProvider::class, null, null) as LoginProvider).get().bindingValue(),
                    (scope.get(TypingStore::class, null, null) as TypingStore).get().keyValue(),
                    (scope.get(TrackSelector::class, null, null) as TrackSelector).get().sessionValue()
                )
            )
        }
    }
}

/**
 * LoginProvider.get() is evaluated once, when the engine is built, and the engine keeps that
 * value. The codec callback, by contrast, looks up ProfileRepository again on every call.
 */
private fun createEngine(
    scope: DependencyScope,
    parameters: InjectionParameters
) = MessagingEngine(
    scope.get(NetworkClient::class, null, null) as NetworkClient,
    (scope.get(LoginProvider::class, null, null) as LoginProvider).get(),
    { speechCodec ->
        val profile = (scope.get(ProfileRepository::class, null, null) as ProfileRepository).get()
        // A null profile skips the update through the safe call.
        profile?.update(speechCodec.payload())
    },
    scope.get(LoginState::class, null, null) as LoginState,
    scope.get(ReadStateStore::class, null, null) as ReadStateStore
)

private fun createDefaultState(scope: DependencyScope, parameters: InjectionParameters) = defaultLoginState()

private fun createFactory(
    scope: DependencyScope,
    parameters: InjectionParameters
): DiagnosticsCollector {
    return defaultDiagnosticsCollector()
}

private fun buildSerializedState(
    scope: DependencyScope,
    parameters: InjectionParameters
): ReadStateStore {
    // MessagingEngine also fetches LoginState from the scope, so both get whatever instance the
    // scope returns for it.
    val loginState = scope.get(LoginState::class, null, null) as LoginState
    val jsonConfig = scope.get(JsonConfig::class, null, null) as JsonConfig
    val serializersModule = SerializersModule {
        // The serializer is built inside the module builder from the combined loginState.message
        // and loginState.state values and the scope's JsonConfig, then registered as the
        // contextual serializer for Item.
        val serializer = TimelineEventSerializer(combine(loginState.message, loginState.state), jsonConfig)
        contextual(Item::class, serializer)
    }
    return createReadStateStore(loginState, serializersModule)
}

/**
 * Parameters arrive in a different order from the one registerModules takes, and the call below
 * maps them by name. Because timeout and cacheSize are both Long, swapping those two arguments
 * would still compile.
 */
fun buildGraph(
    loginBinding: LoginBinding,
    list: List<*>,
    timeout: Long,
    retries: Int,
    cacheSize: Long,
    endpoint: String,
    userKey: UserKey,
    session: Session,
    enabled: Boolean
): DependencyModule {
    return createModule { module: DependencyModule ->
        registerModules(loginBinding, userKey, session, list, timeout, endpoint, retries, cacheSize, enabled, module)
    }
}
