package unnamed

/** The room as the report screen uses it: reports an event to the server, optionally blocking its sender. */
interface ReportableRoom {
    suspend fun reportContent(eventId: EventId, reason: String, blockUserId: UserId?): Result<Unit>
}
