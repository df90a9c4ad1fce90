/*
 * Wraps a Messenger so that most calls pass straight through, while each outgoing send is timed
 * through perfMetrics and, once the message queue reports it delivered, announced as an analytics
 * event on the event bus. A tracked send goes through sendTracked around the delegate call, then
 * through runAfterDelivery, which registers a callback keyed by the chat's RoomId and the returned
 * id. Edits and deletes first read the target event from the Matrix client timeline, to get its
 * age or media url, before the delegate changes it. Both lookups turn failures into null but let
 * coroutine cancellation through.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import net.alvetra.trixnity.proxy.msg.exceptions.MessengerException
import ru.brirolor.talk.analytic.MessengerEventBus
import ru.brirolor.talk.analytic.events.domain.DeleteMessageEvent
import ru.brirolor.talk.analytic.events.domain.EditMessageEvent
import ru.brirolor.talk.analytic.events.domain.ReactMessageEvent
import ru.brirolor.talk.analytic.events.domain.SendMessageEvent
import ru.brirolor.talk.analytic.fields.MessageType
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics
import ru.brirolor.talk.messenger.telemetry.perf.SendOperationKind

/**
 * Because of "by delegate", any Messenger member not overridden below goes directly to the
 * delegate with no timing or analytics.
 */
internal class MessengerProxy(
    private val delegate: Messenger,
    private val api: MatrixClient,
    private val eventBus: MessengerEventBus,
    private val chatContext: ChatContext,
    private val messageQueue: MessageQueue,
    private val perfMetrics: MessengerPerfMetrics,
) : Messenger by delegate {

    /**
     * Built once from chatContext.chatId, so delivery callbacks and timeline lookups always use
     * this proxy's chat, whatever chatId argument a method receives.
     */
    private val scope = RoomId(chatContext.chatId)

    @Throws(MessengerException.Generic::class)
    override suspend fun getChatTitle(chatId: String) =
        delegate.getChatTitle(chatId)

    override suspend fun sendAttachment(
        chatId: String,
        audio: AudioInfo?,
        name: String,
        descriptor: MediaDescriptor,
        options: MediaOptions,
    ): String? {
        // A null id from the delegate skips both the send metrics and the analytics event, and
        // null is returned to the caller.
        val eventId = sendTracked(SendOperationKind.Media) {
            delegate.sendAttachment(chatId, audio, name, descriptor, options)
        }
        publishSendEvent(eventId, MessageType.Attach)
        return eventId
    }

    override suspend fun forwardMessage(source: MessageSource2, chatId: String) =
        delegate.forwardMessage(source, chatId)

    override suspend fun sendFile(
        chatId: String,
        name: String,
        caption: CaptionSource,
        fileName: String,
        descriptor: MediaDescriptor,
        options: MediaOptions,
    ): String? {
        val eventId = sendTracked(SendOperationKind.Media) {
            delegate.sendFile(chatId, name, caption, fileName, descriptor, options)
        }
        publishSendEvent(eventId, MessageType.Attach)
        return eventId
    }

    override fun getSession() =
        delegate.getSession()

    override suspend fun sendReaction(messageId: String, reaction: String): String? {
        val eventId = sendTracked(SendOperationKind.Reaction) {
            delegate.sendReaction(messageId, reaction)
        }
        // The reaction event carries the reaction string itself and is published only after
        // delivery, not when the send call returns.
        runAfterDelivery(eventId) {
            eventBus.publish(ReactMessageEvent(chatContext.chatId, chatContext.chatType, reaction))
        }
        return eventId
    }

    override fun isConnected() =
        delegate.isConnected()

    override suspend fun sendPoll(
        chatId: String,
        options: List<String>,
        flags: Byte,
        kind: PollKind,
    ): String? {
        val eventId = sendTracked(SendOperationKind.Poll) {
            delegate.sendPoll(chatId, options, flags, kind)
        }
        publishSendEvent(eventId, MessageType.Poll)
        return eventId
    }

    override suspend fun sendMediaMessage(
        chatId: String,
        info: MediaInfo,
        options: MediaOptions,
    ): String? {
        val eventId = sendTracked(SendOperationKind.Media) {
            delegate.sendMediaMessage(chatId, info, options)
        }
        publishSendEvent(eventId, MessageType.Attach)
        return eventId
    }

    override suspend fun loadHistory(count: Int) =
        delegate.loadHistory(count)

    /**
     * Returns milliseconds from the event's timestamp to now, for example timestamp 1000 and now
     * 4500 give 3500; an Unresolved link, a missing event or a failed lookup give null.
     */
    private suspend fun getMessageAge(link: Link): Long? {
        // A failed lookup means an unknown age; cancellation still propagates.
        val sentAt: Result<Long?> = try {
            Result.success(
                when (link) {
                    is Link.Event -> api.getTimelineEvent(scope, EventId(link.eventId)).first()?.timestamp
                    is Link.Unresolved -> null
                }
            )
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation of the calling coroutine from being swallowed as an
            // unknown age.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val ageMs = sentAt.getOrNull()
            ?.let { ts -> (Clock.System.now().toEpochMilliseconds() - ts).coerceAtLeast(0L) }
        return ageMs
    }

    override suspend fun fetchFileInfo(fileId: String) =
        delegate.fetchFileInfo(fileId)

    private suspend fun sendTracked(
        kind: SendOperationKind,
        send: suspend () -> String?,
    ): String? {
        // The start mark is taken before the delegate call, so the recorded time includes the
        // whole send.
        val start = perfMetrics.messageSend.markStart()
        // On a null id the function returns before onTransactionAssigned, so no metric entry
        // exists for it and callers' runAfterDelivery also does nothing.
        val transactionId = send() ?: return null
        // Links the start mark to the transaction id; onDelivered later closes the measurement
        // using this same id.
        perfMetrics.messageSend.onTransactionAssigned(transactionId, chatContext.chatId, kind, start)
        return transactionId
    }

    override suspend fun fetchStatus(messageId: String) =
        delegate.fetchStatus(messageId)

    override suspend fun fetchProfile(userId: String) =
        delegate.fetchProfile(userId)

    override suspend fun fetchDetails(userId: String) =
        delegate.fetchDetails(userId)

    /**
     * Shared by the attachment, file, poll, media, document and voice sends; each passes a fixed
     * false as the last event argument, while replies and plain messages use publishMessageEvent
     * instead.
     */
    private fun publishSendEvent(eventId: String?, type: MessageType) {
        runAfterDelivery(eventId) {
            eventBus.publish(SendMessageEvent(chatContext.chatId, type, chatContext.chatType, false))
        }
    }

    override suspend fun deleteMessage(link: Link, chatId: String) {
        when (link) {
            is Link.Event -> {
                // The url is looked up before the delegate deletes the message; it is null when
                // the lookup fails or the event has no media file.
                val url = fetchMediaUrl(link.eventId)
                delegate.deleteMessage(link, chatId)
                // Unlike sends, the delete event is published right after the delegate returns
                // rather than after delivery; if the delegate throws, nothing is published.
                eventBus.publish(DeleteMessageEvent(chatContext.chatId, url, chatContext.chatType))
            }

            is Link.Unresolved -> {
                // An unresolved link gets no url lookup and no analytics event.
                delegate.deleteMessage(link, chatId)
            }
        }
    }

    override suspend fun resolveAlias(alias: String, chatId: String) =
        delegate.resolveAlias(alias, chatId)

    override fun close() {
        delegate.closeQuietly()
    }

    override suspend fun getUnreadCount() =
        delegate.getUnreadCount()

    override suspend fun sendDocument(
        chatId: String,
        name: String,
        source: DocumentSource,
        fileName: String,
        descriptor: MediaDescriptor,
        options: MediaOptions,
    ): String? =
        sendTracked(SendOperationKind.Media) {
            delegate.sendDocument(chatId, name, source, fileName, descriptor, options)
        }.also {
            publishSendEvent(it, MessageType.Attach)
        }

    /**
     * Not suspending: it only registers a callback with messageQueue and returns, so the block
     * runs later, when the queue reports the event delivered in this chat.
     */
    private fun runAfterDelivery(eventId: String?, block: suspend () -> Unit) {
        if (eventId == null) return
        messageQueue.whenDelivered(scope, eventId) {
            // The delivery metric is recorded before the analytics block, so it is still recorded
            // even if that block throws.
            perfMetrics.messageSend.onDelivered(eventId)
            block()
        }
    }

    override suspend fun getMessageStatus(eventId: String) =
        delegate.getMessageStatus(eventId)

    override suspend fun filterMessages(chatId: String, ids: Set<String>) =
        delegate.filterMessages(chatId, ids)

    override suspend fun sendReply(target: ReplyTarget, text: String): String? {
        val eventId = sendTracked(SendOperationKind.Reply) {
            delegate.sendReply(target, text)
        }
        runAfterDelivery(eventId) {
            // Marked as a reply; sendMessage calls the same publisher without isReply.
            eventBus.publishMessageEvent(
                chatContext.chatId,
                chatContext.chatType,
                isReply = true,
                target,
            )
        }
        return eventId
    }

    override suspend fun sendVoiceMessage(
        chatId: String,
        audio: AudioInfo,
        parts: List<@JvmWildcard MessagePart>,
        caption: String,
        descriptor: MediaDescriptor,
        options: MediaOptions,
    ): String? {
        val eventId = sendTracked(SendOperationKind.VoiceMessage) {
            delegate.sendVoiceMessage(chatId, audio, parts, caption, descriptor, options)
        }
        publishSendEvent(eventId, MessageType.VoiceMessage)
        return eventId
    }

    /**
     * Same failure handling as getMessageAge: an unresolved url, missing event or failed lookup
     * all yield null, while cancellation is rethrown.
     */
    private suspend fun fetchMediaUrl(eventId: String): String? {
        // A failed lookup gives no url; cancellation still propagates.
        val url: Result<String?> = try {
            Result.success(
                api.getTimelineEvent(scope, EventId(eventId)).first()?.media?.file?.url
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return url.getOrNull()
    }

    override suspend fun saveAttachment(
        chatId: String,
        fileId: String,
        pending: SaveTarget,
    ) = delegate.saveAttachment(chatId, fileId, pending)

    override suspend fun sendMessage(target: ReplyTarget): String? {
        val eventId = sendTracked(SendOperationKind.Message) {
            delegate.sendMessage(target)
        }
        runAfterDelivery(eventId) {
            eventBus.publishMessageEvent(
                chatContext.chatId,
                chatContext.chatType,
                target = target,
            )
        }
        return eventId
    }

    override suspend fun editMessage(link: Link, options: EditOptions): String? {
        // The age is measured before the edit is sent, so it reflects the original message at the
        // time of the request; a failed lookup gives null but does not stop the edit.
        val ageMs = getMessageAge(link)
        val eventId = sendTracked(SendOperationKind.Edit) {
            delegate.editMessage(link, options)
        }
        runAfterDelivery(eventId) {
            // ageMs is captured now and reported later, once the edit is delivered.
            eventBus.publish(EditMessageEvent(chatContext.chatId, ageMs, chatContext.chatType))
        }
        return eventId
    }

    override fun getInfo() =
        delegate.getInfo()

    override fun getAccount() =
        delegate.getAccount()

    override suspend fun resolveChat(chatId: String) =
        delegate.resolveChat(chatId)

    override suspend fun listMembers(chatId: String, dmIds: List<String>) =
        delegate.listMembers(chatId, dmIds)

    override suspend fun getProfileInfo() =
        delegate.getProfileInfo()

    override suspend fun listChats(filter: Set<String>) =
        delegate.listChats(filter)

    override suspend fun getPage(page: Int) =
        delegate.getPage(page)

}
