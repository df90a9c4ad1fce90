/*
 * Lets WebView JavaScript drive WebRTC: initialize and passDescription go straight to the
 * WebRTCClient. stopScreenCapture instead posts a StopScreenCapture event to the shared telecom
 * call store, so whatever watches that store handles it.
 */
package ru.brirolor.talk.webviewinterface

import android.webkit.JavascriptInterface

import ru.brirolor.talk.services.ServicesScope
import ru.brirolor.talk.services.notification.call.TelecomCallEvent
import ru.brirolor.talk.webview.features.webrtc.WebRTCClient

class AndroidWebRtcWebViewInterface(private val webRTCClient: WebRTCClient) {

    @JavascriptInterface
    fun initialize() {
        webRTCClient.initialize()
    }

    @JavascriptInterface
    fun passDescription(typeStr: String, sdp: String) {
        webRTCClient.passDescription(typeStr, sdp)
    }

    @JavascriptInterface
    fun startScreenCapture() = Unit

    @JavascriptInterface
    fun stopScreenCapture() {
        ServicesScope.scope.telecomCallStore.setEvent(TelecomCallEvent.StopScreenCapture)
    }
}
