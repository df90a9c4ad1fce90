package unnamed

import kotlinx.coroutines.flow.firstOrNull

class FetchRoomNameCoroutine(
    private val calculator: RoomSummaryCalculator,
    private val key: RoomId
) {
    // Content of the first stored state event with an empty state key, if any.
    suspend operator fun invoke(): RoomNameContent? {
        // Null when the query emits nothing; otherwise only the first emitted event is used.
        val content =
            calculator.store().query(key, RoomNameContent::class, "").firstOrNull()?.content()
        return content
    }
}
