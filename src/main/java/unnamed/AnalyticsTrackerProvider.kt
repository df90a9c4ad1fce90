/*
 * Supplies AnalyticsTracker instances as a Factory. get resolves the backend and event-bus
 * providers and passes both to newInstance, which calls the AnalyticsTracker constructor; create
 * only wraps the two providers.
 */
package unnamed

import javax.inject.Provider
import ru.brirolor.talk.analytic.MessengerEventBus

class AnalyticsTrackerProvider(
    private val backendProvider: Provider<AnalyticsBackend>,
    private val busProvider: Provider<MessengerEventBus>,
) : Factory<AnalyticsTracker> {
    /**
     * Resolves both providers on each call and returns a new tracker every time.
     */
    override fun get(): AnalyticsTracker {
        return newInstance(backendProvider.get(), busProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            backendProvider: Provider<AnalyticsBackend>,
            busProvider: Provider<MessengerEventBus>,
        ): AnalyticsTrackerProvider {
            return AnalyticsTrackerProvider(
                backendProvider,
                busProvider,
            )
        }

        fun newInstance(backend: AnalyticsBackend, bus: MessengerEventBus): AnalyticsTracker {
            return AnalyticsTracker(
                backend,
                bus
            )
        }
    }

}
