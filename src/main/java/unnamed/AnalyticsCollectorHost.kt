/*
 * Builds and starts an analytics collector only when the host supplies a gate. start assembles a
 * user-id provider from settings, logger, client and room store, then creates the analytics
 * service on a background dispatcher. It starts the collector and keeps it so that stop can
 * dispose it.
 */
package unnamed

import kotlinx.coroutines.withContext
import ru.brirolor.talk.analytic.MessengerAnalyticsCollector
import ru.brirolor.talk.analytic.MessengerAnalyticsServiceFactory
import ru.brirolor.talk.analytic.MessengerEventBus
import ru.brirolor.talk.messenger.telemetry.KmetrikaGate

/**
 * Starts a [MessengerAnalyticsCollector] when the host app supplies a [KmetrikaGate]
 * and keeps it in [collector] so that [stop] can dispose it.
 */
internal class AnalyticsCollectorHost(
    private val gateProvider: () -> KmetrikaGate?,
    private val settings: ValueProvider7,
    private val logger: AnalyticsLogger,
    private val serviceConfigProvider: () -> MatrixClient,
    private val eventSourceProvider: () -> RoomStore,
    private val eventBusProvider: () -> MessengerEventBus
) {

    private var collector: MessengerAnalyticsCollector? = null

    /**
     * With no collector held this does nothing; clearing the field lets a later start build a
     * fresh collector.
     */
    fun stop() {
        collector?.dispose()
        collector = null
    }

    suspend fun start() {
        // A null gate only logs a lazily built warning and returns, leaving any existing collector
        // untouched.
        val gate = gateProvider() ?: run {
            AppLog.warnLazy(tag = TAG) { gateMissingMessage() }
            return
        }
        val service = SessionUserIdProvider(
            settings = settings,
            logger = logger,
            serviceConfig = serviceConfigProvider(),
            eventSource = eventSourceProvider()
        )
        // start suspends here until the factory finishes off the caller's dispatcher.
        val analyticsService = withContext(AppDispatchers.background()) {
            MessengerAnalyticsServiceFactory().create(gate)
        }
        // The collector is started through also before it is assigned to the field.
        collector = MessengerAnalyticsCollector(
            eventBus = eventBusProvider(),
            userIdProvider = service,
            analyticsService = analyticsService
        ).also(MessengerAnalyticsCollector::start)
    }

    private companion object {
        const val TAG = "Analytics"

        fun gateMissingMessage(): String =
            "Приложение-хост не передало KmetrikaGate - сбор аналитики не запущен"
    }
}
