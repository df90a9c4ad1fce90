package ru.brirolor.talk.webview.webviewinterface

import android.webkit.JavascriptInterface
import ru.brirolor.talk.services.ServicesScope
import ru.brirolor.talk.services.notification.call.TelecomCallEvent
import ru.brirolor.talk.webview.features.webrtc.WebRTCClient

/** The page's WebRTC screen sharing (webviewinterface/ holds the older copy). */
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
