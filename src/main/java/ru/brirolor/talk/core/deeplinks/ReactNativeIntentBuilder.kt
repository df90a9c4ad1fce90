/*
 * Builds an explicit Intent that launches ReactNativeActivity and copies a ReactNativePayload into
 * its extras under the ARG_ keys defined here, so the activity can read them back by the same
 * keys.
 */
package ru.brirolor.talk.core.deeplinks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.brirolor.talk.reactnative.ReactNativeActivity

object ReactNativeIntentBuilder {
    const val ARG_ROOM = "room"
    const val ARG_SERVER_URL = "server_url"
    const val ARG_PIN_CODE = "pin_code"
    const val ARG_LANGUAGE = "language"
    const val ARG_OUTGOING_CALLS = "outgoing_calls"

    fun build(context: Context, payload: ReactNativePayload, extras: Bundle? = null): Intent {
        val intent = Intent(context, ReactNativeActivity::class.java)
        intent.putExtra(ARG_ROOM, payload.room)
        intent.putExtra(ARG_SERVER_URL, payload.serverUrl)
        payload.pinCode?.let { intent.putExtra(ARG_PIN_CODE, it) }
        payload.language?.let { intent.putExtra(ARG_LANGUAGE, it) }
        payload.outgoingCalls?.let { intent.putExtra(ARG_OUTGOING_CALLS, it) }
        // Caller extras are added last, so any key in them that matches an ARG_ key replaces the
        // payload value.
        extras?.let { intent.putExtras(it) }
        return intent
    }
}
