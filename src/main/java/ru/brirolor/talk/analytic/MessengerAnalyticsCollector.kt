/*
 * Turns each event from the bus into at most one analytics call. start launches a single
 * collection on a private supervisor scope. handle asks the mappers in turn and sends the first
 * non-null payload to the service. dispose cancels only that collection, so start can launch a new
 * one later.
 */
package ru.brirolor.talk.analytic

import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.CancellationException
import ru.brirolor.talk.analytic.events.MessengerAnalyticsEvent
import ru.brirolor.talk.analytic.mappers.MessengerEventMapper
import ru.brirolor.talk.analytic.mappers.defaultMessengerEventMappers

class MessengerAnalyticsCollector(
    private val bus: MessengerEventBus,
    private val analyticsService: AnalyticsService,
    private val mappers: Set<MessengerEventMapper>,
    dispatcher: CoroutineDispatcher
) {
    private var job: Job? = null
    private val scope = CoroutineScope(SupervisorJob() + dispatcher + CoroutineName("MessengerAnalyticsCollector"))

    constructor(
        bus: MessengerEventBus,
        domainQuery: AnalyticsDomainQuery,
        analyticsService: AnalyticsService,
        dispatcher: CoroutineDispatcher = Dispatchers.Default
    ) : this(
        bus = bus,
        analyticsService = analyticsService,
        mappers = defaultMessengerEventMappers(domainQuery),
        dispatcher = dispatcher
    )

    fun start() {
        // Repeated calls are ignored while a collection is active, so no event is handled twice.
        if (job != null) return
        job = bus.events
            .onEach(::handle)
            .launchIn(scope)
    }

    fun dispose() {
        job?.cancel()
        job = null
    }

    private suspend fun handle(event: MessengerAnalyticsEvent) {
        // Mapper and service failures are logged for the one event and do not stop collection.
        // Cancellation is rethrown so that dispose still stops the coroutine.
        runCatching {
            // If no mapper matches, this return leaves handle and nothing is tracked. The search
            // stops at the first mapper that returns a payload.
            val payload = mappers.firstNotNullOfOrNull { mapper -> mapper.map(event) } ?: return
            analyticsService.track(
                eventName = payload.eventName,
                category = payload.category,
                params = payload.params
            )
        }.onFailure { error ->
            if (error is CancellationException) throw error
            Logger.e(error) { "Analytics mapping failed: ${event::class.simpleName}" }
        }
    }
}
