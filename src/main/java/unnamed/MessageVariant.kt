/*
 * Models a message as plain, reply or edit, with Reply and Edit grouped as relatable variants.
 * isReplyToEdit needs a Ready reply target that holds an editable ChatMessage.
 */
package unnamed

sealed interface MessageVariant {

    fun isReply() = this is Reply
    fun isReplyToEdit(): Boolean {
        return this is Reply && this.replyToDetails
            .let { it is UiState2.Ready && it.eventContent.let { c -> c is ChatMessage && c.isEditable() } }
    }

    fun isEdit() = this is Edit

    sealed interface RelatableVariant : MessageVariant

    data object Normal : MessageVariant

    data class Reply(
        val replyToDetails: UiState2,
    ) : RelatableVariant {
        /**
         * Derived once at construction and, lying outside the constructor, ignored by equals and
         * copy.
         */
        val key: String = replyKeyOf(replyToDetails)
    }

    data class Edit(
        val eventId: RawEventId?,
        val transactionId: TransactionId?,
        val content: String,
        val originalTimestamp: Long? = null,
    ) : RelatableVariant
}
