/*
 * Looks up a room by alias through the push service and resolves it, together with the given id,
 * into a Result. Any throwable becomes a failure translated by ClientErrors.mapRoomLookupFailure,
 * while a success passes through unchanged.
 */
package unnamed

class RoomLookupLambda(
    private val roomId: String,
    private val client: OAuthClient
) : suspend (CoroutineScope) -> Result<Room> {
    override suspend fun invoke(scope: CoroutineScope): Result<Room> {
        val result: Result<Room> = try {
            Result.success(
                RoomResolver.resolve(roomId, client.sessionComponent().pushService().getRoomByAlias(roomId))
            )
        } catch (t: Throwable) {
            Result.failure(t)
        }
        val failure = result.exceptionOrNull()
        return if (failure != null) Result.failure(ClientErrors.mapRoomLookupFailure(failure)) else result
    }
}
