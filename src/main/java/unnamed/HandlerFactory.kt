/*
 * Builds a Handler2 from a host context and list, taking a HandlerDependency from the injected
 * provider each time get runs; create only stores the provider.
 */
package unnamed

import javax.inject.Provider

public class HandlerFactory(
    private val dependencyProvider: Provider<HandlerDependency>,
) {
    public fun get(context: HostContext, list: List<*>): Handler2 {
        // The provider is asked again on every call, so each handler gets whatever instance the
        // provider supplies at that moment.
        return newInstance(context, list, dependencyProvider.get())
    }

    public companion object {
        @JvmStatic
        public fun create(dependencyProvider: Provider<HandlerDependency>): HandlerFactory {
            return HandlerFactory(dependencyProvider)
        }

        public fun newInstance(
            context: HostContext,
            list: List<*>,
            dependency: HandlerDependency,
        ): Handler2 {
            return Handler2(context, list, dependency)
        }
    }
}
