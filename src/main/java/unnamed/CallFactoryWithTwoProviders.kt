/*
 * Creates RolesAndPermissionsNode instances: create resolves a StateHolder and a MessageSender
 * from their providers and hands them, with the context and the items list, to newCall, which
 * builds the node.
 */
package unnamed

import javax.inject.Provider
import com.bumble.appyx.core.plugin.Plugin
// The node's presenter and the room's power levels, under the names this file gives them.
import unnamed.RolesAndPermissionsPresenter as StateHolder
import unnamed.RoomPowerLevels as MessageSender

internal class CallFactoryWithTwoProviders(
    private val presenter: Provider<StateHolder>,
    private val appNavigator: Provider<MessageSender>
) {

    /**
     * Both providers are resolved on every call rather than at construction, so each node receives
     * whatever the providers yield at that moment.
     */
    fun create(context: ComponentContext, items: List<Any?>): RolesAndPermissionsNode =
        newCall(context, items, presenter.get(), appNavigator.get())

    companion object {
        @JvmStatic
        fun create(
            presenter: Provider<StateHolder>,
            appNavigator: Provider<MessageSender>
        ): CallFactoryWithTwoProviders {
            return CallFactoryWithTwoProviders(presenter, appNavigator)
        }

        fun newCall(
            context: ComponentContext,
            items: List<Any?>,
            presenter: StateHolder,
            appNavigator: MessageSender
        ): RolesAndPermissionsNode {
            return RolesAndPermissionsNode(context, @Suppress("UNCHECKED_CAST") (items as List<Plugin>), presenter, appNavigator)
        }
    }
}
