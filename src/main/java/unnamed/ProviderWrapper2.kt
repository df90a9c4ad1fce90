/*
 * Builds LoginManualNode instances, reading a LoginManualDependency from the provider on each call
 * unless the caller supplies one to the static overload.
 */
package unnamed

import javax.inject.Provider

class ProviderWrapper2(private val provider: Provider<LoginManualDependency>) {
    fun newInstance(context: ComponentContext, list: List<Any?>): LoginManualNode {
        return newInstance(context, list, provider.get())
    }

    companion object {
        @JvmStatic
        fun create(provider: Provider<LoginManualDependency>): ProviderWrapper2 {
            return ProviderWrapper2(provider)
        }

        fun newInstance(context: ComponentContext, list: List<Any?>, dependency: LoginManualDependency): LoginManualNode {
            // Only Plugin elements of the list reach the node; all others, including nulls, are
            // dropped.
            return LoginManualNode(context, list.filterIsInstance<Plugin>(), dependency)
        }
    }
}
