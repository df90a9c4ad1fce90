/*
 * Keeps three parts of the app in step when the page starts or ends a call. Each method notifies
 * CallStateNotifier, posts a telecom event to the shared telecom call store and tells
 * TalkAudioManager, always in that order.
 */
package ru.brirolor.talk.webview.webviewinterface

import android.content.Context
import android.webkit.JavascriptInterface
import ru.brirolor.talk.core.device.strategy.CallStateNotifier
import ru.brirolor.talk.core.media.TalkAudioManager
import ru.brirolor.talk.core.utils.microphoneGranted
import ru.brirolor.talk.services.ServicesScope
import ru.brirolor.talk.services.notification.call.TelecomCallEvent

/**
 * Android-specific JS interface
 */
class AndroidNotificationWebViewInterface(
    private val context: Context,
    private val talkAudioManager: TalkAudioManager,
    private val callStateNotifier: CallStateNotifier
) {
    @JavascriptInterface
    fun enableOngoingCallNotification() {
        callStateNotifier.onCallStarted()
        // The outgoing-call event records whether microphone permission was granted at the moment
        // this method ran.
        ServicesScope.scope.telecomCallStore.setEvent(TelecomCallEvent.StartCallOutgoing(context.microphoneGranted()))
        talkAudioManager.startCall()
    }

    @JavascriptInterface
    fun disableOngoingCallNotification() {
        callStateNotifier.onCallEnded()
        ServicesScope.scope.telecomCallStore.setEvent(TelecomCallEvent.CancelCall)
        talkAudioManager.endCall()
    }
}
