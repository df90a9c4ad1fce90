/*
 * Builds a TalkClientFactory from seventeen dependencies supplied as providers. The class only
 * stores the providers. Each get() call resolves them and hands the values to the companion's
 * build, which passes them by name to the TalkClientFactory constructor. Because resolution
 * happens on every get(), the providers decide whether repeated calls share instances. The
 * SyncShutdownController is the one dependency that is passed on as its provider rather than a
 * resolved value, so the built factory chooses when, and how often, to obtain it. create only
 * wraps a set of providers in a new MatrixClientFactory. It resolves nothing.
 */
package unnamed

import android.content.Context
import java.io.File
import javax.inject.Provider
import ru.brirolor.talk.messenger.telemetry.KmetrikaGate
import ru.brirolor.talk.messenger.telemetry.Telemetry
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics

/**
 * Holds providers rather than values, so nothing is resolved when this object is created.
 * filesDirProvider and cacheDirProvider share the type Provider<File>, so swapping them compiles
 * without error. They are told apart only by their names at each call site.
 */
class MatrixClientFactory(
    private val contextProvider: Provider<Context>,
    private val filesDirProvider: Provider<File>,
    private val cacheDirProvider: Provider<File>,
    private val backgroundDispatcherProvider: Provider<BackgroundScope>,
    private val cachingDispatcherProvider: Provider<CachingDispatcher>,
    private val keyStoreProvider: Provider<ClientKeyStore>,
    private val userCredentialsStoreProvider: Provider<TalkUserCredentialsStore>,
    private val clientBuilderFactoryProvider: Provider<ClientBuilderFactory>,
    private val tokenStoreProvider: Provider<TokenStore>,
    private val identityProvider: Provider<Identity>,
    private val userInfoProvider: Provider<UserInfo>,
    private val deviceProvider: Provider<Device>,
    private val telemetryProvider: Provider<Telemetry>,
    private val kmetrikaProvider: Provider<KmetrikaGate>,
    private val syncShutdownProvider: Provider<SyncShutdownController>,
    private val perfMetricsProvider: Provider<MessengerPerfMetrics>,
    private val environmentProvider: Provider<MessengerEnvironment>,
) : Provider2<TalkClientFactory> {
    /**
     * Calls get() on sixteen providers, in argument order, and hands syncShutdownProvider on
     * unresolved. A provider that throws aborts the call before build runs, and no factory is
     * produced. Each call runs build again, so callers that need a single factory must keep the
     * result.
     */
    override fun get() = MatrixClientFactory.build(
        context = contextProvider.get(),
        filesDir = filesDirProvider.get(),
        cacheDir = cacheDirProvider.get(),
        backgroundDispatcher = backgroundDispatcherProvider.get(),
        cachingDispatcher = cachingDispatcherProvider.get(),
        keyStore = keyStoreProvider.get(),
        userCredentialsStore = userCredentialsStoreProvider.get(),
        clientBuilderFactory = clientBuilderFactoryProvider.get(),
        tokenStore = tokenStoreProvider.get(),
        identity = identityProvider.get(),
        userInfo = userInfoProvider.get(),
        device = deviceProvider.get(),
        telemetry = telemetryProvider.get(),
        kmetrika = kmetrikaProvider.get(),
        syncShutdownController = syncShutdownProvider,
        perfMetrics = perfMetricsProvider.get(),
        environment = environmentProvider.get(),
    )

    /**
     * Both members are reachable without an instance. build suits callers that already hold the
     * values, and create suits callers that hold providers.
     */
    companion object {
        // Pure pass-through with no checks or defaults. Every argument reaches TalkClientFactory
        // under the same name, so a change to that constructor's parameters must be mirrored here,
        // in get(), and in the class's fields.
        fun build(
            context: Context,
            filesDir: File,
            cacheDir: File,
            backgroundDispatcher: BackgroundScope,
            cachingDispatcher: CachingDispatcher,
            keyStore: ClientKeyStore,
            userCredentialsStore: TalkUserCredentialsStore,
            clientBuilderFactory: ClientBuilderFactory,
            tokenStore: TokenStore,
            identity: Identity,
            userInfo: UserInfo,
            device: Device,
            telemetry: Telemetry,
            kmetrika: KmetrikaGate,
            syncShutdownController: Provider<SyncShutdownController>,
            perfMetrics: MessengerPerfMetrics,
            environment: MessengerEnvironment,
        ) = TalkClientFactory(
            context = context,
            filesDir = filesDir,
            cacheDir = cacheDir,
            backgroundDispatcher = backgroundDispatcher,
            cachingDispatcher = cachingDispatcher,
            keyStore = keyStore,
            userCredentialsStore = userCredentialsStore,
            clientBuilderFactory = clientBuilderFactory,
            tokenStore = tokenStore,
            identity = identity,
            userInfo = userInfo,
            device = device,
            telemetry = telemetry,
            kmetrika = kmetrika,
            syncShutdownController = syncShutdownController,
            perfMetrics = perfMetrics,
            environment = environment,
        )

        // @JvmStatic adds a static method on MatrixClientFactory itself, so Java code can call
        // MatrixClientFactory.create(...) without going through Companion.
        @JvmStatic
        fun create(
            contextProvider: Provider<Context>,
            filesDirProvider: Provider<File>,
            cacheDirProvider: Provider<File>,
            backgroundDispatcherProvider: Provider<BackgroundScope>,
            cachingDispatcherProvider: Provider<CachingDispatcher>,
            keyStoreProvider: Provider<ClientKeyStore>,
            userCredentialsStoreProvider: Provider<TalkUserCredentialsStore>,
            clientBuilderFactoryProvider: Provider<ClientBuilderFactory>,
            tokenStoreProvider: Provider<TokenStore>,
            identityProvider: Provider<Identity>,
            userInfoProvider: Provider<UserInfo>,
            deviceProvider: Provider<Device>,
            telemetryProvider: Provider<Telemetry>,
            kmetrikaProvider: Provider<KmetrikaGate>,
            syncShutdownProvider: Provider<SyncShutdownController>,
            perfMetricsProvider: Provider<MessengerPerfMetrics>,
            environmentProvider: Provider<MessengerEnvironment>,
        ) = MatrixClientFactory(
            contextProvider = contextProvider,
            filesDirProvider = filesDirProvider,
            cacheDirProvider = cacheDirProvider,
            backgroundDispatcherProvider = backgroundDispatcherProvider,
            cachingDispatcherProvider = cachingDispatcherProvider,
            keyStoreProvider = keyStoreProvider,
            userCredentialsStoreProvider = userCredentialsStoreProvider,
            clientBuilderFactoryProvider = clientBuilderFactoryProvider,
            tokenStoreProvider = tokenStoreProvider,
            identityProvider = identityProvider,
            userInfoProvider = userInfoProvider,
            deviceProvider = deviceProvider,
            telemetryProvider = telemetryProvider,
            kmetrikaProvider = kmetrikaProvider,
            syncShutdownProvider = syncShutdownProvider,
            perfMetricsProvider = perfMetricsProvider,
            environmentProvider = environmentProvider,
        )
    }
}
