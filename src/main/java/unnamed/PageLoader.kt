/*
 * Pages through a room's timeline using a MatrixClient and decides, for each direction, whether
 * more pages remain. fetchEvents streams timeline results and combines them with the room-state
 * flow, so each result carries its sender's member record. It then waits for the first combined
 * value. shouldFetchPage and isTerminal read each result's page info and its start and end markers
 * to decide whether paging goes on.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/**
 * Loads paginated timeline pages for a room.
 */
class PageLoader(
  config: PaginatorConfig,
  private val upstream: MatrixClient,
  syncEngine: SyncEngine,
) : EventPaginator(config, syncEngine) {

  override suspend fun fetchPage(roomId: RoomId, eventId: EventId, count: Int) {
    upstream.loadPage(roomId, eventId, count)
  }

  /**
   * Backwards paging continues from the previous event id, and forwards paging from the next one;
   * either may be null.
   */
  override fun findEventId(item: FetchResult, direction: Direction.Order): EventId? {
    return when (direction) {
      Direction.Order.BACKWARDS -> item.previousEventId()
      Direction.Order.FORWARDS -> item.nextEventId()
    }
  }

  override suspend fun fetchEvents(
    roomId: RoomId,
    eventId: EventId,
    cursor: ScrollDirection,
  ): Snapshot {
    val events = applyPageTransform(upstream.timeline(roomId, eventId, cursor).asFlow(), roomId)
    // combine emits only after both flows have produced a value, so first() also waits for room
    // state.
    return Snapshot(events, events.first())
  }

  override fun shouldFetchPage(item: FetchResult, direction: Direction.Order): Boolean {
    return when {
      // A result without page info never triggers a fetch, whatever the direction.
      item.pageInfo() == null -> false
      item.pageInfo().canPaginate() && !isAtEnd(item) && !isAtStart(item) -> true
      direction == Direction.Order.FORWARDS &&
          item.pageInfo().canPaginateForwards() &&
          !isAtEnd(item) -> true
      direction == Direction.Order.BACKWARDS &&
          item.pageInfo().canPaginateBackwards() &&
          !isAtStart(item) -> true
      else -> false
    }
  }

  override fun canRepair(item: FetchResult, direction: Direction.Order): Boolean {
    return direction == Direction.Order.BACKWARDS && item.previousEventId() != null ||
        direction == Direction.Order.FORWARDS && item.nextEventId() != null
  }

  override fun isTerminal(
    item: FetchResult,
    direction: Direction.Order,
    bounds: Bounds,
    count: Int,
  ): Boolean {
    // Going backwards at the start of the timeline always ends paging, before any page counts are
    // checked.
    if (direction == Direction.Order.BACKWARDS && isAtStart(item)) {
      return true
    }

    return when {
      // With min 2 and max 5: count 1 gives false (1 < 5). Count 3 with a fetchable page gives
      // true. Count 3 going backwards with nothing to fetch gives false (3 < 5).
      !shouldFetchPage(item, direction) &&
          (direction != Direction.Order.FORWARDS || !isAtEnd(item)) ||
          count < bounds.minPages() -> count >= bounds.maxPages()
      else -> true
    }
  }

  fun applyPageTransform(flow: Flow<FetchResult>, roomId: RoomId): Flow<FetchResult> {
    val membersStream = upstream.roomState(roomId)
    // The member is null when the room state, its summary or its member map is null, or when the
    // sender has no entry.
    return combine(flow, membersStream) { item, room ->
      item.copy(member = room?.summary()?.members()?.get(item.event().sender()))
    }
  }
}
