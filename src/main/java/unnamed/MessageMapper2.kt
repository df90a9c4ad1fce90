/*
 * Converts one timeline entry into the LabelEntry shown in a message list, combining its content,
 * sender avatar, short-format time, reactions and read receipts. The delivery status depends on
 * the entries directly before and after it, so buildMessage needs the whole item list and the
 * entry's index in it. withReadReceipts rebuilds only the receipts of an already built LabelEntry
 * through copy. Times go through a per-thread DateFormat, and the entry's update stream is wrapped
 * so each payload is mapped only as it is collected.
 */
package unnamed

import java.text.DateFormat
import java.util.Date
import java.util.Objects

class MessageMapper2(
    private val chatApi: ChatApi,
    private val reactionMapper: ReactionMapper,
    private val userProvider: StateStore,
    private val receiptMapper: ReceiptMapper,
    private val resourceProvider: ChatRepository
) {

    /**
     * DateFormat instances are not thread-safe, so each thread gets its own short time formatter,
     * created with the default locale on that thread's first get.
     */
    private val timeFormatter = TimeFormatHolder()

    private class TimeFormatHolder : ThreadLocal<DateFormat>() {
        override fun initialValue(): DateFormat {
            return DateFormat.getTimeInstance(DateFormat.SHORT)
        }
    }

    suspend fun buildMessage(
        entry: Item2.Entry,
        index: Int,
        items: List<Item2>,
        readReceipts: List<ReadReceiptData>,
        showUnreadLine: Boolean
    ): LabelItem.LabelEntry {
        val senderId = entry.event.senderId
        val deliveryStatus = resolveDeliveryStatus(entry, items, index, showUnreadLine)
        val sender = entry.event.sender
        val formattedTime = timeFormatter.get()
            .format(Date(entry.event.timestamp))

        val senderAvatar = AvatarData(
            senderId,
            SenderFormatter.displayName(sender, senderId),
            SenderFormatter.avatarUrl(sender),
            SenderType.TimelineSender
        )

        return LabelItem.LabelEntry(
            entry.roomId,
            entry.eventId,
            entry.key,
            senderId,
            sender,
            senderAvatar,
            chatApi.loadContent(entry.event),
            formattedTime,
            entry.event.timestamp,
            entry.event.isEdited,
            entry.event.isDeleted,
            entry.event.isHidden,
            deliveryStatus,
            buildReactions(entry),
            buildReadReceipts(entry, readReceipts),
            entry.event.body,
            entry.event.reply?.let { UiStateMapper.toUiState(it, resourceProvider) },
            isReadOnly = entry.event.isReadOnly,
            isOwn = entry.event.isOwn,
            reactor = entry.event.relation?.let(reactionMapper::map),
            actions = entry.event.actions,
            deliveryState = entry.event.sendState,
            attachment = entry.event.attachment,
            forwardFrom = (entry.event.content as? ChatMessage)?.forwardFrom,
            updates = entry.event.updates?.let { MappingFlow(it) }
        )
    }

    /**
     * Adapts the payload flow lazily: nothing is read from source until collect is called, and
     * each collect call collects source again, passing every payload through PayloadMapper and
     * forwarding null as null.
     */
    private class MappingFlow(
        private val source: Flow<TimelineEvent.Payload>
    ) : Flow<LabelItem.LabelEntry.PayloadUI?> {

        override suspend fun collect(
            collector: FlowCollector<LabelItem.LabelEntry.PayloadUI?>
        ) {
            source.collect(MappingCollector(collector))
        }

        private class MappingCollector(
            private val collector: FlowCollector<LabelItem.LabelEntry.PayloadUI?>
        ) : FlowCollector<TimelineEvent.Payload?> {

            override suspend fun emit(value: TimelineEvent.Payload?) {
                collector.emit(value?.let(PayloadMapper::map))
            }
        }
    }

    /**
     * The receipts are rebuilt from entry, not from msg, and every other field of msg is kept as
     * it is in the returned copy.
     */
    fun withReadReceipts(
        msg: LabelItem.LabelEntry,
        entry: Item2.Entry,
        readReceipts: List<ReadReceiptData>
    ): LabelItem.LabelEntry {
        return msg.copy(readReceipts = buildReadReceipts(entry, readReceipts))
    }

    private fun resolveDeliveryStatus(
        entry: Item2.Entry,
        items: List<Item2>,
        index: Int,
        showUnreadLine: Boolean
    ): DeliveryStatus {
        // Neighbours that lie outside the list or are not Item2.Entry count as absent, so their
        // sender and flags read as null.
        val prev = items.getOrNull(index - 1) as? Item2.Entry
        val next = items.getOrNull(index + 1) as? Item2.Entry

        val currentSender = entry.event.senderId
        val prevSender = prev?.event?.senderId
        val nextSender = next?.event?.senderId
        // inUnread and prevInUnread can be true only while showUnreadLine is false; below,
        // inUnread counts like a simple-type next entry and prevInUnread like a simple-type
        // previous entry.
        val inUnread = !showUnreadLine && entry.event.isOwn
        val prevInUnread = !showUnreadLine && prev?.event?.isOwn.isTrue
        val prevEvent = prev?.isSimpleType == true
        val nextEvent = next?.isSimpleType == true

        // Example: senders [X, Y, Y, Y] with the unread line shown and no simple-type neighbours;
        // index 2 has Y on both sides, so the middle branch runs, and with prevEvent,
        // prevInUnread, nextEvent and inUnread all false the result is D.
        return when {
            // first of a run of entries from this sender
            (prevSender == null || prevSender != currentSender) &&
                    nextSender == currentSender -> {
                if (nextEvent || inUnread) DeliveryStatus.A else DeliveryStatus.D
            }
            // inside a run of entries from this sender
            prevSender == currentSender && nextSender == currentSender -> {
                if (prevEvent || prevInUnread) {
                    if (nextEvent || inUnread) DeliveryStatus.C else DeliveryStatus.B
                } else {
                    if (nextEvent || inUnread) DeliveryStatus.A else DeliveryStatus.D
                }
            }
            // last of a run of entries from this sender
            prevSender == currentSender -> {
                // Reached when only the previous entry shares the sender; an entry matching
                // neither neighbour falls through to the last two cases and gets A only when
                // inUnread is set.
                if (prevEvent || prevInUnread) DeliveryStatus.B else DeliveryStatus.D
            }
            inUnread -> DeliveryStatus.A
            else -> DeliveryStatus.D
        }
    }

    /**
     * Each reaction group lists its senders newest first; groups are then ordered by descending
     * ReactionDetail timestamp, and equal timestamps fall back to ascending order of each group's
     * first, and so newest, sender time.
     */
    private fun buildReactions(entry: Item2.Entry): ReactionsList {
        val formatter = timeFormatter.get()
        val aggregated = entry.event.reactions.map { (emoji, receipts) ->
            ReactionDetail(
                self = userProvider.currentUserId,
                emoji = emoji,
                senders = Values.toListValue(
                    receipts.sortedWith(ReceiptTimeComparator()).map { receipt ->
                        val date = Date(receipt.timestamp)
                        AggregatedReactionSender(
                            receipt.userId,
                            date,
                            Objects.requireNonNull(formatter.format(date))
                        )
                    }
                )
            )
        }

        return ReactionsList(
            Values.toListValue(
                aggregated.sortedWith(
                    TieBreakComparator(DescendingTimestampComparator())
                )
            )
        )
    }

    /**
     * Falls back to the first sender's timestamp only when the wrapped comparator returns zero;
     * compareValues puts a null timestamp, from an empty sender list, before any non-null one.
     */
    private class TieBreakComparator(
        private val comparator: Comparator<ReactionDetail>
    ) : Comparator<ReactionDetail> {

        override fun compare(left: ReactionDetail, right: ReactionDetail): Int {
            val primary = comparator.compare(left, right)
            if (primary != 0) {
                return primary
            }
            val leftTime = left.senders.getOrNull(0)?.timestamp
            val rightTime = right.senders.getOrNull(0)?.timestamp
            return compareValues(leftTime, rightTime)
        }
    }

    /**
     * The arguments are compared in swapped order, so sorting with this puts the newest receipt
     * first.
     */
    private class ReceiptTimeComparator : Comparator<ReactionEntry> {
        override fun compare(o1: ReactionEntry, o2: ReactionEntry): Int {
            return compareValues(o2.timestamp, o1.timestamp)
        }
    }

    /**
     * Uses the same swapped order as ReceiptTimeComparator, applied to whole reaction groups.
     */
    private class DescendingTimestampComparator : Comparator<ReactionDetail> {
        override fun compare(o1: ReactionDetail, o2: ReactionDetail): Int {
            return compareValues(o2.timestamp, o1.timestamp)
        }
    }

    /**
     * Each receipt triggers a linear search of readReceipts, so the cost grows with both list
     * sizes; the first profile with a matching userId wins, and a user without one keeps a null
     * name and url.
     */
    private fun buildReadReceipts(
        entry: Item2.Entry,
        readReceipts: List<ReadReceiptData>
    ): ReadReceiptsList {
        return ReadReceiptsList(
            Values.toListValue(
                entry.event.readReceipts.map { receipt ->
                    val receiptProfile = readReceipts.firstOrNull {
                        it.userId == receipt.userId
                    }
                    ReadReceiptItem(
                        user = AvatarData(
                            receipt.userId,
                            receiptProfile?.name,
                            receiptProfile?.url,
                            SenderType.TimelineReadReceipt
                        ),
                        state = receiptMapper.map(receipt.timestamp)
                    )
                }
            )
        )
    }
}
