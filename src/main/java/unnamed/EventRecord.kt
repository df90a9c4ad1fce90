/*
 * An immutable record of one event's state, tag, timing values, display text, flags and limits,
 * where only hash is computed.
 */
package unnamed

/**
 * context is only a constructor parameter and is not kept as a property.
 */
class EventRecord(
    val state: EventState,
    val tag: String?,
    val key: String?,
    val payload: Any?,
    val extra: Any?,
    val meta: Any?,
    val timestamp: Long,
    val startTime: Long,
    val endTime: Long,
    val duration: Long,
    val sequence: Long,
    val revision: Long,
    val boxedId: Long?,
    val boxedCount: Long?,
    val active: Boolean,
    val priority: Int,
    val attempts: Int,
    val error: Throwable?,
    val status: EventStatus,
    val created: Long,
    val updated: Long,
    context: EventContext?,
    val origin: OriginKind?,
    val title: String?,
    val subtitle: String?,
    val labels: Array<String>?,
    val summary: String?,
    val detail: String?,
    val note: String?,
    val remark: String?,
    val boxedLimit: Long?,
    val owner: String?,
    val items: List<Any?>,
    val enabled: Boolean,
    val reason: String?,
    val hint: String?,
    val boxedMin: Int?,
    val boxedMax: Int?,
    val span: Long
) {
    /**
     * The hash depends only on tag, and a null tag gives 0, so all records without a tag share
     * that value.
     */
    val hash: Int = tag?.hashCode() ?: 0

    companion object
}
