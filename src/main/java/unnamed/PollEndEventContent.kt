/*
 * Serializable Matrix message content for ending a poll, with text and poll-end fields under
 * MSC-prefixed JSON keys and relation, mentions and external URL overriding the base event
 * interface. Every field has a default, so any missing key decodes to null or to an empty poll-end
 * object.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.folivo.trixnity.core.model.events.MessageEventContent as ContentBase
import net.folivo.trixnity.core.model.events.m.Mentions
import net.folivo.trixnity.core.model.events.m.RelatesTo

@Serializable
@SerialName("net.alvetra.trixnity.core.model.events.m.poll.PollEndEventContent")
data class PollEndEventContent(
    @SerialName("org.matrix.msc1767.text") val text: String? = null,

    @SerialName("org.matrix.msc3381.poll.end")
    val pollEnd: PollEndData = PollEndData(),

    @SerialName("m.relates_to") override val relatesTo: RelatesTo? = null,
    @SerialName("m.mentions") override val mentions: Mentions? = null,
    @SerialName("external_url") override val externalUrl: String? = null,
) : ContentBase {
    /**
     * Has no properties, so it maps to an empty JSON object.
     */
    @Serializable
    @SerialName("net.alvetra.trixnity.core.model.events.m.poll.PollEndEventContent.PollEndData")
    class PollEndData
}
