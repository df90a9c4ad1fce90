/*
 * Optional extras for one item, each null by default: reactions, receipts, poll aggregation, reply
 * reference and three profile load states.
 */
package unnamed

private data class ItemDecorations(
    val reactions: Constraints? = null,
    val receipts: Map<CI, ItemReadReceipt>? = null,
    val pollAggregation: PollAggregation? = null,
    val inReplyTo: ReplyReference? = null,
    val senderProfile: LoadState<Alignment>? = null,
    val forwardFromProfile: LoadState<Alignment>? = null,
    val callInviterProfile: LoadState<Alignment>? = null,
)
