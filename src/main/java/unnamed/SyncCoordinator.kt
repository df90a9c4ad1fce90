/*
 * Coordinates loading through two fetchers. A primary fetcher over the store is keyed by FetchKey,
 * and a secondary channel producer over the source is keyed by each Query's key. Both share the
 * scheduler, scope and capacity, and are registered when they are built. bootstrap warms them up,
 * and the public methods wrap event, room and row data into keys or emissions before delegating. A
 * few reads skip the fetchers and go straight to the store.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SyncCoordinator @Inject constructor(
    private val store: Store,
    private val policy: Policy,
    source: Source2,
    private val scheduler: FlowContext,
    settings: Settings,
    registry: Registry,
    scope: WorkScope,
    capacity: Capacity
) : Bootstrapper {

    private val primaryFetcher = PrimaryFetcher(
        engine = store,
        scheduler = scheduler,
        scope = scope,
        capacity = capacity,
        config = settings.primaryConfig,
        keyOf = { it.key },
    ).also(registry::register)

    private val secondaryFetcher = ChannelFlowProducer(
        source = source,
        scheduler = scheduler,
        scope = scope,
        capacity = capacity,
        config = settings.secondaryConfig,
        keyOf = { (it.query as Query).key }
    ).also(registry::register)

    suspend fun fetch(
        event: EventId,
        key: RoomId,
        reportErrors: Boolean = true,
        block: suspend (FetchResult) -> FetchResult?
    ) {
        primaryFetcher.fetch(
            key = FetchKey(event, key),
            reportErrors = reportErrors,
            block = block
        )
    }

    override suspend fun bootstrap() {
        // The secondary warm-up starts only after the primary one returns.
        primaryFetcher.warmUp()
        secondaryFetcher.warmUp()
    }

    suspend fun fetchPrimary(rows: List<FetchResult>) {
        // An empty batch returns early, so fetchBatch is never called with nothing.
        if (rows.isEmpty()) return
        primaryFetcher.fetchBatch(rows.map { ImageSizeUtils.of(FetchKey(it.event, it.loadStateKey()), it) })
    }

    suspend fun fetchSecondary(rows: List<Row>) {
        if (rows.isEmpty()) return
        secondaryFetcher.fetchBatch(rows.map { ImageSizeUtils.of(Emission(Query(it.table, it.id, it.key), it.value), it) })
    }

    suspend fun fetchOne(row: Row) {
        secondaryFetcher.fetch(
            Emission(Query(row.table, row.id, row.key), row.value)
        ) {
            row
        }
    }

    suspend fun fetchAndSync(
        key: RoomId,
    ) {
        // The primary refresh finishes before the secondary producer is fed for the same room.
        primaryFetcher.refresh(key)
        secondaryFetcher.produceInto(key)
    }

    suspend fun fetchSingle(row: Row) {
        secondaryFetcher.fetch(Emission(Query(row.table, row.id, row.key), row.value)) {
            null
        }
    }

    /** Takes the current entries for the query and fetches each of them again. */
    suspend fun syncAll(event: EventId, key: RoomId, filter: Filter) {
        // first() takes one snapshot of the query flow and stops collecting. From each value the
        // first element is kept when non-null and refetched through fetchSingle, one after
        // another.
        secondaryFetcher.observeQuery(Query(event, key, filter)).first().values.mapNotNull { it.first() }.forEach { fetchSingle(it) }
    }

    fun observe(
        event: EventId,
        key: RoomId
    ) =
        primaryFetcher.observeFetch(FetchKey(event, key))

    /** Cache hits first; the misses are loaded from the store in chunks of 900. */
    suspend fun fetchGrouped(
        key: RoomId,
        events: Collection<EventId>
    ): Map<EventId, FetchResult> {
        // An empty request returns at once, without any cache lookup or store call.
        if (events.isEmpty()) return emptyMap()

        val result = mutableMapOf<EventId, FetchResult>()
        val remaining = mutableListOf<EventId>()
        events.forEach { event ->
            val cached = primaryFetcher.lookup(FetchKey(event, key))
            if (cached != null) {
                result[event] = cached
            } else {
                remaining.add(event)
            }
        }

        // For example, 2000 events with 100 cache hits leave 1900 misses. These load as chunks of
        // 900, 900 and 100, which means three store.fetchFor calls.
        if (remaining.isNotEmpty()) scheduler.runSuspend {
            CollectionUtils.chunked(remaining, 900).forEach { chunk ->
                val fetched = store.fetchFor(key, chunk)
                result.putAll(fetched)
            }
        }

        // Events found neither in the cache nor in the store are absent from the returned map.
        return result
    }

    /**
     * fetchAt, observeAt and fetchLatest read the store directly and bypass both fetchers.
     */
    fun fetchAt(key: RoomId, page: Int) = store.flowAt(key, page)

    fun observeSecondary(
        event: EventId,
        key: RoomId,
        filter: Filter
    ) =
        secondaryFetcher.observeQuery(Query(event, key, filter))

    fun observeAt(key: RoomId, event: EventId, row: Int) = store.flowFor(key, event, row)

    suspend fun fetchLatest(
        key: RoomId,
        event: EventId
    ) =
        store.latest(key, event)
}
