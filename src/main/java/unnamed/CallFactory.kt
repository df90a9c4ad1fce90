/*
 * Builds MediaViewerNode instances, fetching a Presenter from the injected provider on each create
 * call and passing it, with the context and items, to newCall, which constructs the node.
 */
package unnamed

import javax.inject.Provider

internal class CallFactory(private val presenter: Provider<Presenter>) {
    fun create(
        context: ComponentContext,
        items: List<Any?>
    ): MediaViewerNode {
        return Companion.newCall(context, items, this.presenter.get())
    }

    companion object {
        @JvmStatic
        fun create(presenter: Provider<Presenter>): CallFactory {
            return CallFactory(presenter)
        }

        fun newCall(context: ComponentContext, items: List<Any?>, presenter: Presenter): MediaViewerNode {
            return MediaViewerNode(context, items, presenter)
        }
    }
}
