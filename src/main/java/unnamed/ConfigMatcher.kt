/*
 * Decides whether a room event is covered by a primary rule from any user not in the excluded set.
 * Stored configs are checked first with no network call; if none matches, the event and then the
 * events the matching rules point to are fetched, and the answer is true when any of those has a
 * priority at least the event's.
 */
package unnamed

class ConfigMatcher(
    private val store: RoomStore,
    private val networkSource: SyncCoordinator,
) : ConfigResolver {
    /**
     * Проверяет, указывает ли правило пользователя, не входящего в исключения, на само событие
     * или на связанное событие с приоритетом не ниже, чем у него.
     */
    override suspend fun hasMatchingRule(
        roomId: RoomId,
        eventId: String,
        threadId: String?,
        excludedUserIds: Set<UserId>,
    ): Boolean {
        val typedEventId = EventId(eventId)
        val userConfigs = store.getConfigs(roomId)
        // For example, threadId "e1" with eventId "e1" checks both "main" and "e1", while a null
        // threadId checks only "main".
        val allThreadsThatMayContainEvent =
            if (threadId == eventId) setOf("main", eventId) else setOf(threadId ?: "main")

        val matchExistsForEventByExistingConfigs = userConfigs.any { config ->
            if (config.key in excludedUserIds) return@any false
            collectMatchingConfigs(config.value, allThreadsThatMayContainEvent).any {
                it.eventId == typedEventId
            }
        }

        // A direct match returns before any fetch is made.
        if (matchExistsForEventByExistingConfigs) return true

        // If the fetch returns no entry for this event, the answer is false.
        val fetchedEventResult = networkSource.fetchGrouped(roomId, setOf(typedEventId))[typedEventId] ?: return false

        val threadsAfterFetch = RuleMerger.merge(threadId, eventId, fetchedEventResult)

        val relatedEventIds = userConfigs.flatMap { config ->
            if (config.key in excludedUserIds) return@flatMap emptyList()
            val configRules = collectMatchingConfigs(config.value, threadsAfterFetch)
            if (configRules.isEmpty()) return@flatMap emptyList()

            configRules.map { it.eventId }
        }.toSet()

        // No related rules means there is nothing to compare, so the second fetch is skipped.
        if (relatedEventIds.isEmpty()) return false

        val relatedEventIdsNetwork = networkSource.fetchGrouped(
            roomId,
            relatedEventIds,
        )
        // For example, a fetched event with priority 2 matches if any related event has priority 2
        // or higher.
        return relatedEventIdsNetwork.values.any { result ->
            result.priority >= fetchedEventResult.priority
        }
    }

    /**
     * Gathers the default primary rule, then each listed thread's primary override, in that order;
     * missing entries are skipped, so the list may be empty.
     */
    internal fun collectMatchingConfigs(
        config: SourceConfig,
        threadIds: Set<String>,
    ): List<SourceConfig.Rule> {
        return buildList {
            config.defaults[DefaultTags.Primary]?.let { add(it) }
            threadIds.forEach { threadId ->
                config.threadOverrides[threadId]?.get(DefaultTags.Primary)?.let { add(it) }
            }
        }
    }
}
