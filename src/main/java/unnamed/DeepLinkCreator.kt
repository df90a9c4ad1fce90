/*
 * A single method; all three ids are non-null strings, threadId included.
 */
package unnamed

/** Writes the messenger's deep link to a room, or a thread in it, of a session. */
interface DeepLinkCreator {
    fun createDeepLink(sessionId: String, roomId: String, threadId: String): String
}
