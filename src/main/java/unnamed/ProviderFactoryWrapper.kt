/*
 * Supplies a HandlerConfig on demand by taking a SettingsStore from the injected Provider and
 * wrapping it; create and wrap expose the same two steps statically.
 */
package unnamed

import javax.inject.Provider

class ProviderFactoryWrapper(private val provider: Provider<SettingsStore>) : Factory<HandlerConfig> {

    /**
     * Calls provider.get() on every request, so each HandlerConfig wraps whatever instance the
     * provider hands out.
     */
    override fun get(): HandlerConfig {
        return wrap(provider.get())
    }

    companion object {

        @JvmStatic
        fun create(provider: Provider<SettingsStore>): ProviderFactoryWrapper {
            return ProviderFactoryWrapper(provider)
        }

        fun wrap(settingsStore: SettingsStore): HandlerConfig {
            return HandlerConfig(settingsStore)
        }
    }
}
