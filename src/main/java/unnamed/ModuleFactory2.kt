/*
 * Builds LoginTalkNode instances from a per-call component context and operator list plus one
 * ModuleDependency obtained from an injected provider; get fetches the dependency and defers to
 * newInstance.
 */
package unnamed

import javax.inject.Provider

public class ModuleFactory2(
    private val dependencyProvider: Provider<ModuleDependency>
) {

    /**
     * The provider is queried on every call, not once when the factory is constructed.
     */
    public operator fun get(
        componentContext: ComponentContext,
        buildLinks: List<Operator>
    ): LoginTalkNode = newInstance(
        componentContext,
        buildLinks,
        dependencyProvider.get()
    )

    public companion object {
        @JvmStatic
        public fun create(dependencyProvider: Provider<ModuleDependency>): ModuleFactory2 =
            ModuleFactory2(
                dependencyProvider
            )

        public fun newInstance(
            componentContext: ComponentContext,
            buildLinks: List<Operator>,
            dependency: ModuleDependency
        ): LoginTalkNode = LoginTalkNode(
            componentContext,
            buildLinks,
            dependency
        )
    }
}
