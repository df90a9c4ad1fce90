/*
 * Adapts a ComponentSource to the Interpreter interface by forwarding create unchanged; the
 * companion create wraps one new adapter in InstanceProviders.of.
 */
package unnamed

internal class ComponentFactory(private val source: ComponentSource) : Interpreter {

    override fun create(context: ComponentContext, list: List<*>): ComponentNode.Instance {
        return source.create(context, list)
    }

    companion object {
        @JvmStatic
        fun create(
            component: ComponentSource
        ): ValueProvider<ComponentFactory> {
            return InstanceProviders.of(ComponentFactory(component))
        }
    }
}
