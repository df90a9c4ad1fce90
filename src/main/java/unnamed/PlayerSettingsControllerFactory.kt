/*
 * Builds a PlayerSettingsController by resolving the player and settings source providers each
 * time get() is called.
 */
package unnamed

import javax.inject.Provider

class PlayerSettingsControllerFactory(
    private val playerProvider: Provider<Player>,
    private val settingsSourceProvider: Provider<SettingsSource>,
) : Factory<PlayerSettingsController> {

    /**
     * The providers are read on every call, not once at construction.
     */
    override fun get(): PlayerSettingsController = newInstance(
        player = playerProvider.get(),
        settingsSource = settingsSourceProvider.get(),
    )

    companion object {
        @JvmStatic
        fun create(
            playerProvider: Provider<Player>,
            settingsSourceProvider: Provider<SettingsSource>,
        ): PlayerSettingsControllerFactory = PlayerSettingsControllerFactory(playerProvider, settingsSourceProvider)

        // This is where get sends the resolved dependencies to build the controller.
        fun newInstance(player: Player, settingsSource: SettingsSource): PlayerSettingsController =
            PlayerSettingsController(player, settingsSource)
    }
}
