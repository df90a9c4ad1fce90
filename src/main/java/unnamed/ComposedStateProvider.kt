/*
 * Factory that assembles a ComposedState from three injected providers; create and the constructor
 * only store the providers, and no dependency is resolved until get is called.
 */
package unnamed

import javax.inject.Provider

class ComposedStateProvider(
    private val stateProvider: Provider<StateStore>,
    private val eventProvider: Provider<EventBus>,
    private val settingsProvider: Provider<DispatcherProvider>,
) : Factory<ComposedState> {
    companion object {
        @JvmStatic
        fun create(
            stateProvider: Provider<StateStore>,
            eventProvider: Provider<EventBus>,
            settingsProvider: Provider<DispatcherProvider>
        ): ComposedStateProvider {
            return ComposedStateProvider(stateProvider, eventProvider, settingsProvider)
        }

        fun build(
            stateStore: StateStore,
            eventBus: EventBus,
            dispatcherProvider: DispatcherProvider
        ): ComposedState {
            return ComposedState(stateStore, eventBus, dispatcherProvider)
        }
    }

    /**
     * Each call asks every provider once, in store, bus, dispatcher order, so whether the parts
     * are shared or new depends on how those providers are scoped.
     */
    override fun get(): ComposedState {
        return build(stateProvider.get(), eventProvider.get(), settingsProvider.get())
    }
}
