/*
 * Wraps the three ways MainActivity can be launched as typed values and converts them to and from
 * Android intents. Each subtype is tied to a Type, whose action string goes on the intent, and any
 * payload travels as intent data or a private extra. toIntent builds the intent and fromIntent
 * reads one back, so the two must agree on action strings and extra keys.
 */
package ru.brirolor.talk

import android.content.Context
import android.content.Intent
import android.net.Uri

import ru.brirolor.talk.core.utils.ExternalUriParser

sealed class MainActivityIntent(val type: Type) {
    data class OpenUrl(val uri: Uri?) : MainActivityIntent(Type.OPEN_URL)
    data class AnswerCall(val url: String) : MainActivityIntent(Type.ANSWER_CALL)
    data class RejectCall(val roomName: String?) : MainActivityIntent(Type.REJECT_CALL)

    val action: String get() = type.action

    /**
     * SINGLE_TOP with CLEAR_TOP reuses a MainActivity already at the top of the task and removes
     * activities above an existing one, so the intent usually arrives in onNewIntent rather than
     * in a new instance.
     */
    fun toIntent(context: Context) = Intent(context, MainActivity::class.java)
        .setAction(action)
        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .apply {
            // OpenUrl puts the URI in the intent data, not in an extra, so fromIntent must read it
            // back through ExternalUriParser and not through EXTRA_URL.
            when (this@MainActivityIntent) {
                is OpenUrl -> data = uri
                is AnswerCall -> putExtra(EXTRA_URL, url)
                is RejectCall -> putExtra(EXTRA_ROOM_NAME, roomName)
            }
        }

    companion object {
        private const val EXTRA_URL = "ru.brirolor.talk.intent.extra.URL"
        private const val EXTRA_ROOM_NAME = "ru.brirolor.talk.intent.extra.ROOM_NAME"

        /**
         * Returns null for a null intent, an unknown action, or an ANSWER_CALL intent without a
         * URL extra. REJECT_CALL always yields a value, even when the room name is missing.
         */
        fun fromIntent(intent: Intent?) = intent?.let { it ->
            when (Type.fromAction(it.action)) {
                Type.OPEN_URL -> ExternalUriParser.extractUri(it)?.let(::OpenUrl)
                Type.ANSWER_CALL -> it.getStringExtra(EXTRA_URL)?.let(::AnswerCall)
                Type.REJECT_CALL -> RejectCall(it.getStringExtra(EXTRA_ROOM_NAME))
                null -> null
            }
        }
    }

    enum class Type(val action: String) {
        OPEN_URL("ru.brirolor.talk.intent.action.OPEN_URL"),
        ANSWER_CALL("ru.brirolor.talk.intent.action.ANSWER_CALL"),
        REJECT_CALL("ru.brirolor.talk.intent.action.REJECT_CALL");

        companion object {
            /**
             * A null action matches no entry, because every action string is non-null.
             */
            fun fromAction(action: String?) = entries.firstOrNull { it.action == action }
        }
    }
}
