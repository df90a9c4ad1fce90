package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class IndexSource(private val cache: MatrixClient) : Index {
	override fun observe(roomId: RoomId, eventId: EventId): Flow<PollAggregation> {
		return cache
				.filteredUpdates(roomId, eventId, Filter.Reference)
				.transformLatest { references ->
					if (references == null || references.isEmpty()) {
						// No references yields an empty aggregation at once, since combine over
						// zero flows would emit nothing.
						emit(PollAggregation.empty())
					} else {
						val perEvent = references.map { (refEventId, rowKey) ->
							rowKey.transformLatest<RowKey?, Revision?> { rowKey ->
								val revisionFlow: Flow<Revision?> = if (rowKey == null) {
									flowOf(null)
								} else {
									MappedFlow(cache.fetch(roomId, rowKey.id))
								}
								emitAll(revisionFlow)
							}
						}
						val indexUpdates = MergedFlow(perEvent.toTypedArray(), this@IndexSource, eventId)
						emitAll(indexUpdates)
					}
				}
	}

	private fun buildIndex(revisions: List<Revision>, eventId: EventId): PollAggregation {
		// Latest timestamp of a Reply relating to eventId; null means no own reply, and then no
		// selections are cut off by time.
		val ownRevision = revisions.mapNotNull { revision -> findRevision(eventId, revision) }.maxOrNull()
		val selections = revisions
				// Identify the list of selections
				.mapNotNull { revision ->
					val content = revision.content as? PollResponse ?: return@mapNotNull null
					if (content.relatesTo?.eventId == eventId) {
						revision
					} else {
						null
					}
				}
				// Limit to the state at the time of the user’s response
				.filter { revision ->
					ownRevision == null || revision.timestamp <= ownRevision
				}
				// Keep only the latest response from each user
				.groupingBy { revision -> revision.userId }
				.reduce { _, a, b -> if (b.timestamp < a.timestamp) a else b }
				// Access their selections
				.mapValues { (_, revision) ->
					(revision.content as PollResponse).response.answers.distinct()
				}

		return PollAggregation(
				selections = selections
						// Invert the mapping, to identify which users selected each option
						.entries
						.flatMap { (userId, optionIds) -> optionIds.map { optionId -> optionId to userId } }
						.groupBy({ (optionId) -> optionId }, { (_, userId) -> userId }),
				yourResponse = ownRevision?.let { Instant(it) }
		)
	}

	private class MergedFlow(
			val flows: Array<Flow<Revision?>>,
			val source: IndexSource,
			val eventId: EventId
	) : Flow<PollAggregation> {
		override suspend fun collect(collector: FlowCollector<PollAggregation>) {
			// combine emits nothing until every flow has emitted once, then rebuilds on any
			// change; a null from any flow (a missing row or a failed fetch) is left out
			// of the aggregation.
			combine(*flows) { values ->
				source.buildIndex(values.filterNotNull(), eventId)
			}.collect(collector)
		}
	}

	private class MappedFlow(val flow: Flow<FetchResult?>) : Flow<Revision?> {
		override suspend fun collect(collector: FlowCollector<Revision?>) {
			flow.collect(MappingCollector(collector))
		}
	}

	private class MappingCollector(val collector: FlowCollector<Revision?>) : FlowCollector<FetchResult?> {
		override suspend fun emit(value: FetchResult?) {
			// A failed or missing fetch result becomes null rather than an exception.
			val revision = value?.result
					?.getOrNull()
					?.let { content -> Revision(value.request.ref.key, value.request.revision, content) }
			collector.emit(revision)
		}
	}

	companion object {
		private fun findRevision(eventId: EventId, revision: Revision): Long? {
			val selectionRelation = revision.content as? Reply
			return if (selectionRelation?.relatesTo?.eventId == eventId) {
				revision.timestamp
			} else {
				null
			}
		}
	}
}
