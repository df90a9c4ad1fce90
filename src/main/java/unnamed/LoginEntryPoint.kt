/*
 * Callback extends Appyx's Plugin, so an implementation can be carried in a node's plugin list.
 */
package unnamed

/** The login flow's entry: what it reports back to the node that opened it. */
interface LoginEntryPoint {
    interface Callback : Plugin {
        fun onOpenDeveloperSettings()

        fun onLicenceRevocation(items: List<String>)

        fun onCloseMessenger()
    }
}
