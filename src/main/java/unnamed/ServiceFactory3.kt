/*
 * Produces ClientRoomService instances. get() resolves all three providers at call time and passes
 * their values in order to newInstance. of() is a static helper that builds the factory from those
 * providers.
 */
package unnamed

import javax.inject.Provider

class ServiceFactory3(
    val clientProvider: Provider<TimelineRunner>,
    val roomProvider: Provider<TransactionClient>,
    val navigatorProvider: Provider<CacheEntry>
) : Factory<ClientRoomService> {

    override fun get(): ClientRoomService =
        Companion.newInstance(
            clientProvider.get(),
            roomProvider.get(),
            navigatorProvider.get())
    companion object Companion {

        @JvmStatic
        fun of(clientProvider: Provider<TimelineRunner>, syncService: Provider<TransactionClient>, navigator: Provider<CacheEntry>):
                ServiceFactory3 = ServiceFactory3(clientProvider, syncService, navigator)

        // Parameter names differ from the field names, but position decides: client, room, then
        // navigator value.
        fun newInstance(lifecycleGate: TimelineRunner, syncService: TransactionClient, navigator: CacheEntry): ClientRoomService =
            ClientRoomService(lifecycleGate, syncService, navigator)
    }
}
