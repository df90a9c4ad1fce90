package unnamed

class DismissibleHost(val host: HostState) : Dismissible {
    companion object {
        val onHide: (DismissibleHost) -> Unit = { hide(it) }

        // Notifies the given scope's host only while that scope is still valid.
        private fun hide(dismissible: DismissibleHost) {
            if (dismissible.isValid()) {
                dismissible.host.onChanged()
            }
        }
    }

    override fun isValid(): Boolean {
        // A host counts as valid only while its owner is attached, so hide skips detached hosts.
        return host.owner().isAttached()
    }
}
