/*
 * Builds the updater's collaborators on demand from one UpdateConfig. Each lazy property creates
 * its object on first read and pulls in the ones it needs, so reading checker also creates
 * pendingState, updateManager and notifier.
 */
package unnamed

class UpdaterComponents private constructor(
    val config: UpdateConfig,
) {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so first reads from two threads at once could build
     * an object twice.
     */
    val updateManager by lazy(LazyThreadSafetyMode.NONE) {
        UpdateManager(
            config.urlProvider,
            config.releaseUrlProvider,
            notifier,
            config.client
        )
    }
    val pendingState by lazy(LazyThreadSafetyMode.NONE) {
        PendingState()
    }
    val checker by lazy(LazyThreadSafetyMode.NONE) {
        UpdateChecker(
            pendingState, updateManager
        )
    }
    val notifier by lazy(LazyThreadSafetyMode.NONE) {
        NotifierFactory(
            config
        ).create()
    }
    val reporter by lazy(LazyThreadSafetyMode.NONE) {
        UpdateReporter(
            config.client, notifier, config.reportUrlProvider
        )
    }

    companion object : SingletonHolder(::UpdaterComponents)
}
