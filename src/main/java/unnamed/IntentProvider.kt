/*
 * Gives the Intent that opens a session's room on a given thread.
 */
package unnamed

import android.content.Intent

/** Builds the intents that open the messenger on a room (notifications use them). */
interface IntentProvider {
    fun getViewRoomIntent(sessionId: String, roomId: String, threadId: String): Intent
}
