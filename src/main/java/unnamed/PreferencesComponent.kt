/*
 * Wraps a preferences flow node as an Interpreter: create packages a new component with of, and
 * evaluate forwards graph and arguments to the node.
 */
package unnamed

class PreferencesComponent(
    private val node: PreferencesFlowNode,
) : Interpreter {

    companion object {
        @JvmStatic
        fun create(pNode: PreferencesFlowNode): Provider<PreferencesComponent> {
            return of(PreferencesComponent(
                node = pNode
            ))
        }
    }


    override fun evaluate(
        graph: ComponentContext,
        arguments: List<Any?>
    ): PreferencesResult {
        return node.evaluate(graph, arguments)
    }
}
