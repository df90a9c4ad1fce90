/*
 * Outgoing channel body whose write step runs the supplied suspend block with the sink as its
 * receiver.
 */
package unnamed

class StreamingBody(
    private val block: suspend Buffer3.() -> Unit,
    override val contentType: ContentType?,
    override val headers: Headers3? = null,
    override val contentLength: Long? = null
) : OutgoingBody.ChannelBody() {
    override suspend fun writeTo(sink: Buffer3) = block(sink)
}
