/*
 * Builds the call and notification objects once and shares them across the process. createScope
 * makes the single instance under a lock, and scope returns it. Properties initialize top to
 * bottom, so the call store exists before the async handler and the service creator that take it.
 */
package ru.brirolor.talk.services

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import ru.brirolor.talk.core.CoreScope
import ru.brirolor.talk.core.utils.DateTimeProviderImpl
import ru.brirolor.talk.services.conferenceservice.ServiceCreator
import ru.brirolor.talk.services.notification.DefaultTokenRepository
import ru.brirolor.talk.services.notification.call.TelecomCallAsyncHandler
import ru.brirolor.talk.services.notification.call.TelecomCallStore
import ru.brirolor.talk.services.notification.common.NotificationFactory
import ru.brirolor.talk.services.notification.repository.TokenRepository
import ru.brirolor.talk.services.ongoingconferenceservice.notification.NotificationHandler
import ru.brirolor.talk.webview.WebViewScope

/**
 * The call and notification services, built once over the core and web view scopes; MainScope
 * creates it after them.
 */
class ServicesScope private constructor() {
    /**
     * CoreScope, and later WebViewScope, must already exist, or building this instance fails.
     */
    private val application = CoreScope.scope.application

    /** A plain Job: collectors launched here live as long as the process. */
    val scope = CoroutineScope(Job())
    val notificationHandler = NotificationHandler(application)
    val notificationFactory = NotificationFactory(DateTimeProviderImpl())
    val telecomCallStore = TelecomCallStore()
    val telecomCallAsyncHandler = TelecomCallAsyncHandler(
        application, telecomCallStore, notificationHandler, WebViewScope.scope.talkRepository,
    )
    val serviceCreator = ServiceCreator(telecomCallStore, CoreScope.scope.analytics, application, scope)
    /**
     * Receives Dispatchers.IO, the pool meant for blocking work.
     */
    internal val tokenRepository: TokenRepository =
        DefaultTokenRepository(application, Dispatchers.IO, CoreScope.scope.sentryManager)

    companion object {
        private var instance: ServicesScope? = null

        // Throws IllegalArgumentException when read before createScope has run.
        val scope: ServicesScope get() = requireNotNull(instance)

        // Synchronized, so concurrent first calls still build only one instance; later calls
        // return that instance unchanged.
        @Synchronized
        fun createScope(): ServicesScope {
            if (instance == null) {
                instance = ServicesScope()
            }
            return requireNotNull(instance)
        }
    }
}
