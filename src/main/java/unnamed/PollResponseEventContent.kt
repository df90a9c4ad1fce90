/*
 * Defines serializable message-event content for a poll response. It carries the chosen answers
 * under the "org.matrix.msc3381.poll.response" key, plus the optional relation, mentions and
 * external URL that the MessageEventContent base type declares, each defaulting to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.folivo.trixnity.core.model.events.MessageEventContent as ContentBase2
import net.folivo.trixnity.core.model.events.m.Mentions
import net.folivo.trixnity.core.model.events.m.RelatesTo

/**
 * The class-level SerialName sets the type name used in polymorphic serialization, not any JSON
 * field key.
 */
@Serializable
@SerialName("net.alvetra.trixnity.core.model.events.m.poll.PollResponseEventContent")
internal data class PollResponseEventContent(
    @SerialName("org.matrix.msc3381.poll.response")
    val pollResponse: PollResponseData,

    @SerialName("m.relates_to") override val relatesTo: RelatesTo? = null,

    @SerialName("m.mentions") override val mentions: Mentions? = null,

    @SerialName("external_url") override val externalUrl: String? = null
) : ContentBase2 {


    /**
     * Serialized as an object whose "answers" field is a JSON array of strings, kept in list
     * order.
     */
    @Serializable
    @SerialName("net.alvetra.trixnity.core.model.events.m.poll.PollResponseEventContent.PollResponseData")
    data class PollResponseData(@SerialName("answers") val answers: List<String>)
}
