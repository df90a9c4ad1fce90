/*
 * Adds a listener to the list held by a room's completable in the map, creating the completable
 * first if the room has none, and returns what the write returns.
 */
package unnamed

private data class RoomMapUpdater(val roomId: RoomId,
                                  val listener: (Any?) -> Any) {

    suspend operator fun invoke(map: MutableMap<RoomId, Any>): Any? {
        val completable = map.getOrPut(roomId) { newCompletable() }
        // A value for this room that is not a Completable makes this cast throw.
        completable as Completable
        return completable.write { list: MutableList<(Any?) -> Any> -> list.add(listener) }
    }
}
