/*
 * Converts between typed requests for ReactNativeActivity and Android intents. toIntent builds an
 * explicit intent whose action comes from the subclass's Type, then adds either the conference
 * extras or the picture-in-picture URI and flags. fromIntent reverses this by matching the action
 * string back to a Type. An intent with an unknown action, or an open-conference intent without
 * the required extras, yields null instead of a request.
 */
package ru.brirolor.talk.reactnative

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

public sealed class ReactNativeIntent(
    public val type: Type,
) {
    public val action: String
        get() = type.action

    public data class OpenConference(
        public val payload: ReactNativePayload,
    ) : ReactNativeIntent(Type.OPEN_CONFERENCE)

    public data class EnterPip(
        public val uri: Uri? = null,
    ) : ReactNativeIntent(Type.ENTER_PIP)

    public fun toIntent(context: Context): Intent {
        val intent = Intent(context, ReactNativeActivity::class.java)
        intent.action = action
        return when (this) {
            is OpenConference -> {
                payload.writeToIntent(intent)
                intent
            }

            is EnterPip -> {
                uri?.let(intent::setData)
                // SINGLE_TOP together with REORDER_TO_FRONT brings an existing activity instance
                // forward instead of stacking a new one.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT,
                )
                // Starting an activity from a non-Activity context, such as a service or the
                // application context, needs FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent
            }
        }
    }

    public enum class Type(
        public val action: String,
    ) {
        OPEN_CONFERENCE("ru.brirolor.talk.intent.action.OPEN_CONFERENCE"),
        ENTER_PIP("ru.brirolor.talk.intent.action.ENTER_PIP"),;

        public companion object {
            /**
             * A null or unmatched action returns null, which fromIntent then turns into a null
             * request.
             */
            public fun fromAction(action: String?): Type? = entries.firstOrNull { it.action == action }
        }
    }

    public companion object {
        public fun fromIntent(intent: Intent?): ReactNativeIntent? =
            when (Type.fromAction(intent?.action)) {
                Type.OPEN_CONFERENCE -> {
                    val payload = ReactNativePayload.fromIntent(intent) ?: return null
                    OpenConference(payload)
                }

                Type.ENTER_PIP -> EnterPip(intent?.data)
                null -> null
            }
    }
}
