/*
 * Returns a copy of the room state whose event context holds the stored event id and the
 * provider's sender, type and timestamp; a null state stays null and the provider is not called.
 */
package unnamed

class WithEventInfo(
    private val event: EventId,
    private val provider: EventInfoSource,
) {
    suspend operator fun invoke(state: RoomState?): RoomState? =
        state?.copy(
            eventContext = EventContext(
                event,
                provider.sender(),
                provider.type(),
                provider.timestamp(),
            ),
        )
}
