/*
 * Declares suspend operations for fetching, loading, upserting and deleting items; resolve loads
 * refs, then upserts their ids.
 */
package unnamed

interface ItemStore {
    suspend fun fetchSummary()
    suspend fun fetchDetails()

    suspend fun upsertAll(values: List<Any>): Any?

    suspend fun loadByIds(ids: List<ItemRef>): List<Any>
    suspend fun resolve(ids: List<ItemRef>): Any? {
        loadByIds(ids)
        return upsertAll(ids.map { it.id })
    }

    suspend fun deleteByIds(ids: List<ItemRef>)
}
