/*
 * Builds six EntryCache instances, one over each store and the data source, registers each with
 * the registry as it is created, and exposes a map of pages keyed by PageKey as a read-only
 * StateFlow. init fills that map from the data source, and fetchEntry passes putEntry to the
 * data-source cache as its update callback. loadAll empties the map and then loads every cache.
 * The remaining methods each forward one observe or fetch call to a single cache.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CacheStore(
    primaryStore: PrimaryStore,
    secondaryStore: SecondaryStore,
    tertiaryStore: TertiaryStore,
    private val dataSource: DataSource,
    quaternaryStore: QuaternaryStore,
    quinaryStore: QuinaryStore,
    private val dispatcher: FlowContext,
    settings: Settings,
    registry: Registry,
    private val scope: CoroutineScope,
    logger: Capacity,
) : Bootstrapper {
    /**
     * The first two caches use CacheDefaults.defaultTtl, while the later four take their lifetimes
     * from settings.
     */
    private val primaryCache = EntryCache(primaryStore, dispatcher, scope, logger, CacheDefaults.defaultTtl())
        .also { registry.register(it) }
    private val secondaryCache = EntryCache(secondaryStore, dispatcher, scope, logger, CacheDefaults.defaultTtl())
        .also { registry.register(it) }

    private val state = MutableStateFlow<Map<PageKey, InputPane>>(emptyMap())
    val publicState: StateFlow<Map<PageKey, InputPane>> = state.asStateFlow()

    private val tertiaryCache = EntryCache(tertiaryStore, dispatcher, scope, logger, settings.tertiaryTtl())
        .also { registry.register(it) }
    private val quaternaryCache = EntryCache(dataSource, dispatcher, scope, logger, settings.quaternaryTtl())
        .also { registry.register(it) }
    private val quinaryCache = EntryCache(quaternaryStore, dispatcher, scope, logger, settings.quinaryTtl())
        .also { registry.register(it) }
    private val senaryCache = EntryCache(quinaryStore, dispatcher, scope, logger, settings.senaryTtl())
        .also { registry.register(it) }

    override suspend fun loadAll() {
        // Clearing first drops pages from a previous load, and each cache load finishes before the
        // next one starts.
        state.value = emptyMap()
        primaryCache.load()
        secondaryCache.load()
        tertiaryCache.load()
        quaternaryCache.load()
        quinaryCache.load()
        senaryCache.load()
    }

    // Fills the page map from the data source, keyed by name and room.
    override fun init() {
        // UNDISPATCHED runs the body at once on the caller's thread until withContext suspends it.
        // The whole map is then replaced, so pages added meanwhile by putEntry are lost, and if
        // two pages share a name and room, associateBy keeps the later one.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            state.value = dispatcher.withContext {
                dataSource.load()
            }.associateBy { PageKey(it.name(), it.roomId()) }
        }
    }

    fun observePage(accessToken: String, roomId: RoomId): Flow<InputPane?> =
        quaternaryCache.observe(PageKey(accessToken, roomId))

    /**
     * Suspends until the primary cache emits a value for key 1L.
     */
    suspend fun awaitFirst(): FilterPane? = primaryCache.observe(1L).first()

    suspend fun fetchWithRetry(
        accessToken: String,
        opponent: RoomId,
        room: Long,
        block: suspend (Any?) -> Unit,
    ) {
        quinaryCache.fetch(RetryKey(accessToken, opponent, room), block)
    }

    suspend fun fetchEntry(accessToken: String, roomId: RoomId, block: suspend (Any?) -> Unit) {
        quaternaryCache.fetch(
            key = PageKey(accessToken, roomId),
            update = { putEntry(accessToken, roomId, it) },
            block = block,
        )
    }

    // Stores the page, or drops it when missing or deleted.
    private fun putEntry(accessToken: String, roomId: RoomId, page: InputPane?) {
        val key = PageKey(accessToken, roomId)
        // Compare-and-set loop: if another writer changed the map between the read and the set,
        // the loop retries with the fresh map. For example, a null or deleted page removes the
        // key, and removing a key that is absent leaves an equal map.
        while (true) {
            val current = state.value
            val new = if (page != null && !page.isDeleted) current + (key to page) else current - key
            if (state.compareAndSet(current, new)) break
        }
    }

    suspend fun fetchItem(circle: ItemId, block: suspend (Any?) -> Unit) {
        tertiaryCache.fetch(circle, block)
    }

    suspend fun fetchKey(roomId: RoomId, block: suspend (Any?) -> Unit) {
        senaryCache.fetch(roomId, block)
    }
}
