/*
 * Delegates roomId and query to the repository's searchDeeper, returning its result unchanged.
 */
package unnamed

class SearchDeeperRef(
    private val receiver: SearchRepository
) {
    suspend fun searchDeeper2(roomId: RoomId, query: String): Any? {
        return receiver.searchDeeper(roomId, query)
    }
}
