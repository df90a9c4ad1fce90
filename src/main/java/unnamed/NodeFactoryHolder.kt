/*
 * Creates NotificationsOptInNode instances, calling the provider's get on each createNode call and
 * passing that factory, the context and the node list to the constructor.
 */
package unnamed

import javax.inject.Provider

class NodeFactoryHolder(private val factory: Provider<NotificationsOptInFactory>) {

    fun createNode(context: ExecutionContext, nodes: List<Node>): NotificationsOptInNode {
        return NodeFactoryHolder.newInstance(context, nodes, factory.get())
    }

    companion object {
        @JvmStatic
        fun create(provider: Provider<NotificationsOptInFactory>): NodeFactoryHolder {
            return NodeFactoryHolder(provider)
        }

        fun newInstance(
            context: ExecutionContext,
            list: List<Node>,
            factory: NotificationsOptInFactory
        ): NotificationsOptInNode {
            return NotificationsOptInNode(context, list, factory)
        }
    }
}
