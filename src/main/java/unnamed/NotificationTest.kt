/*
 * Acts as a factory for NotificationHandler built from four providers. create only stores the
 * providers, so none is read until get runs. get then asks each provider for a value on every
 * call, casts it to the expected type and passes it to newInstance. newInstance maps its four
 * arguments onto the handler's named parameters, and it can be called directly without providers.
 */
package unnamed

import javax.inject.Provider

class NotificationTest(
    private val activeRoomPovider: Provider<*>,
    private val activeFallbackRolePovider: Provider<*>,
    private val spaceRepositoryProvider: Provider<*>,
    private val aluminumRepositoryProvider: Provider<*>
) : Factory<NotificationHandler> {
    /**
     * The providers are star-projected, so the casts are checked only at run time: a provider
     * returning the wrong type makes get throw ClassCastException.
     */
    override fun get(): NotificationHandler {
        return newInstance(
            activeRoomPovider.get() as NotificationSource,
            activeFallbackRolePovider.get() as FallbackRoleSource,
            spaceRepositoryProvider.get() as SpaceRepository,
            aluminumRepositoryProvider.get() as AluminumRepository
        )
    }

    companion object {
        @JvmStatic
        fun create(
            activeRoomPovider: Provider<*>,
            activeFallbackRolePovider: Provider<*>,
            spaceRepositoryProvider: Provider<*>,
            aluminumRepositoryProvider: Provider<*>
        ): NotificationTest {
            return NotificationTest(
                activeRoomPovider,
                activeFallbackRolePovider,
                spaceRepositoryProvider,
                aluminumRepositoryProvider
            )
        }

        fun newInstance(
            activeRoom: NotificationSource,
            activeFallbackRole: FallbackRoleSource,
            spaceRepository: SpaceRepository,
            aluminumRepository: AluminumRepository
        ): NotificationHandler {
            return NotificationHandler(
                activeRoom = activeRoom,
                activeFallbackRole = activeFallbackRole,
                spaceRepository = spaceRepository,
                aluminumRepository = aluminumRepository
            )
        }
    }
}
