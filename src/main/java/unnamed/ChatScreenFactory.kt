/*
 * Builds chat screens from a fixed set of injected dependencies plus a per-call ChatRoute. The
 * factory stores twenty-two javax.inject Providers and resolves them only when createScreen(route)
 * is called, so dependencies are looked up for each screen and not when the factory is built. The
 * resolved values go to the companion's createScreen, which hands them, together with the route,
 * to the ChatScreen constructor. The companion's create builds a factory from the same providers.
 * The companion's createScreen can also be called directly by code that already holds resolved
 * instances.
 */
package unnamed

import javax.inject.Provider

import ru.brirolor.talk.analytic.MessengerEventBus

/**
 * Фабрика создания экранов чата.
 */
class ChatScreenFactory(
    private val argsProvider: Provider<ScreenArgs>,
    private val depsProvider: Provider<ScreenDeps>,
    private val netProvider: Provider<NetworkClient>,
    private val relayStoreProvider: Provider<RelayStore>,
    private val chatRepositoryProvider: Provider<ChatRepository>,
    private val messageSenderProvider: Provider<MessageSender>,
    private val userSessionProvider: Provider<UserSession>,
    private val draftStoreProvider: Provider<DraftStore>,
    private val imageLoaderProvider: Provider<ImageLoader3>,
    private val pushRouterProvider: Provider<PushRouter>,
    private val navigatorProvider: Provider<Navigator>,
    private val themesProvider: Provider<ThemeProvider>,
    private val localStorageProvider: Provider<LocalStorage>,
    private val syncSchedulerProvider: Provider<SyncScheduler>,
    private val errorReporterProvider: Provider<ErrorReporter>,
    private val attachmentManagerProvider: Provider<AttachmentManager>,
    private val dispatchersProvider: Provider<DispatcherProvider>,
    private val typingIndicatorProvider: Provider<TypingIndicator>,
    private val clockProvider: Provider<Clock3>,
    private val analyticsProvider: Provider<Analytics2>,
    private val loggerProvider: Provider<ChatLogger>,
    private val busProvider: Provider<MessengerEventBus>,
) {

    /**
     * Calls get() on every provider each time it runs, in the order the arguments are written
     * here. Two screens share an instance only if that provider's binding returns the same object.
     * The arguments are named, so their order need not follow the companion signature. Note that
     * themesProvider feeds themeProvider and dispatchersProvider feeds dispatcherProvider. If any
     * get() throws, the call fails and no screen is built.
     */
    fun createScreen(route: ChatRoute): ChatScreen =
        Companion.createScreen(
            args = argsProvider.get(),
            deps = depsProvider.get(),
            net = netProvider.get(),
            relayStore = relayStoreProvider.get(),
            chatRepository = chatRepositoryProvider.get(),
            route = route,
            messageSender = messageSenderProvider.get(),
            userSession = userSessionProvider.get(),
            draftStore = draftStoreProvider.get(),
            imageLoader = imageLoaderProvider.get(),
            pushRouter = pushRouterProvider.get(),
            navigator = navigatorProvider.get(),
            themeProvider = themesProvider.get(),
            localStorage = localStorageProvider.get(),
            syncScheduler = syncSchedulerProvider.get(),
            errorReporter = errorReporterProvider.get(),
            attachmentManager = attachmentManagerProvider.get(),
            dispatcherProvider = dispatchersProvider.get(),
            typingIndicator = typingIndicatorProvider.get(),
            clock = clockProvider.get(),
            analytics = analyticsProvider.get(),
            logger = loggerProvider.get(),
            bus = busProvider.get(),
        )

    /**
     * Holds two entry points that need no factory instance. One wraps providers into a factory,
     * and the other builds a screen from instances that are already resolved.
     */
    companion object {

        // @JvmStatic lets Java code call ChatScreenFactory.create(...) directly instead of going
        // through Companion. The suppression only silences a lint rule about the long signature
        // and has no effect at runtime.
        @JvmStatic
        @Suppress("LongParameterList")
        fun create(
            argsProvider: Provider<ScreenArgs>,
            depsProvider: Provider<ScreenDeps>,
            netProvider: Provider<NetworkClient>,
            relayStoreProvider: Provider<RelayStore>,
            chatRepositoryProvider: Provider<ChatRepository>,
            messageSenderProvider: Provider<MessageSender>,
            userSessionProvider: Provider<UserSession>,
            draftStoreProvider: Provider<DraftStore>,
            imageLoaderProvider: Provider<ImageLoader3>,
            pushRouterProvider: Provider<PushRouter>,
            navigatorProvider: Provider<Navigator>,
            themesProvider: Provider<ThemeProvider>,
            localStorageProvider: Provider<LocalStorage>,
            syncSchedulerProvider: Provider<SyncScheduler>,
            errorReporterProvider: Provider<ErrorReporter>,
            attachmentManagerProvider: Provider<AttachmentManager>,
            dispatchersProvider: Provider<DispatcherProvider>,
            typingIndicatorProvider: Provider<TypingIndicator>,
            clockProvider: Provider<Clock3>,
            analyticsProvider: Provider<Analytics2>,
            loggerProvider: Provider<ChatLogger>,
            busProvider: Provider<MessengerEventBus>,
        ): ChatScreenFactory {
            // Passes every provider through unchanged without calling get(), so nothing is
            // resolved until createScreen runs on the returned factory.
            return ChatScreenFactory(
                argsProvider = argsProvider,
                depsProvider = depsProvider,
                netProvider = netProvider,
                relayStoreProvider = relayStoreProvider,
                chatRepositoryProvider = chatRepositoryProvider,
                messageSenderProvider = messageSenderProvider,
                userSessionProvider = userSessionProvider,
                draftStoreProvider = draftStoreProvider,
                imageLoaderProvider = imageLoaderProvider,
                pushRouterProvider = pushRouterProvider,
                navigatorProvider = navigatorProvider,
                themesProvider = themesProvider,
                localStorageProvider = localStorageProvider,
                syncSchedulerProvider = syncSchedulerProvider,
                errorReporterProvider = errorReporterProvider,
                attachmentManagerProvider = attachmentManagerProvider,
                dispatchersProvider = dispatchersProvider,
                typingIndicatorProvider = typingIndicatorProvider,
                clockProvider = clockProvider,
                analyticsProvider = analyticsProvider,
                loggerProvider = loggerProvider,
                busProvider = busProvider,
            )
        }

        // Forwards its twenty-three arguments to ChatScreen by position, so this list must stay in
        // the same order as the ChatScreen constructor's parameters. Here route comes sixth,
        // between chatRepository and messageSender, while the instance method passes it by name.
        // When two adjacent parameters have different types, the compiler rejects a swap between
        // them. The order still has to be updated by hand whenever the constructor changes.
        @Suppress("LongParameterList")
        fun createScreen(
            args: ScreenArgs,
            deps: ScreenDeps,
            net: NetworkClient,
            relayStore: RelayStore,
            chatRepository: ChatRepository,
            route: ChatRoute,
            messageSender: MessageSender,
            userSession: UserSession,
            draftStore: DraftStore,
            imageLoader: ImageLoader3,
            pushRouter: PushRouter,
            navigator: Navigator,
            themeProvider: ThemeProvider,
            localStorage: LocalStorage,
            syncScheduler: SyncScheduler,
            errorReporter: ErrorReporter,
            attachmentManager: AttachmentManager,
            dispatcherProvider: DispatcherProvider,
            typingIndicator: TypingIndicator,
            clock: Clock3,
            analytics: Analytics2,
            logger: ChatLogger,
            bus: MessengerEventBus,
        ): ChatScreen = ChatScreen(
            args,
            deps,
            net,
            relayStore,
            chatRepository,
            route,
            messageSender,
            userSession,
            draftStore,
            imageLoader,
            pushRouter,
            navigator,
            themeProvider,
            localStorage,
            syncScheduler,
            errorReporter,
            attachmentManager,
            dispatcherProvider,
            typingIndicator,
            clock,
            analytics,
            logger,
            bus,
        )
    }
}
