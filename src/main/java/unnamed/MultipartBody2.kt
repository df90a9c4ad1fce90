/*
 * Writes a multipart form-data body. Each part is framed by a separator line, its header lines, a
 * CRLF, its content and another CRLF, and the body ends with a closing boundary. The constructor
 * turns every BaseSetting into a BinaryPayload that holds pre-encoded header bytes, a content
 * source and an optional byte length. Those lengths are summed into contentLength. The one
 * boundary value feeds both the contentType parameter and the framing bytes, so the two always
 * match.
 */
package unnamed

class MultipartBody2(
    list: List<BaseSetting>,
    private val boundary: String = MultipartUtils.createBoundary(),
    override val contentType: ContentType = ContentType.MultiPart.formData.withParameter("boundary", boundary)
) : OutgoingBody.ChannelBody() {
    private val partSeparator = Utf8Encoding.toByteArray("--$boundary\r\n")
    private val closingBoundary = Utf8Encoding.toByteArray("--$boundary--\r\n")
    private val closingBoundarySize = closingBoundary.size
    /**
     * Framing bytes in each part besides its headers and content: the separator line, the CRLF
     * after the headers and the CRLF after the content, as writeTo emits them.
     */
    private val headerOverhead = partSeparator.size + MultipartUtils.crlf.size * 2

    private val parts: List<BinaryPayload> = list.map { part ->
        val headers: Buffer2 = PacketOps.create().apply {
            part.getStore().entries().forEach { (name, values) ->
                Utf8Encoding.writeText(this, "$name: ${values.joinToString("; ")}")
                PacketOps.writeFully(this, MultipartUtils.crlf)
            }
        }

        // Null when the part has no content length header, so Direct and Fallback parts then get a
        // null length.
        val contentLength = part.getStore().get(HttpHeaders.contentLength)?.toLong()

        when (part) {
            is BaseSetting.Direct -> {
                val headersBytes = PacketBytes.readBytes(PacketOps.build(headers))
                BinaryPayload.StreamPayload(
                    headersBytes,
                    part.handle,
                    contentLength?.plus(headerOverhead + headersBytes.size)
                )
            }

            is BaseSetting.Keyed -> {
                val name = MemoryBuffer().apply { Utf8Encoding.writeText(this, part.key) }
                val namebytes = PacketBytes.readBytes(name)
                // Every call hands out a fresh buffer holding the encoded value.
                val payload: Callback<MediaItem> = Callback { MemoryBuffer().apply { PacketOps.writeFully(this, namebytes) } }
                // A Keyed part always knows its size, so a content length header is added here
                // when it is missing. This must happen before the headers are built so that the
                // line is counted in the header size.
                if (contentLength == null) {
                    Utf8Encoding.writeText(headers, "${HttpHeaders.contentLength}: ${namebytes.size}")
                    PacketOps.writeFully(headers, MultipartUtils.crlf)
                }
                val headersBytes = PacketBytes.readBytes(PacketOps.build(headers))
                BinaryPayload.StreamPayload(
                    headersBytes,
                    payload,
                    (namebytes.size + headerOverhead + headersBytes.size).toLong()
                )
            }

            is BaseSetting.Fallback -> {
                val headersBytes = PacketBytes.readBytes(PacketOps.build(headers))
                BinaryPayload.ContentPayload(
                    headersBytes,
                    part.handle,
                    contentLength?.plus(headerOverhead + headersBytes.size)
                )
            }
        }
    }
    /**
     * One part with a null timestamp makes the total null. Otherwise, for example, parts of 120
     * and 80 bytes with a 30-byte closing boundary give 230.
     */
    override val contentLength: Long? =
        parts.fold(0L as Long?) { acc, part -> part.timestamp?.let { (acc ?: return@let acc).plus(it) } }
            ?.plus(closingBoundarySize)

    override suspend fun writeTo(sink: Buffer3) {
        try {
            for (part in parts) {
                sink.writeFully(partSeparator)
                sink.writeFully(part.bytes)
                sink.writeFully(MultipartUtils.crlf)
                when (part) {
                    is BinaryPayload.ContentPayload -> ChannelUtils.copyTo(part.meta.invoke(), sink)
                    is BinaryPayload.StreamPayload -> part.meta.invoke().use { MultipartUtils.sendPart(it, sink) }
                }
                sink.writeFully(MultipartUtils.crlf)
            }
            sink.writeFully(closingBoundary)
        } catch (cause: Throwable) {
            sink.close(cause)
        } finally {
            sink.flushAndClose()
        }
    }
}
