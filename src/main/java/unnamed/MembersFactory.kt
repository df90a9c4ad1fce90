/*
 * Creates Members instances through injected providers. create wraps six providers in a factory,
 * and each get() call asks every provider for a value and passes the six results, in constructor
 * order, to newInstance, which calls the Members constructor.
 */
package unnamed

import javax.inject.Provider

internal class MembersFactory(
    private val roomProvider: Provider<RoomRepository>,
    private val clientProvider: Provider<ValueResolver>,
    private val storeProvider: Provider<StateStore>,
    private val timelineProvider: Provider<PushGateway>,
    private val settingsProvider: Provider<SettingsRepository>,
    private val dispatcherProvider: Provider<ChildLayoutMarker>,
) : DependencyFactory<Members> {

    /**
     * The providers are resolved again on every call, so whether instances are shared depends on
     * what each provider returns.
     */
    override operator fun get(): Members = newInstance(
        roomProvider.get(),
        clientProvider.get(),
        storeProvider.get(),
        timelineProvider.get(),
        settingsProvider.get(),
        dispatcherProvider.get(),
    )

    companion object {

        @JvmStatic
        fun create(
            room: Provider<RoomRepository>,
            client: Provider<ValueResolver>,
            store: Provider<StateStore>,
            timeline: Provider<PushGateway>,
            settings: Provider<SettingsRepository>,
            dispatcher: Provider<ChildLayoutMarker>,
        ) = MembersFactory(room, client, store, timeline, settings, dispatcher)

        // Lets callers that already hold the six dependencies build Members without providers.
        fun newInstance(
            room: RoomRepository,
            client: ValueResolver,
            stateStore: StateStore,
            timeline: PushGateway,
            settings: SettingsRepository,
            dispatcher: ChildLayoutMarker,
        ) = Members(room, client, stateStore, timeline, settings, dispatcher)
    }
}
