/*
 * Holds an immutable timeline snapshot and answers read-only queries over its pending
 * transactions. Every query scans pendingOperations.values in the map's iteration order, and the
 * two decoration finders return the first CommandTransaction that matches, or null.
 */
package unnamed

data class TimelineState(
    val remoteItems: TimelineOrder = TimelineOrder.getEmpty(),
    val pendingOperations: Map<String, Transaction> = emptyMap(),
    val decorations: Map<String, List<CommandTransaction>> = emptyMap(),
    val keyIndex: KeyIndex = KeyIndex.getEmpty(),
    val stickyItems: List<String> = emptyList(),
    val initialSnapshots: List<Any> = emptyList(),
    val initialSnapshotsByKey: Map<String, Any> = emptyMap(),
) {
    /**
     * Finds a pending decoration [CommandTransaction] in [pendingOperations] that
     * targets [targetKey] and has the given [domainId].
     *
     * @return The pending [CommandTransaction] if found, or `null` otherwise.
     */
    fun findDecoration(
        targetKey: String,
        domainId: String,
    ): CommandTransaction? {
        // The string key is wrapped in Key so the comparison uses Key equality; when several
        // decorations match, the earliest in iteration order wins.
        return (this.pendingOperations.values.filterIsInstance<CommandTransaction>()).firstOrNull { txn ->
            (txn.isDecoration && txn.targetKey == Key(targetKey) && txn.domainId == domainId)
        }
    }

    fun filterPendingByKey(
        key: Key,
    ): List<Transaction> {
        return (this.pendingOperations.values).filter { txn ->
            val matches: Boolean
            // Each Transaction kind exposes its key differently: PendingTransaction builds one
            // from its transactionId, and any other kind throws NoWhenBranchMatchedException
            // rather than being skipped.
            matches = when (txn) {
                is FieldTransaction -> txn.field == key
                is ValueTransaction -> txn.value == key
                is CommandTransaction -> txn.targetKey == key
                is PendingTransaction -> Key(txn.transactionId) == key
                else -> throw NoWhenBranchMatchedException()
            }
            matches
        }
    }

    /** Like [findDecoration], but only matches decorations whose payload resolves to `null`. */
    fun findUnassignedDecoration(
        targetKey: String,
        domainType: String,
    ): CommandTransaction? {
        // Because && short-circuits, Resolver.resolve runs only on decorations that already match
        // the key and the domain.
        return (this.pendingOperations.values.filterIsInstance<CommandTransaction>()).firstOrNull { txn ->
            (txn.isDecoration && txn.targetKey == Key(targetKey) && txn.domainId == domainType && Resolver.resolve(txn.payload) == null)
        }
    }
}
