package unnamed

import kotlinx.coroutines.flow.firstOrNull

class FetchCanonicalAliasCoroutine(
    private val calculator: RoomSummaryCalculator,
    private val key: RoomId
) {
    // Content of the first stored state event with an empty state key, if any.
    suspend operator fun invoke(): CanonicalAliasContent? {
        // firstOrNull stops collecting after one element and yields null if the flow completes
        // empty.
        val content = calculator.store().query(key, CanonicalAliasContent::class, "").firstOrNull()?.content()
        return content
    }
}
