package unnamed

/**
 * Key scope for group session.
 */
sealed interface KeyScope {
    /**
     * Session ID for this scope.
     */
    val sessionId: SessionId

    /**
     * Root key scope without a specific context.
     */
    data class Root(
        override val sessionId: SessionId,
    ) : KeyScope

    /**
     * Room key scope for a specific room and optionally a thread.
     */
    data class Room(
        override val sessionId: SessionId,
        val roomId: RoomId,
        val threadId: ThreadId?,
    ) : KeyScope
}
