/*
 * SendBlockFactory builds deferred send actions. Each method prepares its inputs and returns a
 * lambda (SendBlock) that does nothing until it is invoked. When invoked, it runs against a
 * receiver that it passes on as the sender, optionally emits a typing indicator, and hands off to
 * a sender or uploader object. File-backed methods read the whole file into a byte array and wrap
 * it as a flow. Some read the file when the block is built and others only when it runs, so file
 * errors surface at different times. Methods that take reply or edit targets return null unless
 * the target is an event reply with supported content.
 */
package unnamed

import okio.FileSystem
import okio.buffer
import okio.toPath
import okio.use

class SendBlockFactory {
    /**
     * Only captures roomId and text; the block passes its own receiver to MessageSender.sendText
     * when invoked.
     */
    fun sendText(roomId: String, text: String): SendBlock = {
        MessageSender.sendText(this, roomId, text)
    }

    /**
     * The whole list is handed to MessageSender.sendGroup in one call, unchanged.
     */
    fun sendGroup(roomId: String, messages: List<String>): SendBlock = {
        MessageSender.sendGroup(this, roomId, messages)
    }

    /**
     * roomId only decides whether a typing indicator is emitted; it is not passed to startPoll.
     */
    fun sendPoll(
        question: String,
        answers: List<String>,
        maxSelections: UByte,
        kind: PollKind,
        roomId: String? = null
    ): SendBlock {
        // Each answer is trimmed and blank ones are dropped via takeIf returning null, e.g. [" Yes
        // ", "", "  "] becomes ["Yes"].
        val trimmed = answers.mapNotNull { answer -> answer.trim().takeIf { it.length > 0 } }
        // Tokens are generated once at build time, so invoking the same block twice reuses the
        // same option ids.
        val pollOptions = trimmed.map { option -> Poll.Option(respTemp = randomToken(), txt = option) }
        // Question followed by a numbered list of the options
        val preview = buildString {
            append(question)
            // Numbering starts at 1, e.g. question "Lunch?" with options Pizza and Soup gives
            // "Lunch?\n1. Pizza\n2. Soup".
            pollOptions.forEachIndexed { index, option ->
                append("\n${index + 1}. ${option.txt}")
            }
        }
        return {
            if (roomId != null) {
                // Emitted before the poll is started, so the indicator precedes the message.
                emit(Indicator.Typing(UserId(roomId), active = true))
            }
            // maxSelections is a UByte widened to Long, so the value passed is always between 0
            // and 255.
            MessageSender.startPoll(this, question, pollOptions, kind.value, maxSelections.toLong(), preview)
        }
    }

    fun sendVoice(
        roomId: String? = null,
        filePath: String,
        info: AudioInfo,
        waveform: List<Short>
    ): SendBlock {
        val path = filePath.toPath()
        // Samples are widened from Short to Int once, outside the block.
        val intWaveform = waveform.map { it.toInt() }
        return {
            if (roomId != null) {
                emit(Indicator.Typing(UserId(roomId), active = true))
            }
            // The file is read only when the block runs, so a missing file throws from the block
            // invocation rather than from sendVoice; use closes the buffered source either way.
            val bytes = FileSystem.SYSTEM.source(path).buffer().use { it.readByteArray() }
            val flow = bytes.asFlow()
            // The body text is fixed, the MIME type falls back to audio/ogg, and a missing
            // duration becomes 0L.
            VoiceUploader.upload(
                send = this,
                body = "Voice message",
                data = flow,
                waveform = intWaveform,
                attribution = null,
                priorStage = null,
                attachmentName = path.name,
                mime = MediaType.parse(info.mimeType ?: "audio/ogg"),
                attachmentSize = info.size,
                progressEstimate = info.duration ?: 0L
            )
        }
    }

    fun sendVideo(
        roomId: String? = null,
        filePath: String,
        info: VideoInfo,
        caption: String?,
        status: ActivityStatus?
    ): SendBlock {
        val path = filePath.toPath()
        // Unlike sendVoice, the file is read eagerly here, so I/O errors are thrown by sendVideo
        // itself and the bytes stay in memory until the block runs.
        val bytes = FileSystem.SYSTEM.source(path).buffer().use { it.readByteArray() }
        return {
            if (roomId != null) {
                emit(Indicator.Typing(UserId(roomId), active = true))
            }
            val flow = bytes.asFlow()
            // A null caption becomes an empty body, and the status value, possibly null, is
            // supplied as both attribution and priorStage.
            VideoUploader.upload(
                send = this,
                body = caption ?: "",
                data = flow,
                attribution = status?.value,
                priorStage = status?.value,
                attachmentName = path.name,
                mime = MediaType.parse(info.mimeType ?: ""),
                attachmentSize = info.size,
                height = info.height,
                width = info.width
            )
        }
    }

    fun sendDocument(
        roomId: String? = null,
        filePath: String,
        info: DocumentInfo
    ): SendBlock {
        val path = filePath.toPath()
        val bytes = FileSystem.SYSTEM.source(path).buffer().use { it.readByteArray() }
        // The flow is built once at construction, so every invocation of the block passes the same
        // flow object.
        val flow = bytes.asFlow()
        return {
            if (roomId != null) {
                emit(Indicator.Typing(UserId(roomId), active = true))
            }
            // Documents are sent with an empty body and no attribution or stage.
            FileUploader.upload(
                send = this,
                body = "",
                data = flow,
                attribution = null,
                priorStage = null,
                attachmentName = path.name,
                mime = MediaType.parse(info.mimeType ?: ""),
                attachmentSize = info.size
            )
        }
    }

    fun sendAudio(
        roomId: String? = null,
        filePath: String,
        info: AudioInfo
    ): SendBlock {
        val path = filePath.toPath()
        return {
            if (roomId != null) {
                emit(Indicator.Typing(UserId(roomId), active = true))
            }
            val bytes = FileSystem.SYSTEM.source(path).buffer().use { it.readByteArray() }
            val flow = bytes.asFlow()
            // Unlike sendVoice, the duration is passed through as-is, so a null duration reaches
            // the uploader as null.
            AudioUploader.upload(
                send = this,
                body = "",
                data = flow,
                attribution = null,
                priorStage = null,
                attachmentName = path.name,
                mime = MediaType.parse(info.mimeType ?: "audio/ogg"),
                attachmentSize = info.size,
                progressEstimate = info.duration
            )
        }
    }

    /**
     * Returns null unless reply is an EventReplyTarget whose content is a Location or Text body;
     * the text case is sent as ordinary content.
     */
    fun sendLocation(
        roomId: String? = null,
        reply: ReplyTarget
    ): SendBlock? {
        val target = reply as? EventReplyTarget ?: return null
        // The referred event's string ids are wrapped into typed ids; the context is null when the
        // reply has no referred event.
        val replyReferred = target.referredEvent?.let {
            EventContext(EventId(it.eventId), UserId(it.senderId), RoomId(it.roomId))
        }
        val body = target.content
        // Every other listed body kind yields null, so the caller gets no block for them.
        return when (body) {
            is MessageBody.Location -> {
                return {
                    if (roomId != null) {
                        emit(Indicator.Typing(UserId(roomId), active = true))
                    }
                    // Setting referredFromEvent on the receiver before sending attaches the reply
                    // context to the outgoing message.
                    referredFromEvent = replyReferred
                    LocationSender.sendLocation(
                        send = this,
                        geoUri = body.location.geoUri,
                        description = body.location.description
                    )
                }
            }
            is MessageBody.Text -> {
                val text = body.text
                return {
                    if (roomId != null) {
                        emit(Indicator.Typing(UserId(roomId), active = true))
                    }
                    referredFromEvent = replyReferred
                    // Formatted text goes through sendMedia with both the plain body and the
                    // formatted value; otherwise only the plain body is sent.
                    if (text.formatted != null) {
                        ContentSender.sendMedia(this, text.body, text.formatted.value)
                    } else {
                        ContentSender.sendText(this, text.body)
                    }
                }
            }
            is MessageBody.Audio,
            is MessageBody.Emote,
            is MessageBody.Notice,
            is MessageBody.Video,
            is MessageBody.Sticker,
            is MessageBody.File,
            is MessageBody.Unknown -> null
        }
    }

    fun resendText(
        roomId: String? = null,
        userId: String,
        reply: ReplyTarget
    ): SendBlock? {
        // Both casts bail out with null, so only event replies carrying text content produce a
        // block.
        val target = reply as? EventReplyTarget ?: return null
        val text = (target.content as? MessageBody.Text)?.text ?: return null
        // Built outside the block without an active flag, and null when there is no roomId.
        val indicator = if (roomId != null) Indicator.Typing(UserId(roomId)) else null
        return {
            if (text.formatted != null) {
                ContentSender.sendMedia(this, text.body, text.formatted.value)
            } else {
                ContentSender.sendText(this, text.body)
            }
            // Runs after the content is sent, passing the user id and the possibly null indicator.
            RelationSender.send(this, UserId(userId), indicator)
        }
    }

    fun sendContent(
        edit: EditTarget,
        options: SendOptions
    ): SendBlock? {
        // An EditTarget.None yields null regardless of options.
        return when (edit) {
            is EditTarget.Event -> {
                val eventId = edit.eventId
                when (options) {
                    is SendOptions.Reply -> {
                        // These early returns exit sendContent entirely, not just this branch.
                        val target = options.target as? EventReplyTarget ?: return null
                        val content = (target.content as? MessageBody.Text)?.text ?: return null
                        return {
                            // The reply reference is set before the content is sent so that the
                            // content carries it.
                            ReplyHelper.setReply(this, UserId(eventId))
                            if (content.formatted != null) {
                                ContentSender.sendFormatted(this, content.body, content.formatted.value)
                            } else {
                                ContentSender.sendPlain(this, content.body)
                            }
                        }
                    }
                    is SendOptions.Poll -> {
                        // Same trim-and-drop rule as sendPoll, e.g. [" A", " "] becomes ["A"], and
                        // option tokens are again fixed at build time.
                        val trimmed = options.poll.answers.map { it.trim() }
                        val nonEmpty = trimmed.filter { it.length > 0 }
                        val pollOptions = nonEmpty.map { option ->
                            Poll.Option(respTemp = randomToken(), txt = option)
                        }
                        val preview = buildString {
                            append(options.poll.question)
                            pollOptions.forEachIndexed { index, option ->
                                append("\n${index + 1}. ${option.txt}")
                            }
                        }
                        return {
                            // Unlike sendPoll, this emits an Uploading indicator for the event id
                            // and calls MessageSender.sendPoll instead of startPoll.
                            emit(Indicator.Uploading(UserId(eventId)))
                            MessageSender.sendPoll(
                                this,
                                options.poll.question,
                                pollOptions,
                                options.poll.kind.value,
                                options.poll.maxSelections.toLong(),
                                preview
                            )
                        }
                    }
                }
            }
            is EditTarget.None -> null
        }
    }

    fun withOptions(
        action: SendAction,
        context: EventContext
    ): OutgoingEvent? {
        // Each listed Outgoing type needs its own branch because copy is resolved per type; each
        // returns a copy with transactionId cleared and the given context attached, and any other
        // action yields null.
        return when (action) {
            is Outgoing.Message.Text -> {
                action.copy(transactionId = null, referredFromEvent = context)
            }
            is Outgoing.Message.Option -> {
                action.copy(transactionId = null, referredFromEvent = context)
            }
            is Outgoing.Message.Location -> {
                action.copy(transactionId = null, referredFromEvent = context)
            }
            is Outgoing.Media.Photo -> {
                action.copy(transactionId = null, referredFromEvent = context)
            }
            is Outgoing.Media.Video -> {
                action.copy(transactionId = null, referredFromEvent = context)
            }
            is Outgoing.Media.Rich -> {
                action.copy(transactionId = null, referredFromEvent = context)
            }
            is Outgoing.Media.Document -> {
                action.copy(transactionId = null, referredFromEvent = context)
            }
            is Outgoing.Other -> {
                action.copy(transactionId = null, referredFromEvent = context)
            }
            else -> null
        }
    }

    fun sendRichMedia(
        roomId: String? = null,
        filePath: String,
        thumbnailPath: String?,
        source: CaptionSource,
        caption: String?,
        status: ActivityStatus?
    ): SendBlock {
        val path = filePath.toPath()
        // The main file and the optional thumbnail are both read eagerly, so I/O errors surface
        // from sendRichMedia itself.
        val bytes = FileSystem.SYSTEM.source(path).buffer().use { it.readByteArray() }
        val flow = bytes.asFlow()
        val thumbnail = thumbnailPath?.toPath()
        // With no thumbnailPath nothing is read and the attachment flow is null.
        val thumbnailFlow = thumbnail?.let { FileSystem.SYSTEM.source(it).buffer().use { it.readByteArray() }.asFlow() }
        return {
            if (roomId != null) {
                emit(Indicator.Typing(UserId(roomId), active = true))
            }
            // The MIME type, size, dimensions, blockHash and keyId all come from source, while the
            // caption and status are handled as in sendVideo.
            RichMediaUploader.upload(
                send = this,
                body = caption ?: "",
                data = flow,
                attachment = thumbnailFlow,
                attribution = status?.value,
                priorStage = status?.value,
                attachmentName = path.name,
                mime = MediaType.parse(source.mimeType ?: ""),
                attachmentSize = source.size,
                height = source.height,
                width = source.width,
                blockHash = source.blockHash,
                keyId = source.keyId
            )
        }
    }

    // 16 random alphanumeric characters, used as poll option ids
    fun randomToken(): String {
        // The 62-character alphabet covers uppercase, lowercase and digits.
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        return buildString {
            repeat(16) {
                // Each character is drawn independently with Kotlin's default Random.
                append(chars.random())
            }
        }
    }
}
