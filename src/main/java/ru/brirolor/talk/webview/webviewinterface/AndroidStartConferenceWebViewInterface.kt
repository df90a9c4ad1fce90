/*
 * Opens the native conference screen from page calls. The page can pass room and space URL with or
 * without a pin code, or a JSON payload that ReactNativePayload.fromJson parses;
 * startNativeConferenceV2 takes the JSON route too. Every path ends in startConference. It stops
 * ConferenceService and then starts the activity built from a ReactNativeIntent.OpenConference
 * intent. isAnonymousInConferenceSupported reports a flag derived from remote configuration.
 */
package ru.brirolor.talk.webview.webviewinterface

import android.content.Context
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import ru.brirolor.talk.core.utils.isAtLeast
import ru.brirolor.talk.reactnative.ReactNativeIntent
import ru.brirolor.talk.reactnative.ReactNativePayload
import ru.brirolor.talk.services.conferenceservice.ConferenceService
import unnamed.RemoteConfig

class AndroidStartConferenceWebViewInterface(
    private val context: Context
) {
    @JavascriptInterface
    @Keep
    fun startNativeConference(room: String, spaceUrl: String, pinCode: String?) {
        startConference(
            ReactNativePayload(
                room,
                spaceUrl,
                pinCode,
            )
        )
    }

    @JavascriptInterface
    @Keep
    fun startNativeConference(room: String, spaceUrl: String) = startConference(ReactNativePayload(room, spaceUrl))

    @JavascriptInterface
    fun isAnonymousInConferenceSupported(): Boolean {
        val androidVersion = RemoteConfig.instance.getString("enable_anonymous_conference_from_version")
        // Compares the fixed version string with isAtLeast against the version read from remote
        // config, so the answer changes with that remote value alone.
        return "1.48.0".isAtLeast(androidVersion ?: "")
    }

    @JavascriptInterface
    fun startNativeConferenceV2(json: String) {
        startNativeConference(json)
    }

    @JavascriptInterface
    fun startNativeConference(json: String) {
        val payload = ReactNativePayload.fromJson(json)
        startConference(payload)
    }

    private fun startConference(payload: ReactNativePayload) {
        // The running conference service is stopped before the new conference activity is started,
        // so a new conference never starts while the old service is still running.
        ConferenceService.stopService(context)
        val intent = ReactNativeIntent.OpenConference(payload)
        context.startActivity(intent.toIntent(context))
    }
}
