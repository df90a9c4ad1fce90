/*
 * Immutable index that maps event and transaction ids to keys, each key to its current Link, and
 * reaction ids to ReactionRefs; every with-method returns an updated copy and leaves the receiver
 * unchanged.
 */
package unnamed

data class KeyIndex(
    val keyByEventId: Map<String, Key> = emptyMap(),
    val keyByTransactionId: Map<String, Key> = emptyMap(),
    val currentIdByKey: Map<Key, Link> = emptyMap(),
    val reactionRefs: Map<String, ReactionRef> = emptyMap()
) {
    /**
     * When an id appears in both maps, the event-id match wins over the transaction-id match.
     */
    fun findKey(eventId: String): String? = keyByEventId[eventId]?.value ?: keyByTransactionId[eventId]?.value

    fun resolveRef(eventId: String): Link? = findKey(eventId)?.let { getCurrentRef(it) }

    fun getCurrentRef(key: String): Link? = currentIdByKey[Key(key)]

    fun getReactionRef(key: String): ReactionRef? = reactionRefs[key]

    /**
     * Example: key "k", transactionId "t" and eventId "e" record both ids and set k's current link
     * to Link.Id("e"); with only "t" the link becomes Link.Ref("t"); with neither id the index is
     * returned as is.
     */
    fun withMapping(key: String, transactionId: String?, eventId: String?): KeyIndex {
        val ref = when {
            eventId != null -> Link.Id(eventId)
            transactionId != null -> Link.Ref(transactionId)
            else -> return this
        }

        return copy(
            keyByEventId = if (eventId != null) keyByEventId + (eventId to Key(key)) else keyByEventId,
            keyByTransactionId = if (transactionId != null) keyByTransactionId + (transactionId to Key(key)) else keyByTransactionId,
            currentIdByKey = currentIdByKey + (Key(key) to ref)
        )
    }

    fun withReaction(key: String, targetKey: Key, reactionKey: String, userId: UserId): KeyIndex {
        return copy(reactionRefs = reactionRefs + (key to ReactionRef(targetKey, reactionKey, userId)))
    }

    data class ReactionRef(
        val targetKey: Key,
        val reactionKey: String,
        val userId: UserId,
    )

    companion object {
        val EMPTY = KeyIndex()
    }
}
