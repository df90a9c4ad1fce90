/*
 * Builds an account sync step whose progress and result go through a SyncController. Items are
 * sorted by index once, at construction. execute begins the controller and then finishes it. A
 * non-empty set gives a detailed outcome that lists the item names. An empty set gives an
 * unsuccessful summary with an empty notice. state shows the controller's state.
 */
package unnamed

class AccountSyncStep(
    syncItems: Set<SyncItem>,
    val resources: ResourceProvider,
) : SyncStep {

    private val syncItems =
        syncItems
            .sortedWith(IndexComparator())

    override val order: Int = 100

    private val controller = SyncController(
        title = resources.getString(Strings.accountSyncTitle),
        start = resources.getString(Strings.accountSyncStart),
        delayMillis = 300L
    )

    override val state = controller.state

    override suspend fun sync() {
        controller.sync()
    }

    override suspend fun execute(scope: StepScope) {
        controller.begin()
        if (syncItems.isNotEmpty()) {
            // The size is passed twice, to pick the plural form and as a format argument, followed
            // by the names joined with commas. For example, items A and B give 2 and "A, B".
            val msg = resources.getQuantityString(
                Plurals.accountSyncItems,
                syncItems.size,
                syncItems.size,
                syncItems.joinToString { it.name }
            )
            controller.finish(
                outcome = SyncNotice.Outcome.Detailed,
                message = msg
            )
        } else {
            controller.finish(
                outcome = SyncNotice.Outcome.Summary(isSuccess = false),
                message = resources.getString(Strings.accountSyncEmpty)
            )
        }
    }
}
