/*
 * Builds intents that open a room, or a thread in it. Each is an ACTION_VIEW intent aimed at
 * EntryPointActivity, whose data is a deep-link URI built from the session, room and thread ids.
 */
package ru.brirolor.talk.messenger.entryPoint.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.brirolor.talk.messenger.entryPoint.EntryPointActivity
import unnamed.DeepLinkCreator
import unnamed.IntentProvider

public class DefaultIntentProvider(
    private val context: Context,
    private val deepLinkCreator: DeepLinkCreator,
) : IntentProvider {

    override fun getViewRoomIntent(sessionId: String, roomId: String, threadId: String): Intent {
        // Explicit component, so only EntryPointActivity receives it.
        return Intent(context, EntryPointActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(
                deepLinkCreator.createDeepLink(
                    sessionId = sessionId,
                    roomId = roomId,
                    threadId = threadId,
                )
            )
        }
    }
}
