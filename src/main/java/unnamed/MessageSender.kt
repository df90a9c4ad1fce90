/*
 * Contract for a client session with a server. It offers identity and state queries, suspending
 * actions for sync, rooms, membership, messages, calls and uploads, and flows of sync events and
 * messages. Most actions return Any, so callers must know the concrete result type of each
 * implementation. Only close, callMember and isVersion2 have bodies, and each one builds on
 * another member: close on destroy, callMember on call, and isVersion2 on protocolVersion.
 */
package unnamed

import java.io.Closeable
import java.io.File
import kotlinx.coroutines.flow.Flow

interface MessageSender : Closeable {
    fun updateSettings(listener: Listener): Any?
    val displayName: String
    fun userId(): String
    fun token(): String
    fun deviceId(): String
    fun homeserver(): String
    fun serverVersion(): String
    fun protocolVersion(): Long

    fun isLoggedIn(): Boolean
    fun isConnected(): Boolean
    fun isSyncing(): Boolean
    fun isPaused(): Boolean
    fun isReady(): Boolean
    fun lastSyncTime(): Long
    fun currentSyncState(): SyncStatusState
    fun syncStatus(): SyncStatusState
    fun storage(): Storage
    fun entries(): List<Any>

    suspend fun login(): Any
    suspend fun startSync(): Any
    suspend fun syncOnce(): Any
    suspend fun stop(): Any
    suspend fun pause(): Any
    suspend fun resume(): Any
    suspend fun backfill(): Any
    suspend fun reconnect(): Any?
    fun syncStatusNow(): SyncStatusState
    /**
     * Cold or hot behaviour of this flow is up to the implementation; collectors receive untyped
     * events.
     */
    fun syncEvents(): Flow<Any>
    suspend fun handleEvent(event: SyncEvent): Any
    suspend fun fetchEvent(eventId: String): Any
    suspend fun sendEvent(listener: Listener, type: String, typeFullName: String, body: String): Any
    suspend fun sendReadReceipts(roomIds: List<String>): Any

    suspend fun createRoom(aliasSuffix: String, alias: String, topic: String, invitees: List<String>): Any
    suspend fun resolveRoom(alias: String): Any
    suspend fun peekRoom(alias: String): Any
    suspend fun getRoom(roomId: String): Any
    suspend fun clearHistory(): Any
    suspend fun applyPolicy(policy: Policy): Any
    suspend fun applyFilter(filter: Filter): Any
    /**
     * Callers that omit the limit get 5.
     */
    suspend fun getMembers(limit: Int = 5): Any
    suspend fun search(query: String, searchTerm: String, filter: String): Any

    suspend fun forgetRoom(roomId: String): Any
    suspend fun clearCache(): Any
    suspend fun refreshToken(): Any
    suspend fun getProfile(userId: String): Any?

    suspend fun deleteMessage(eventId: String): Any
    suspend fun sendMessage(roomId: String, body: String, mentions: List<Any>): Any
    suspend fun paginate(roomId: String, eventIds: List<String>, limit: Int, direction: PollKind2): Any?
    suspend fun markRead(roomId: String): Any
    suspend fun refreshRooms(): Any
    suspend fun joinAll(): Any
    suspend fun joinRoom(roomId: String): Any?
    suspend fun acceptInvite(roomId: String): Any
    suspend fun rejectInvite(roomId: String): Any
    suspend fun leaveRoom(roomId: String): Any?
    suspend fun banUser(userId: String, reason: String? = null): Any
    suspend fun kickUser(userId: String, reason: String? = null): Any?
    suspend fun unbanUser(userId: String, reason: String? = null): Any?
    suspend fun inviteUser(userId: String): Any?
    suspend fun ignoreUser(userId: String): Any?
    suspend fun unignoreUser(userId: String): Any?
    suspend fun setDisplayName(name: String): Any?
    suspend fun setAvatarUrl(url: String): Any?
    suspend fun setAutoJoin(enabled: Boolean): Any?
    suspend fun setTyping(isTyping: Boolean): Any?
    suspend fun setNotificationsEnabled(enabled: Boolean): Any?

    suspend fun call(target: String, kind: CallKind): Result<Any?>
    /**
     * Every upload takes an UploadListener; the image and video variants below also take a
     * thumbnail file, a name and a MIME type.
     */
    suspend fun uploadAudio(file: File, info: AudioInfo, listener: UploadListener): Any?
    suspend fun uploadAudioWithWaveform(file: File, info: AudioInfo, waveform: List<Any>, listener: UploadListener): Any
    suspend fun uploadFile(file: File, info: FileInfo, listener: UploadListener): Any?
    suspend fun uploadKeys(keyId: String, data: ByteArray): Any?
    suspend fun uploadImage(file: File, thumbnail: File, info: ImageInfo, name: String, mimeType: String, listener: UploadListener): Any
    suspend fun uploadVideo(file: File, thumbnail: File, info: VideoInfo, name: String, mimeType: String, listener: UploadListener): Any

    fun messageFlow(): Flow<Any>

    suspend fun peek(roomId: String, options: List<Any>): Any
    suspend fun verifyDevice(deviceId: String, type: String): Any

    /**
     * The only teardown hook implementations must supply; close forwards to it.
     */
    fun destroy()

    /**
     * Because close just calls destroy, a use block or try-with-resources tears the sender down on
     * exit, so cleanup belongs in destroy.
     */
    override fun close() {
        destroy()
    }

    /**
     * Shortcut for call with CALL_MEMBER that returns its Result unchanged, failures included.
     */
    suspend fun callMember(userId: String): Result<Any?> {
        return call(userId, CallKind.CALL_MEMBER)
    }

    /**
     * True only when protocolVersion returns exactly 2; it calls protocolVersion on each read, so
     * it tracks any change.
     */
    val isVersion2: Boolean
        get() = protocolVersion() == 2L
}
