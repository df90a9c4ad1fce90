/*
 * Adapts a ChatScreenFactory to ChatScreen.Factory by delegating createScreen, and create wraps
 * that adapter with Factory.of.
 */
package unnamed

internal class ComponentFactory6(
    private val source: ChatScreenFactory
): ChatScreen.Factory {
    override fun createScreen(route: ChatRoute): ChatScreen {
        return source.createScreen(route)
    }

    companion object {
        @JvmStatic
        fun create(source: ChatScreenFactory): ComponentProvider =
            Factory.of(ComponentFactory6(source))
    }
}
