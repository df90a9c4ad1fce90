/*
 * Creates EventDebugInfoNode objects. The instance method delegates to the companion, which passes
 * the context and the argument list straight to the node's constructor without checking them.
 */
package unnamed

public final class EventDebugInfoNodeFactory {
    public fun buildExpression(
        componentContext: ComponentContext,
        args: List<Expression<*>>,
    ): EventDebugInfoNode = Companion.buildExpression(componentContext, args)

    public companion object {
        @JvmStatic
        public fun create(): EventDebugInfoNodeFactory = EventDebugInfoNodeFactory()

        public fun buildExpression(
            componentContext: ComponentContext,
            args: List<Expression<*>>,
        ): EventDebugInfoNode = EventDebugInfoNode(componentContext, args)
    }
}
