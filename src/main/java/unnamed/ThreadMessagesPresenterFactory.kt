/*
 * Builds thread-message presenters from injected Providers, with the factory holding one Provider
 * per dependency. Each create(args) call resolves every Provider and forwards the results, plus
 * the caller's Args, to newPresenter. newPresenter then passes them in the same order to
 * ThreadMessagesPresenter. The static create in the companion only constructs the factory from the
 * same providers, so it can be called without an instance, including from Java. Apart from the
 * providers themselves, no state is kept between calls.
 */
package unnamed

import javax.inject.Provider
import ru.brirolor.talk.analytic.MessengerEventBus

/**
 * Every provider is stored unresolved and nothing is fetched until create(args) runs. Dependencies
 * are therefore looked up once per presenter rather than once per factory.
 */
class ThreadMessagesPresenterFactory(
    private val apiProvider: Provider<ComponentFactory5.ScreenArgs>,
    private val repositoryProvider: Provider<PresenterFactory2.ScreenDeps>,
    private val httpClientProvider: Provider<NetworkClient>,
    private val relayStoreProvider: Provider<RelayStore>,
    private val chatRepositoryProvider: Provider<ChatRepository>,
    private val cacheProvider: Provider<MessageSender>,
    private val userSessionProvider: Provider<UserSession>,
    private val draftStoreProvider: Provider<DraftStore>,
    private val imageLoaderProvider: Provider<ImageLoader3>,
    private val pushRouterProvider: Provider<PushRouter>,
    private val navigatorProvider: Provider<Navigator>,
    private val themeProviderProvider: Provider<ThemeProvider>,
    private val syncSchedulerProvider: Provider<SyncScheduler>,
    private val errorReporterProvider: Provider<ErrorReporter>,
    private val attachmentManagerProvider: Provider<AttachmentManager>,
    private val dispatcherProviderProvider: Provider<DispatcherProvider>,
    private val typingIndicatorProvider: Provider<TypingIndicator>,
    private val clockProvider: Provider<Clock3>,
    private val analyticsProvider: Provider<Analytics2>,
    private val chatLoggerProvider: Provider<ChatLogger>,
    private val messengerEventBusProvider: Provider<MessengerEventBus>
) {

    /**
     * Calls get() on each provider every time, so whether two presenters share an instance depends
     * on how the binding behind each Provider is scoped. Args is not injected; the caller supplies
     * it and it is slotted in sixth, between the ChatRepository and the MessageSender that
     * cacheProvider supplies, matching newPresenter's parameter order. These positions must stay
     * in step with newPresenter whenever a dependency is added or removed.
     */
    fun create(args: Args) = newPresenter(
        apiProvider.get(),
        repositoryProvider.get(),
        httpClientProvider.get(),
        relayStoreProvider.get(),
        chatRepositoryProvider.get(),
        args,
        cacheProvider.get(),
        userSessionProvider.get(),
        draftStoreProvider.get(),
        imageLoaderProvider.get(),
        pushRouterProvider.get(),
        navigatorProvider.get(),
        themeProviderProvider.get(),
        syncSchedulerProvider.get(),
        errorReporterProvider.get(),
        attachmentManagerProvider.get(),
        dispatcherProviderProvider.get(),
        typingIndicatorProvider.get(),
        clockProvider.get(),
        analyticsProvider.get(),
        chatLoggerProvider.get(),
        messengerEventBusProvider.get()
    )

    companion object {
        // @JvmStatic exposes this as a static method on the class for Java callers. It takes the
        // providers in the constructor's order and returns a new factory without resolving any of
        // them.
        @JvmStatic
        fun create(
            apiProvider: Provider<ComponentFactory5.ScreenArgs>,
            repositoryProvider: Provider<PresenterFactory2.ScreenDeps>,
            httpClientProvider: Provider<NetworkClient>,
            relayStoreProvider: Provider<RelayStore>,
            chatRepositoryProvider: Provider<ChatRepository>,
            cacheProvider: Provider<MessageSender>,
            userSessionProvider: Provider<UserSession>,
            draftStoreProvider: Provider<DraftStore>,
            imageLoaderProvider: Provider<ImageLoader3>,
            pushRouterProvider: Provider<PushRouter>,
            navigatorProvider: Provider<Navigator>,
            themeProviderProvider: Provider<ThemeProvider>,
            syncSchedulerProvider: Provider<SyncScheduler>,
            errorReporterProvider: Provider<ErrorReporter>,
            attachmentManagerProvider: Provider<AttachmentManager>,
            dispatcherProviderProvider: Provider<DispatcherProvider>,
            typingIndicatorProvider: Provider<TypingIndicator>,
            clockProvider: Provider<Clock3>,
            analyticsProvider: Provider<Analytics2>,
            chatLoggerProvider: Provider<ChatLogger>,
            messengerEventBusProvider: Provider<MessengerEventBus>
        ): ThreadMessagesPresenterFactory = ThreadMessagesPresenterFactory(
            apiProvider,
            repositoryProvider,
            httpClientProvider,
            relayStoreProvider,
            chatRepositoryProvider,
            cacheProvider,
            userSessionProvider,
            draftStoreProvider,
            imageLoaderProvider,
            pushRouterProvider,
            navigatorProvider,
            themeProviderProvider,
            syncSchedulerProvider,
            errorReporterProvider,
            attachmentManagerProvider,
            dispatcherProviderProvider,
            typingIndicatorProvider,
            clockProvider,
            analyticsProvider,
            chatLoggerProvider,
            messengerEventBusProvider
        )

        // Takes dependencies that are already resolved, so a presenter can be built directly from
        // instances without any Provider. It only forwards its arguments positionally to
        // ThreadMessagesPresenter, so its parameter order must match that constructor.
        fun newPresenter(
            screenArgs: ComponentFactory5.ScreenArgs,
            screenDeps: PresenterFactory2.ScreenDeps,
            networkClient: NetworkClient,
            relayStore: RelayStore,
            chatRepository: ChatRepository,
            args: Args,
            messageSender: MessageSender,
            userSession: UserSession,
            draftStore: DraftStore,
            imageLoader: ImageLoader3,
            pushRouter: PushRouter,
            navigator: Navigator,
            themeProvider: ThemeProvider,
            syncScheduler: SyncScheduler,
            errorReporter: ErrorReporter,
            attachmentManager: AttachmentManager,
            dispatcherProvider: DispatcherProvider,
            typingIndicator: TypingIndicator,
            clock: Clock3,
            analytics: Analytics2,
            chatLogger: ChatLogger,
            messengerEventBus: MessengerEventBus
        ) = ThreadMessagesPresenter(
            screenArgs,
            screenDeps,
            networkClient,
            relayStore,
            chatRepository,
            args,
            messageSender,
            userSession,
            draftStore,
            imageLoader,
            pushRouter,
            navigator,
            themeProvider,
            syncScheduler,
            errorReporter,
            attachmentManager,
            dispatcherProvider,
            typingIndicator,
            clock,
            analytics,
            chatLogger,
            messengerEventBus
        )
    }

}
