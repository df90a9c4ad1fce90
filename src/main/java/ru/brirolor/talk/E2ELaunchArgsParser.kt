package ru.brirolor.talk

import android.content.Intent
import ru.brirolor.talk.reactnative.ReactNativePayload

/**
 * Launch arguments that an end-to-end test run hands to MainActivity: a conference to open (the
 * launch JSON the web page also sends), or a messenger session to sign in with.
 */
object E2ELaunchArgsParser {
    private const val EXTRA_CONFERENCE = "e2e_conference"
    private const val EXTRA_SESSION_TOKEN = "e2e_session_token"
    private const val EXTRA_USER_KEY = "e2e_user_key"
    private const val EXTRA_SPACE_URL = "e2e_space_url"

    fun parse(intent: Intent?): ReactNativePayload? =
        intent?.getStringExtra(EXTRA_CONFERENCE)?.let { json -> runCatching { ReactNativePayload.fromJson(json) }.getOrNull() }

    fun parseMessengerSession(intent: Intent?): MessengerSessionArgs? {
        val sessionToken = intent?.getStringExtra(EXTRA_SESSION_TOKEN) ?: return null
        val userKey = intent.getStringExtra(EXTRA_USER_KEY) ?: return null
        val spaceUrl = intent.getStringExtra(EXTRA_SPACE_URL) ?: return null
        return MessengerSessionArgs(sessionToken = sessionToken, userKey = userKey, spaceUrl = spaceUrl)
    }
}
