/*
 * Sends a room request built from the source parameters and returns the resulting room id as a
 * Result. Visibility and room kind are mapped one-to-one onto the request's own enums, and the id
 * returned by the push service goes through RoomId.validate. The code then waits up to 30 seconds
 * for the room to appear. Any throwable from building, sending or validating becomes a failure,
 * which is translated by ClientErrors.mapJoinRoomFailure.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import timber.log.Timber

class JoinRoomLambda(
    private val params: RoomRequestSource,
    private val client: OAuthClient
): suspend (CoroutineScope) -> Result<RoomId> {
    override suspend fun invoke(scope: CoroutineScope): Result<RoomId> {
        val result: Result<RoomId> = try {
            val requestParams = RoomRequest(
                params.name,
                params.topic,
                params.isEncrypted,
                params.isDirect,
                when (params.visibility) {
                    RequestVisibility.PUBLIC -> Visibility.PUBLIC
                    RequestVisibility.PRIVATE -> Visibility.PRIVATE
                },
                when (params.roomKind) {
                    RoomKind.PRIVATE_CHAT -> RoomType.PRIVATE_CHAT
                    RoomKind.PUBLIC_CHAT -> RoomType.PUBLIC_CHAT
                    RoomKind.TRUSTED_PRIVATE_CHAT -> RoomType.TRUSTED_PRIVATE_CHAT
                },
                params.invitedUserIds?.map(UserId::asString),
                params.avatar,
                TimeoutsProvider.get()
            )
            // The validated string is used both for the wait below and to build the returned
            // RoomId.
            val roomId = RoomId.validate(client.sessionComponent().pushService().sendEvent(requestParams))
            // A room that does not show up in time is only logged, the call still succeeds.
            try {
                OAuthClient.awaitRoom(client, RoomAddress.of(AliasParser.parse(roomId)), 30.seconds)
            } catch (ex: Exception) {
                Timber.e(ex, "Timeout waiting for the room to be available in the room list")
            }
            Result.success<RoomId>(RoomId.of(roomId))
        } catch (t: Throwable) {
            Result.failure<RoomId>(t)
        }
        val failure = result.exceptionOrNull()
        // Only failures are remapped; a success is returned unchanged.
        return if (failure != null) Result.failure(ClientErrors.mapJoinRoomFailure(failure)) else result
    }
}
