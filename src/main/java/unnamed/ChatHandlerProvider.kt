/*
 * Builds a Handler2 on each call from eight injected providers plus a context and argument list
 * supplied by the caller. The instance method provide takes one value from each provider and hands
 * everything to the static createHandler. createHandler passes the ten values to the Handler2
 * constructor in the same order. create is the static way to build the provider itself, and the
 * class holds no state beyond the provider references.
 */
package unnamed

import javax.inject.Provider
import ru.brirolor.talk.analytic.MessengerEventBus
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics

class ChatHandlerProvider(
    private val viewStateProvider: Provider<ViewState>,
    private val storeProvider: Provider<Store>,
    private val cacheEntryProvider: Provider<CacheEntry>,
    private val clockProvider: Provider<Clock>,
    private val sessionProvider: Provider<Session2>,
    private val scopeProvider: Provider<Scope2>,
    private val busProvider: Provider<MessengerEventBus>,
    private val metricsProvider: Provider<MessengerPerfMetrics>
) {

    fun provide(
        context: ComponentContext,
        arguments: List<Any?>
    ): Handler2 {
        // Each provider's get runs on every provide call, in declared order, so whether handlers
        // share a ViewState, Store or other dependency depends on how each Provider is scoped.
        return createHandler(
            context,
            arguments,
            viewStateProvider.get(),
            storeProvider.get(),
            cacheEntryProvider.get(),
            clockProvider.get(),
            sessionProvider.get(),
            scopeProvider.get(),
            busProvider.get(),
            metricsProvider.get()
        )
    }

    companion object {

        @JvmStatic
        fun create(
            viewStateProvider: Provider<ViewState>,
            storeProvider: Provider<Store>,
            cacheEntryProvider: Provider<CacheEntry>,
            clockProvider: Provider<Clock>,
            sessionProvider: Provider<Session2>,
            scopeProvider: Provider<Scope2>,
            busProvider: Provider<MessengerEventBus>,
            metricsProvider: Provider<MessengerPerfMetrics>
        ) = ChatHandlerProvider(
            viewStateProvider,
            storeProvider,
            cacheEntryProvider,
            clockProvider,
            sessionProvider,
            scopeProvider,
            busProvider,
            metricsProvider
        )

        /**
         * Takes values that are already resolved, so it builds a Handler2 without any Provider;
         * the argument order must match the Handler2 constructor.
         */
        fun createHandler(
            context: ComponentContext,
            arguments: List<Any?>,
            viewState: ViewState,
            store: Store,
            cache: CacheEntry,
            clock: Clock,
            session: Session2,
            coroutineScope: Scope2,
            eventBus: MessengerEventBus,
            metrics: MessengerPerfMetrics
        ): Handler2 {
            return Handler2(
                context,
                arguments,
                viewState,
                store,
                cache,
                clock,
                session,
                coroutineScope,
                eventBus,
                metrics
            )
        }
    }
}
