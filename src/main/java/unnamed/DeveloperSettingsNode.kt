/*
 * Holds a Provider<MxRuntime> and builds ServiceNode instances. create() pulls a value from the
 * provider on each call and forwards it with the context and list to newInstance, and of() is a
 * static constructor helper.
 */
package unnamed

import javax.inject.Provider

class DeveloperSettingsNode(
    val provider: Provider<MxRuntime>
) {

    fun create(context: ComponentContext, list: List<ConnectivityManager>): ServiceNode =
        Companion.newInstance(context, list, provider.get())
    companion object Companion {

        @JvmStatic
        fun of(provider: Provider<MxRuntime>): DeveloperSettingsNode
            = DeveloperSettingsNode(provider)
        fun newInstance(context: ComponentContext, list: List<ConnectivityManager>, mxRuntime: MxRuntime): ServiceNode
            = ServiceNode(context, list, mxRuntime)
    }
}
