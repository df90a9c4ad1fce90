/*
 * Merges locally held timeline items with their edits and replace relations, so that each original
 * message shows its newest replacement. merge first indexes the newest replacing item per target
 * id. It then rewrites every original it can resolve, choosing between that indexed item, an edit
 * already recorded in the item's meta, and the newest edit row in the store. Replacements whose
 * target is not in the batch go through syncEvent, which patches the stored target through
 * store.fetch and records an edit row only when the patch applied. Rows under Filter.Edits link a
 * replacing item id to its target id with a timestamp, and later lookups read those rows back.
 */
package unnamed

import kotlinx.coroutines.flow.first
import unnamed.Timeline.RankedItem

/**
 * Implements CommandBus.merge on top of SyncCoordinator, which supplies the observe, fetch,
 * syncAll and fetchOne calls; LoginState.message is used only to look up fallback type names.
 */
internal class TimelineSync(
	private val store: SyncCoordinator,
	private val messageSource: LoginState,
): CommandBus {
	companion object

	/**
	 * Applies one replacement to a target outside the current batch. It aborts when the item is
	 * not a replace or the store already holds a newer edit row. When the target is not stored,
	 * only the edit row is recorded. Otherwise the stored target is rewritten and the row is
	 * recorded only if the rewrite happened.
	 */
	private suspend fun syncEvent(
		targetEventId: EventId,
		item: RankedItem,
	) {
		val roomId = item.roomId
		if (extractRelatedId(item) == null) return
		val editAction = buildEditAction(targetEventId, item)
		val replayTimestamp = editAction?.timestamp ?: item.timestamp
		val fetchedEdit = collectReplacements(targetEventId, roomId)
		if (
			fetchedEdit != null &&
			fetchedEdit.timestamp > replayTimestamp
		) {
			return
		}

		val currentListCursor = store.observe(targetEventId, roomId).first()
		if (currentListCursor == null) {
			storeEvent(targetEventId, item, replayTimestamp)
			return
		}
		var updated = false

		// The block gets the stored row, possibly null, and returns the row to keep; returning
		// fetched leaves it untouched, and updated tracks whether anything changed.
		store.fetch(targetEventId, roomId) { fetched ->
			val replacement = fetched?.item ?: return@fetch fetched
			if (isPendingEdit(replacement)) return@fetch fetched

			when (replacement) {
				is RankedItem.Entry -> {
					// edit
					val timestamp = (replacement.meta?.edits?.get(Filter.Edits) as? EditAction.Base)?.timestamp
					// An edit already applied to the target with a later timestamp wins, so the
					// older replay is dropped. Equal timestamps still apply.
					if (timestamp != null) {
						if (timestamp > replayTimestamp) {
							return@fetch fetched
						}
					}

					updated = true
					// The built edit is applied only when its kind fits the target's content, for
					// example a Formatted.Text edit on a Template; otherwise the target becomes an
					// unsupported placeholder.
					val replacementItem = editAction
						?.takeIf { matchesContent(it.action, replacement.content) }
						?.let { applyEditState(replacement, it) }
						?: withFallbackType(replacement)
					fetched.copy(item = replacementItem, data = Result.success(replacementItem.content))
				}
				is RankedItem.Relation -> {
					// Relation
					val candidate = Candidate.Stored(item)
					val item = resolveReplaceResult(replacement, candidate)
					if (item != null) updated = true
					val item2 = item ?: replacement
					fetched.copy(item = item2, data = Result.success(item2.content))
				}
			}
		}

		if (!updated) return
		storeEvent(targetEventId, item, replayTimestamp)
	}

	/**
	 * Reads every edit row stored for the target and takes the first value of each. It returns the
	 * row with the largest timestamp, or null when there are no rows.
	 */
	private suspend fun collectReplacements(
		targetEventId: EventId,
		roomId: RoomId,
	): Row? {
		val observedItems = (store.observeSecondary(targetEventId, roomId, Filter.Edits)
			.first() ?: return null)
			.mapNotNull { it.value.first() }

		return observedItems.maxByOrNull { it.timestamp }
	}

	/**
	 * An Entry points at its target through a ById target. A Relation counts only when it has a
	 * related id, RelationContent, and isReplace accepts it. Anything else yields null and is
	 * treated as not being a replacement.
	 */
	private fun extractRelatedId(item: RankedItem): EventId? {
		return when (item) {
			is RankedItem.Entry -> (item.content.target as? Target.ById)?.eventId
			is RankedItem.Relation -> {
				val targetEventId = item.meta?.relatedEventId
				if ((targetEventId != null) && ((item.content as? RelationContent)?.let { isReplace(it, item.meta) } == true)) {
					targetEventId
				} else {
					null
				}
			}
		}
	}

	/**
	 * Only Template, reply and empty-attachment contents can be edited. Of up to three candidates,
	 * the one with the largest timestamp wins: the batch replacement, the edit in meta, and the
	 * newest stored row. For example, timestamps 100, 150 and 120 pick the meta edit.
	 */
	private suspend fun resolveAnchor(
		item: RankedItem.Entry,
		replacements: MutableMap<EventId, RankedItem>,
	): Candidate? {
		if (isPendingEdit(item)) {
			return null
		}

		return when (item.content) {
			is Content.Formatted.Template,
			is ReplyContent,
			is Content.Attachment.Empty -> listOfNotNull(
				(replacements[item.id] as? RankedItem.Entry)?.let {
					Candidate.Stored(it)
				},
				(item.meta?.edits?.get(Filter.Edits) as? EditAction.Base)?.let {
					Candidate.Edit(it)
				},
				collectReplacements(item.id, item.roomId)?.let {
					Candidate.Fetched(it)
				},
			).maxByOrNull { it.timestamp }

			else -> null
		}
	}

	/**
	 * Like resolveAnchor for relations, but there is no meta edit candidate, and
	 * non-RelationContent items are never replaced.
	 */
	private suspend fun resolveReplace(
		item: RankedItem.Relation,
		replacements: MutableMap<EventId, RankedItem>,
	): Candidate? {
		if (isPendingEdit(item)) return null
		if (item.content !is RelationContent) return null

		return listOfNotNull(
			(replacements[item.id] as? RankedItem.Relation)?.let {
				Candidate.Stored(it)
			},
			collectReplacements(item.id, item.roomId)?.let {
				Candidate.Fetched(it)
			},
		).maxByOrNull { it.timestamp }
	}

	/**
	 * A pending item blocks its own id as a target, both for earlier and for later replacements.
	 * Among the rest, the newest per target survives. For example, edits at 5 then 3 for X keep
	 * the 5. On equal timestamps, the later one in the list wins.
	 */
	private fun latestByTarget(
		localEvents: List<RankedItem>,
	): Map<EventId, RankedItem> {
		val pendingTargets = mutableSetOf<EventId>()
		val replacements = mutableMapOf<EventId, RankedItem>()

		localEvents.forEach { item ->
			if (isPendingEdit(item)) {
				pendingTargets.add(item.id)
				replacements.remove(item.id)
				return@forEach
			}

			val targetEventId = extractRelatedId(item) ?: return@forEach
			if (targetEventId in pendingTargets) return@forEach

			val latestItem = replacements[targetEventId]
			if ((latestItem != null) && (latestItem.timestamp > item.timestamp)) {
				return@forEach
			}

			replacements[targetEventId] = item
		}

		return replacements
	}

	/**
	 * Returns the batch in its original order, with resolved originals swapped for their replaced
	 * versions. Every id handled here is removed from replacements, so the final loop only syncs
	 * targets absent from the batch.
	 */
	override suspend fun merge(
		localEvents: List<RankedItem>,
	): List<RankedItem>? {
		val replacements = latestByTarget(localEvents).toMutableMap()
		val merged = localEvents.map { item ->
			if (isPendingEdit(item)) {
				store.syncAll(item.id, item.roomId, Filter.Edits)
				return@map item
			}

			when (item) {
				is RankedItem.Entry -> {
					val candidate = resolveAnchor(item, replacements)
					if (candidate == null) {
						replacements.remove(item.id)
						return@map item
					}

					storeResolved(item.id, candidate)
					// A null result means the edit could not be applied, so the original becomes
					// an unsupported placeholder rather than showing stale content.
					val replacedItem = resolveEditResult(item, candidate) ?: withFallbackType(item)
					replacements.remove(item.id)
					replacedItem
				}
				is RankedItem.Relation -> {
					val candidate = resolveReplace(item, replacements)
					if (candidate == null) {
						replacements.remove(item.id)
						return@map item
					}

					storeResolved(item.id, candidate)
					val replacedItem = resolveReplaceResult(item, candidate) ?: item
					replacements.remove(item.id)
					replacedItem
				}
			}
		}

		replacements.forEach { (targetEventId, item) ->
			syncEvent(targetEventId, item)
		}

		return merged
	}

	/**
	 * Follows a stored edit row back to the replacing item it names. Null is returned, with a log
	 * line, when that item is missing or is not a replace.
	 */
	private suspend fun fetchEventBridgeTarget(
		anchor: Row,
	): RankedItem? {
		val sourceEvent = store.observe(anchor.itemId, anchor.roomId)
			.first()
			?.item

		if (sourceEvent != null) {
			if (extractRelatedId(sourceEvent) == null) {
				Logger.i { "Event is not a replace relation" }
				return null
			}
			return sourceEvent
		}

		Logger.i { "NotFound edit message in store timeline" }
		return null
	}

	/**
	 * True for PendingContent or for any item whose meta has a target. Such items are passed
	 * through merge unchanged and are never chosen as edit candidates.
	 */
	private fun isPendingEdit(
		item: RankedItem
	): Boolean {
		return when {
			item.content is PendingContent -> true
			(item.meta?.target == null) -> false
			else -> true
		}
	}

	/**
	 * Pairs each editable original kind with the replacement kind that may overwrite it. A
	 * replacement without newContent never matches.
	 */
	private fun matchesContent(
		replacementContent: MessageContent,
		originalContent: MessageContent,
	): Boolean {
		return when (originalContent) {
			is Content.Formatted.Template -> replacementContent is Content.Formatted.Text && replacementContent.newContent != null
			is ReplyContent -> replacementContent is ReplyContent && replacementContent.newContent != null
			else -> originalContent is Content.Attachment.Empty &&
				replacementContent is Content.Attachment.Media &&
				replacementContent.newContent != null
		}
	}

	// Replaces the content with an unsupported placeholder carrying the resolved type name
	private fun withFallbackType(
		item: RankedItem.Entry
	): RankedItem.Entry {
		// The type comes from the item itself, else from the first LoginState message whose
		// content matches, else UNKNOWN.
		val type = item.type ?: messageSource.message
			.firstOrNull {
				it.content.matches(item.content)
			}?.type ?: "UNKNOWN"
		return RankedItem.Entry(
			UnsupportedContent(FieldMap(emptyMap()), type),
			item.id,
			item.userId,
			item.roomId,
			item.timestamp,
			item.meta,
			item.type,
		)
	}

	/**
	 * Wraps the new template in a Text whose body is prefixed with an asterisk and whose target is
	 * the original id. The template itself goes in as newContent, which is where applyEditState
	 * later reads it back from.
	 */
	private fun buildFormattedEdit(
		eventId: EventId,
		replaceKey: EventId,
		content: Content.Formatted.Template,
		userId: UserId,
		timestamp: Long,
	): EditAction.Formatted {
		return EditAction.Formatted(
			Content.Formatted.Text(
				"* ${content.content}",
				content.formattedContent,
				content.format,
				Target.ById(eventId),
				content.displayTimestamp,
				content.status,
				content.showEdited,
				content,
			),
			replaceKey = replaceKey,
			userId = userId,
			timestamp = timestamp,
		)
	}

	private fun buildCreateEdit(
		eventId: EventId,
		replaceKey: EventId,
		content: ReplyContent,
		userId: UserId,
		timestamp: Long,
	): EditAction.Create {
		return EditAction.Create(
			content.copy(target = Target.ById(eventId), newContent = content),
			replaceKey = replaceKey,
			userId = userId,
			timestamp = timestamp,
		)
	}

	private fun buildAttachmentEdit(
		eventId: EventId,
		replaceKey: EventId,
		content: Content.Attachment.Media,
		userId: UserId,
		timestamp: Long,
	): EditAction.Attachment {
		return EditAction.Attachment(
			content.copy(newContent = content, target = Target.ById(eventId)),
			replaceKey = replaceKey,
			userId = userId,
			timestamp = timestamp,
		)
	}

	/**
	 * Builds an edit action from a replacing item's newContent, targeted at eventId and stamped
	 * with the item's id, sender and timestamp. It returns null for other content kinds or when
	 * newContent is absent.
	 */
	private fun buildEditAction(
		eventId: EventId,
		item: RankedItem,
	): EditAction.Base? {
		return when (val content = item.content) {
			is Content.Formatted.Text -> {
				content.newContent?.let {
					buildFormattedEdit(eventId, item.id, it, item.userId, item.timestamp)
				}
			}

			is ReplyContent -> {
				content.newContent?.let {
					buildCreateEdit(eventId, item.id, it, item.userId, item.timestamp)
				}
			}

			is Content.Attachment.Media -> {
				content.newContent?.let {
					buildAttachmentEdit(eventId, item.id, it, item.userId, item.timestamp)
				}
			}

			else -> null
		}
	}

	/**
	 * Records the action under Filter.Edits in a copied edits map, creating empty meta when there
	 * is none; other filters' entries are kept.
	 */
	private fun withEditState(
		item: RankedItem.Entry,
		action: EditAction.Base,
	): RankedItem.Entry {
		val meta = item.meta ?: Meta.Edits()
		val edits = meta.edits?.toMutableMap() ?: mutableMapOf()
		edits[Filter.Edits] = action
		return item.copy(
			meta = meta.copy(
				edits = edits,
			),
		)
	}

	/**
	 * Returns null when the action's kind does not fit the item's content or carries no
	 * newContent. Otherwise it copies the edited fields in and remembers the action in meta.
	 */
	private fun applyEditState(
		item: RankedItem.Entry,
		action: EditAction.Base,
	): RankedItem.Entry? {
		val updatedItem = when (action) {
			is EditAction.Formatted -> {
				if (item.content !is Content.Formatted.Template) return null

				withFormattedState(
					item,
					action.action.newContent ?: return null,
				)
			}
			is EditAction.Create -> {
				if (item.content !is ReplyContent) return null

				withCreateState(
					item,
					action.action.newContent ?: return null,
				)
			}
			is EditAction.Attachment -> {
				if (item.content !is Content.Attachment.Empty) return null

				withAttachmentState(
					item,
					action.action.newContent ?: return null,
				)
			}
		}
		return withEditState(updatedItem, action)
	}

	/**
	 * Only display fields are taken from the edit; the original template's remaining fields, such
	 * as its target, are kept.
	 */
	private fun withFormattedState(
		item: RankedItem.Entry,
		edit: Content.Formatted.Template,
	): RankedItem.Entry {
		val currentContent = item.content as Content.Formatted.Template
		return item.copy(
			content = currentContent.copy(
				content = edit.content,
				formattedContent = edit.formattedContent,
				format = edit.format,
				displayTimestamp = edit.displayTimestamp,
				status = edit.status,
				showEdited = edit.showEdited,
			),
		)
	}

	private fun withCreateState(
		item: RankedItem.Entry,
		edit: ReplyContent,
	): RankedItem.Entry {
		val currentContent = item.content as ReplyContent
		return item.copy(
			content = currentContent.copy(
				format = edit.format,
				formattedContent = edit.formattedContent,
				target = edit.target,
				displayTimestamp = edit.displayTimestamp,
				status = edit.status,
				newContent = null,
			),
		)
	}

	/**
	 * The empty attachment is replaced outright by the edit's media, with newContent cleared so
	 * the edit is not applied again.
	 */
	private fun withAttachmentState(
		item: RankedItem.Entry,
		edit: Content.Attachment.Media,
	): RankedItem.Entry = RankedItem.Entry(
		edit.copy(newContent = null),
		item.id,
		item.userId,
		item.roomId,
		item.timestamp,
		item.meta,
		item.type,
	)

	/**
	 * Syncs the target's existing edit rows first, then records a row linking the replacing item
	 * to the target at replayTimestamp.
	 */
	private suspend fun storeEvent(
		eventId: EventId,
		item: RankedItem,
		replayTimestamp: Long,
	) {
		store.syncAll(eventId, item.roomId, Filter.Edits)
		val meta = Row(
			roomId = item.roomId,
			itemId = item.id,
			filter = Filter.Edits,
			eventId = eventId,
			timestamp = replayTimestamp,
		)
		store.fetchOne(meta)
	}

	private suspend fun storeResolved(
		eventId: EventId,
		candidate: Candidate,
	) {
		// Only a batch replacement is persisted. Meta edits and fetched rows come from data that
		// is already stored.
		val item = (candidate as? Candidate.Stored)?.item ?: return
		storeEvent(eventId, item, item.timestamp)
	}

	private suspend fun resolveEditResult(
		item: RankedItem.Entry,
		candidate: Candidate,
	): RankedItem? {
		return when (candidate) {
			is Candidate.Edit -> applyEditState(item, candidate.action)
			is Candidate.Stored -> {
				val action = buildEditAction(item.id, candidate.item) ?: return null
				applyEditState(item, action)
			}
			is Candidate.Fetched -> {
				// When the fetched row's item cannot be found, the original is returned unchanged
				// instead of null, which avoids the placeholder in merge.
				val edit = fetchEventBridgeTarget(candidate.row) ?: return item
				val action = buildEditAction(item.id, edit) ?: return null
				applyEditState(item, action)
			}
		}
	}

	/**
	 * Takes the content from the replacement but keeps the original's id, sender, origin
	 * timestamp, meta and extra. A missing fetched item yields the original, and a meta edit
	 * candidate yields null.
	 */
	private suspend fun resolveReplaceResult(
		item: RankedItem.Relation,
		candidate: Candidate,
	): RankedItem.Relation? {
		val replacement = when (candidate) {
			is Candidate.Stored -> candidate.item
			is Candidate.Fetched -> fetchEventBridgeTarget(candidate.row) ?: return item
			is Candidate.Edit -> return null
		}

		if (replacement !is RankedItem.Relation) {
			return null
		}

		val newContent = replacement.content as? RelationContent ?: return null
		if (item.content !is RelationContent) return null

		return RankedItem.Relation(
			content = newContent,
			item.id,
			item.userId,
			item.roomId,
			item.originTimestamp,
			meta = item.meta,
			item.type,
			extra = item.extra,
		)
	}
}
