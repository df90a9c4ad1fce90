/*
 * Turns room timeline content into Result values for display. mapMessageContent dispatches on the
 * content's runtime type: text, emote and media variants become a MessageContent, go through
 * buildMessageKind and buildResult, and come back as Result.Success wrapping a StoredMessage.
 * Other-bodies, polls and stored events are handed to abstract mappers that subclasses supply.
 * Replies are not resolved at once: buildReplyFlow returns an immediate EventReference plus a flow
 * that re-maps the replied-to event whenever it or its sender's profile changes. Content that
 * matches no branch becomes Result.Unsupported.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Subclasses supply fetchLoadState and the three abstract mappers; every observeEvent call made
 * here passes the same direction, which defaults to ScrollDirection.default().
 */
abstract class EventMapper(
    val roomStore: RoomStore,
    private val matrixClient: TimelineEventSource,
    val keyStore: KeyStore3,
    private val direction: ScrollDirection = ScrollDirection.default()
) {

    companion object

    /**
     * Subclass hook used both by mapEvent for resolved replies and by loadSaveTarget, always with
     * the sender or save request's room and user.
     */
    abstract suspend fun fetchLoadState(roomId: RoomId, userId: UserId): LoadState

    /**
     * Receives Poll content straight from mapMessageContent, so no reply flow, mentions or save
     * target are attached by this class.
     */
    abstract suspend fun mapPollEvent(
        poll: Poll,
        event: ClientEvent.RoomEvent<*>?
    ): Result

    /**
     * Used by replyFlowFor as the transform for replied-to events; only a Success or Result.Empty
     * from it yields a ResolvedOutcome.
     */
    abstract suspend fun mapStoredEvent(event: ClientEvent.RoomEvent<*>): Result

    abstract suspend fun mapOtherBody(
        body: RoomMessage.TextBased.Other,
        roomId: RoomId,
        link: Link,
        event: ClientEvent.RoomEvent<*>?
    ): Result

    /**
     * Checks run in the order written and the first matching type returns; event defaults to null,
     * and each branch except Poll, Other and the fallback passes it on to buildMessageKind.
     */
    suspend fun mapMessageContent(
        content: TimelineContent,
        roomId: RoomId,
        link: Link,
        event: ClientEvent.RoomEvent<*>? = null
    ): Result {
        if (content is RoomMessage.TextBased.Other) {
            return mapOtherBody(content, roomId, link, event)
        }
        if (content is RoomMessage.TextBased.Notice) {
            // Without an event, the id is built from the link's string form.
            val fallbackEventId = event?.id ?: EventId(link.toString())
            val formattedBody = content.formattedBody
            // A formatted payload is built only when formattedBody is non-null and non-empty; a
            // body of "" falls back to the plain payload.
            val textPayload = if (!formattedBody.isNullOrEmpty()) {
                TextPayload.formatted(
                    content.body,
                    removeReplyFallback(formattedBody),
                    fallbackEventId
                )
            } else {
                TextPayload.plain(
                    content.body,
                    fallbackEventId
                )
            }
            return buildMessageKind(content, MessageContent.Text(textPayload), roomId, link, event)
        }
        if (content is RoomMessage.TextBased.Emote) {
            val formattedBody = content.formattedBody
            // Same formatted-or-plain rule as notices, but emote payloads carry no event id.
            val emotePayload = if (!formattedBody.isNullOrEmpty()) {
                EmotePayload.formatted(
                    content.body,
                    removeReplyFallback(formattedBody)
                )
            } else {
                EmotePayload.plain(
                    content.body
                )
            }
            return buildMessageKind(content, MessageContent.Emote(emotePayload), roomId, link, event)
        }
        if (content is RoomMessage.FileBased.Image) {
            return buildMessageKind(content, imageContent(content), roomId, link, event)
        }
        if (content is RoomMessage.FileBased.Video) {
            return buildMessageKind(content, videoContent(content), roomId, link, event)
        }
        if (content is RoomMessage.FileBased.File) {
            return buildMessageKind(content, fileContent(content), roomId, link, event)
        }
        if (content is RoomMessage.FileBased.Audio) {
            return buildMessageKind(content, audioContent(content), roomId, link, event)
        }
        if (content is RoomMessage.Sticker) {
            // Only body and url are carried over; the four remaining sticker fields are always
            // null.
            return buildMessageKind(
                content,
                MessageContent.Sticker(
                    StickerPayload(
                        content.body,
                        content.url,
                        null,
                        null,
                        null,
                        null
                    )
                ),
                roomId,
                link,
                event
            )
        }
        if (content is Poll) {
            return mapPollEvent(content, event)
        }
        if (content is RoomMessage.Location) return buildMessageKind(
            content,
            MessageContent.Location(
                content.geoUri,
                content.body
            ),
            roomId,
            link,
            event
        )
        // Reached for any type not matched above, including content that is not a RoomMessage.
        return createFailedToParseContent(content)
    }

    /**
     * typeName defaults to the class's simple name, or "Unknown" when the class has none; the
     * message text always uses the class name, even when a typeName is passed in.
     */
    fun createFailedToParseContent(
        content: Content,
        typeName: String = content::class.simpleName ?: "Unknown"
    ): Result {
        return Result.Unsupported(
            typeName,
            "Unsupported content type: ${content::class.simpleName}"
        )
    }

    /**
     * isReply defaults to whether the relation is a Relation.Reply, so a thread relation counts as
     * not a reply unless the caller says otherwise.
     */
    suspend fun buildMessageKind(
        message: RoomMessage,
        messageContent: MessageContent,
        roomId: RoomId,
        link: Link,
        event: ClientEvent.RoomEvent<*>?,
        isReply: Boolean = isReplyRelation(message)
    ): Result {
        // Stays null when there is no relation; buildReplyFlow can also return null for a relation
        // without replyTo or for a thread that only falls back.
        val replyFlow = message.relatesTo?.let {
            replyFlowFor(
                roomId,
                it
            )
        }
        return buildResult(
            message,
            messageContent,
            replyFlow,
            isReply,
            resolveReplyId(
                message,
                event
            ),
            link
        )
    }

    fun isReplyRelation(content: TimelineContent): Boolean {
        return content.relatesTo is Relation.Reply
    }

    /**
     * Precedence: an event with aggregated relations gives its own id, otherwise a thread relation
     * gives the thread's event id, otherwise null.
     */
    fun resolveReplyId(
        content: TimelineContent,
        event: ClientEvent.RoomEvent<*>?
    ): String? {
        // an event that already carries aggregated relations answers with its own id
        if (event != null) {
            val relations = event.f()?.relations
            // Relations with no aggregation fall through to the thread check below.
            if (relations != null && aggregationOf(relations) != null) {
                return event.id.a()
            }
        }
        val relation = content.relatesTo
        if (relation is Relation.Thread) {
            return relation.eventId.a()
        }
        return null
    }

    /**
     * Splits the optional ReplyFlow into its initial reply and its update flow; both are null when
     * there is no reply flow.
     */
    suspend fun buildResult(
        message: RoomMessage,
        messageContent: MessageContent,
        replyFlow: ReplyFlow?,
        isReply: Boolean,
        replyId: String?,
        link: Link
    ): Result {
        val body = message.body
        val reply = replyFlow?.reply
        val replyUpdates = replyFlow?.flow
        val mentions = buildMentions(message)
        // Suspends on fetchLoadState, but only when the message carries a save request.
        val saveTarget = message.saveRequest?.let {
            loadSaveTarget(
                it
            )
        }
        return Result.Success(
            StoredMessage(
                messageContent,
                body,
                reply,
                replyUpdates,
                replyId,
                isReply,
                mentions,
                link,
                saveTarget
            )
        )
    }

    /**
     * Binds mapStoredEvent as the transform so replied-to events are mapped the same way as stored
     * ones.
     */
    suspend fun replyFlowFor(roomId: RoomId, relation: Relation?): ReplyFlow? {
        return buildReplyFlow(roomId, relation, ::mapStoredEvent)
    }

    /**
     * Returns null when the relation is null or has no replyTo; the transform runs only once the
     * observed event is found.
     */
    suspend fun buildReplyFlow(
        roomId: RoomId,
        relation: Relation?,
        transform: suspend (ClientEvent.RoomEvent<*>) -> Result
    ): ReplyFlow? {
        val replyTo = relation?.replyTo
        if (relation == null || replyTo == null) {
            return null
        }
        // a thread relation that only falls back to a reply shows no reply preview
        if (relation is Relation.Thread && relation.isFallingBack == true) {
            return null
        }
        val replyEventId = replyTo.eventId
        // the replied-to event is mapped again whenever its sender's profile changes
        val updates = matrixClient.observeEvent(
            roomId,
            replyEventId,
            direction
        ).flatMapLatest { fetched ->
            if (fetched == null) {
                // While the event cannot be fetched, the flow emits only a bare reference to its
                // id.
                flowOf<Any>(EventReference(replyEventId.a()))
            } else {
                // distinctUntilChanged skips re-mapping when the profile flow repeats an equal
                // value.
                keyStore.observeProfile(fetched.senderId()).distinctUntilChanged().map {
                    mapEvent(
                        roomId,
                        fetched,
                        transform
                    )
                }
            }
        }
        // The initial reply is always a bare EventReference, so consumers show a placeholder until
        // the flow emits a resolved value.
        return ReplyFlow(
            EventReference(replyEventId.a()),
            updates
        )
    }

    /**
     * Any transform result other than Success or Empty (for example Unsupported) degrades to a
     * bare EventReference; otherwise the result is paired with the sender's load state.
     */
    private suspend fun mapEvent(
        roomId: RoomId,
        fetched: FetchResult,
        transform: suspend (ClientEvent.RoomEvent<*>) -> Result
    ): Any {
        val returnValue: Result = transform(fetched.event)
        // Empty is compared by equality, while Success is matched by type.
        if (returnValue !is Result.Success && returnValue != Result.Empty) {
            return EventReference(fetched.eventId.a())
        }
        val eventId = fetched.eventId.a()
        return ResolvedOutcome(
            eventId,
            returnValue,
            fetchLoadState(
                roomId,
                fetched.senderId()
            )
        )
    }

    /**
     * A missing mention block or user list gives an empty list; the second MentionList argument is
     * always true.
     */
    fun buildMentions(content: TimelineContent): MentionList {
        val users = content.mentions?.users?.map { user -> user.b() }
        return MentionList(
            users ?: emptyList(),
            true
        )
    }

    /**
     * Returns null when the poll has no start; an unrecognised kind falls back to
     * PollKind.DISCLOSED, and the result starts with an empty answer map and the two nullable
     * fields unset.
     */
    fun buildPoll(poll: Poll, isLocked: Boolean): Result? {
        val start = poll.start ?: return null
        val question = start.question.text
        val pollKind = PollKind.fromValue(start.kind) ?: PollKind.DISCLOSED
        val maxSelections = start.maxSelections.toULong()
        val answers = start.answers.map { answer -> Item(answer.id, answer.text) }
        return Result.Poll(
            question,
            pollKind,
            maxSelections,
            answers,
            emptyMap(),
            null,
            isLocked,
            null
        )
    }

    /**
     * Reads only the first emission of the observed event; if nothing is fetched, the user id is
     * taken from the event passed in and the display name stays empty.
     */
    suspend fun buildSenderResult(
        event: ClientEvent.RoomEvent<*>,
        eventContext: EventContext
    ): Result.Reply {
        val fetched = matrixClient.observeEvent(
            event.d(),
            eventContext.eventId,
            direction
        ).firstOrNull()
        val senderUserId = fetched?.senderId()
        val profile = senderUserId?.let {
            // first() suspends until the profile flow emits and throws NoSuchElementException if
            // the flow completes without emitting.
            keyStore.observeProfile(it).first()
        }
        val displayName = profile?.displayName ?: ""
        val userId = senderUserId?.b() ?: event.b().b()
        val avatarUrl = profile?.avatarUrl
        // The encryption field of the event context alone decides between the Plain and Encrypted
        // reply variants.
        return if (eventContext.encryption == null) {
            Result.Reply.Plain(
                displayName,
                avatarUrl,
                userId
            )
        } else {
            Result.Reply.Encrypted(
                displayName,
                avatarUrl,
                userId
            )
        }
    }

    /**
     * Loads the load state for the request's room and user, then copies the request's ids and kind
     * value into the target.
     */
    suspend fun loadSaveTarget(saveRequest: SaveRequest): SaveTarget {
        val loadState = fetchLoadState(
            saveRequest.roomId,
            saveRequest.userId
        )
        return SaveTarget(
            saveRequest.userId.b(),
            loadState,
            saveRequest.kind.value,
            saveRequest.roomId.b()
        )
    }

    // keeps only the text that follows the reply fallback block
    fun removeReplyFallback(text: String): String =
        text.substringAfter("</mx-reply>")

    /**
     * The audio counts as encrypted whenever a file object is present; the encryptedFile marker
     * below follows from that.
     */
    fun audioContent(audio: RoomMessage.FileBased.Audio): MessageContent.Audio {
        val isEncrypted = audio.file != null
        val amplitudes = audio.waveform?.amplitudes?.map { it.toUShort() } ?: emptyList()
        var body = audio.body
        // Empty bodies fall back to fileName, then altText, then ""; for example body "", fileName
        // null, altText "clip" gives "clip".
        if (body.length == 0) {
            body = audio.fileName ?: audio.info?.altText ?: ""
        }
        // Media is built only from a plain url, so an audio message with only an encrypted file
        // has null media.
        val media = audio.url?.let { MediaDescriptor(MediaKind.Remote, it) }
        val caption = TextValue(audio.caption ?: "")
        val details = AudioDetails(
            audio.info?.mimeType,
            audio.info?.size,
            audio.info?.duration
        )
        // A waveform with no duration gets 0L, and each amplitude is converted with toUShort.
        val waveform = audio.waveform?.let {
            Waveform(
                it.duration ?: 0L,
                amplitudes
            )
        }
        val encryptedFile = if (isEncrypted) EncryptedFile.ENCRYPTED else null
        return MessageContent.Audio(
            AudioPayload(
                media,
                body,
                caption,
                details,
                waveform,
                encryptedFile
            )
        )
    }

    /**
     * Uses the same body fallback and url-only media rule as audioContent, but adds thumbnail
     * details instead of a waveform.
     */
    fun fileContent(file: RoomMessage.FileBased.File): MessageContent.File {
        var body = file.body
        if (body.length == 0) {
            body = file.fileName ?: file.info?.altText ?: ""
        }
        val media = file.url?.let { MediaDescriptor(MediaKind.Remote, it) }
        val caption = TextValue(file.caption ?: "")
        val mimeType = file.info?.mimeType
        val size = file.info?.size
        // Thumbnail height and width are widened to Long; missing values stay null.
        val thumbnail = file.info?.thumbnail?.let { i ->
            ThumbnailDetails(i.height?.toLong(), i.width?.toLong(), i.mimeType, i.size)
        }
        val thumbnailUrl = file.info?.thumbnailUrl?.let { TextValue(it) }
        return MessageContent.File(
            FilePayload(
                media,
                body,
                caption,
                FileDetails(
                    mimeType,
                    size,
                    thumbnail,
                    thumbnailUrl
                )
            )
        )
    }

    /**
     * Builds image details from the optional info block; each field is null when info is absent,
     * and the last ImageDetails field is always null.
     */
    fun imageContent(image: RoomMessage.FileBased.Image): MessageContent.Image {
        var body = image.body
        if (body.length == 0) {
            body = image.fileName ?: image.info?.altText ?: ""
        }
        val media = image.url?.let { MediaDescriptor(MediaKind.Remote, it) }
        val caption = TextValue(image.caption ?: "")
        val height = image.info?.height
        val width = image.info?.width
        val mimeType = image.info?.mimeType
        val size = image.info?.size
        val thumbnail = image.info?.thumbnail?.let { i ->
            ThumbnailDetails(i.height?.toLong(), i.width?.toLong(), i.mimeType, i.size)
        }
        val thumbnailUrl = image.info?.thumbnailUrl?.let { TextValue(it) }
        return MessageContent.Image(
            ImagePayload(
                media,
                body,
                caption,
                ImageDetails(
                    height,
                    width,
                    mimeType,
                    size,
                    thumbnail,
                    thumbnailUrl,
                    null
                )
            )
        )
    }

    /**
     * Like imageContent, but it also carries duration and the blurHash from the info block.
     */
    fun videoContent(video: RoomMessage.FileBased.Video): MessageContent.Video {
        var body = video.body
        if (body.length == 0) {
            body = video.fileName ?: video.info?.altText ?: ""
        }
        val media = video.url?.let { MediaDescriptor(MediaKind.Remote, it) }
        val caption = TextValue(video.caption ?: "")
        val duration = video.info?.duration
        val height = video.info?.height
        val width = video.info?.width
        val mimeType = video.info?.mimeType
        val size = video.info?.size
        val thumbnail = video.info?.thumbnail?.let { i ->
            ThumbnailDetails(i.height?.toLong(), i.width?.toLong(), i.mimeType, i.size)
        }
        val thumbnailUrl = video.info?.thumbnailUrl?.let { TextValue(it) }
        val blurHash = video.info?.blurHash
        return MessageContent.Video(
            VideoPayload(
                media,
                body,
                caption,
                VideoDetails(
                    duration,
                    height,
                    width,
                    mimeType,
                    size,
                    thumbnail,
                    thumbnailUrl,
                    blurHash
                )
            )
        )
    }
}
