/*
 * Holds the launch parameters for a conference and moves them between three forms: a JSON start
 * payload, an Android Intent's extras and this data class. writeToIntent always stores room and
 * server URL, and stores each optional field only when it is non-null, under the ARG_ keys.
 * fromBundle reads the same keys back, so the two must stay in step. fromJson fills only the first
 * six fields, so identity fields such as the session token and email stay null.
 */
package ru.brirolor.talk.reactnative

import android.content.Intent
import android.os.Bundle

import kotlinx.serialization.json.Json

import ru.brirolor.talk.webview.webviewinterface.StartConferencePayload

public data class ReactNativePayload(
    val room: String,
    val serverUrl: String,
    val pinCode: String? = null,
    val language: String? = null,
    val outgoingCalls: String? = null,
    val joinIntent: String? = null,
    val sessionToken: String? = null,
    val displayName: String? = null,
    val email: String? = null,
    val userKey: String? = null,
    val avatar: String? = null,
    val anonymousId: String? = null,
    val e2eBridgeUrl: String? = null,
) {
    /**
     * Changes the given intent in place and returns it so calls can chain. Optional fields that
     * are null are not written, and getString later reads them back as null.
     */
    fun writeToIntent(target: Intent): Intent {
        target.putExtra(ARG_ROOM, room)
        target.putExtra(ARG_SERVER_URL, serverUrl)
        pinCode?.let { target.putExtra(ARG_PIN_CODE, it) }
        language?.let { target.putExtra(ARG_LANGUAGE, it) }
        outgoingCalls?.let { target.putExtra(ARG_OUTGOING_CALLS, it) }
        joinIntent?.let { target.putExtra(ARG_JOIN_INTENT, it) }
        sessionToken?.let { target.putExtra(ARG_SESSION_TOKEN, it) }
        displayName?.let { target.putExtra(ARG_DISPLAY_NAME, it) }
        email?.let { target.putExtra(ARG_EMAIL, it) }
        userKey?.let { target.putExtra(ARG_USER_KEY, it) }
        avatar?.let { target.putExtra(ARG_AVATAR, it) }
        anonymousId?.let { target.putExtra(ARG_ANONYMOUS_ID, it) }
        e2eBridgeUrl?.let { target.putExtra(ARG_E2E_BRIDGE_URL, it) }
        return target
    }

    public companion object {
        /**
         * Unknown keys in the launch JSON are skipped instead of failing decoding, so extra fields
         * in the start payload don't break parsing.
         */
        private val launchJson = Json {
            ignoreUnknownKeys = true
        }

        /**
         * writeToIntent and fromBundle share these keys, so renaming one breaks the round trip
         * through an intent.
         */
        const val ARG_ROOM = "room"
        const val ARG_SERVER_URL = "server_url"
        const val ARG_PIN_CODE = "pin_code"
        const val ARG_LANGUAGE = "language"
        const val ARG_OUTGOING_CALLS = "outgoing_calls"
        const val ARG_JOIN_INTENT = "join_intent"
        const val ARG_SESSION_TOKEN = "session_token"
        const val ARG_DISPLAY_NAME = "display_name"
        const val ARG_EMAIL = "email"
        const val ARG_USER_KEY = "user_key"
        const val ARG_AVATAR = "avatar"
        const val ARG_ANONYMOUS_ID = "anonymous_id"
        const val ARG_E2E_BRIDGE_URL = "e2e_bridge_url"

        fun fromJson(json: String): ReactNativePayload {
            // Malformed JSON makes decodeFromString throw, and this method does not catch the
            // exception.
            val payload = launchJson.decodeFromString(StartConferencePayload.serializer(), json)
            return ReactNativePayload(
                room = payload.room,
                serverUrl = payload.spaceUrl,
                pinCode = payload.pinCode,
                language = payload.language,
                outgoingCalls = payload.outgoingCalls,
                joinIntent = payload.joinIntent,
            )
        }

        fun fromIntent(intent: Intent?): ReactNativePayload? = intent?.extras.fromBundle()

        fun Bundle?.fromBundle(): ReactNativePayload? {
            // Room and server URL are required. A null bundle, or either value missing or blank
            // (for example "  "), returns null instead of a payload. Optional fields are read as
            // they are, so a blank optional string stays blank.
            val room = this?.getString(ARG_ROOM)?.takeUnless { it.isNullOrBlank() } ?: return null
            val serverUrl = this.getString(ARG_SERVER_URL)?.takeUnless { it.isNullOrBlank() } ?: return null
            return ReactNativePayload(
                room = room,
                serverUrl = serverUrl,
                pinCode = this.getString(ARG_PIN_CODE),
                language = this.getString(ARG_LANGUAGE),
                outgoingCalls = this.getString(ARG_OUTGOING_CALLS),
                joinIntent = this.getString(ARG_JOIN_INTENT),
                sessionToken = this.getString(ARG_SESSION_TOKEN),
                displayName = this.getString(ARG_DISPLAY_NAME),
                email = this.getString(ARG_EMAIL),
                userKey = this.getString(ARG_USER_KEY),
                avatar = this.getString(ARG_AVATAR),
                anonymousId = this.getString(ARG_ANONYMOUS_ID),
                e2eBridgeUrl = this.getString(ARG_E2E_BRIDGE_URL),
            )
        }
    }
}
