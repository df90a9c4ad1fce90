/*
 * Builds SettingsNode instances, reading a SettingsConfig from the injected provider on each
 * create call.
 */
package unnamed

import javax.inject.Provider

class NotificationSettingsNode(
    private val provider: Provider<*>) {

    fun create(context: ComponentContext, list: List<Settings>): SettingsNode {
        // The cast throws ClassCastException if the provider yields any other type.
        return newInstance(context, list, provider.get() as SettingsConfig)
    }

    companion object {
        @JvmStatic
        fun create(provider: Provider<*>): NotificationSettingsNode {
            return NotificationSettingsNode(provider)
        }

        fun newInstance(context: ComponentContext, list: List<Settings>, config: SettingsConfig): SettingsNode {
            return SettingsNode(context, list, config)
        }
    }
}
