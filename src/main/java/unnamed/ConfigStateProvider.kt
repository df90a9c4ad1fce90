/*
 * Factory for ConfigState that defers resolving its three dependencies until get runs, then passes
 * them to the companion's build, which can also be called directly with instances already in hand.
 */
package unnamed

import javax.inject.Provider

class ConfigStateProvider(
    private val configProvider: Provider<DialogStateStore>,
    private val hostProvider: Provider<ConfigSource>,
    private val themeProvider: Provider<ThemeSource>,
) : Factory<ConfigState> {

    companion object {
        @JvmStatic
        fun create(
            configProvider: Provider<DialogStateStore>,
            hostProvider: Provider<ConfigSource>,
            themeProvider: Provider<ThemeSource>
        ): ConfigStateProvider {
            return ConfigStateProvider(configProvider, hostProvider, themeProvider)
        }

        fun build(
            dialogStateStore: DialogStateStore,
            configSource: ConfigSource,
            themeSource: ThemeSource
        ): ConfigState {
            return ConfigState(dialogStateStore, configSource, themeSource)
        }
    }

    /**
     * configProvider supplies the DialogStateStore and hostProvider the ConfigSource, matching
     * build's parameter order; every call resolves all three from their providers again.
     */
    override fun get(): ConfigState {
        return build(
            configProvider.get(),
            hostProvider.get(),
            themeProvider.get()
        )
    }
}
