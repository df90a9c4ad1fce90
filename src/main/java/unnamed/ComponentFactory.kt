/*
 * Builds Component objects by joining a caller-supplied ExecutionContext and list with
 * ComponentDependencies taken from an injected Provider, with create and newInstance as companion
 * entry points alongside get.
 */
package unnamed

import javax.inject.Provider

class ComponentFactory(private val dependenciesProvider: Provider<ComponentDependencies>) {
    fun get(executionContext: ExecutionContext, list: List<*>): Component {
        // The provider is queried on every call rather than cached.
        return newInstance(executionContext, list, dependenciesProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(dependenciesProvider: Provider<ComponentDependencies>): ComponentFactory {
            return ComponentFactory(dependenciesProvider)
        }

        fun newInstance(
            executionContext: ExecutionContext,
            list: List<*>,
            dependencies: ComponentDependencies
        ): Component {
            return Component(executionContext, list, dependencies)
        }
    }
}
