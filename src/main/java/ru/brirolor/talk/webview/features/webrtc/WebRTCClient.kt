/*
 * Connects a native WebRTC peer connection to a page in a WebView. Local SDP and ICE candidates
 * are encoded as JSON and passed to the page's rtcSendMessage through javascript: URLs, and the
 * page's descriptions come back through passDescription. initialize sends an offer. A received
 * answer sets the remote description and hands off to the content sharing strategy, which may ask
 * for screen capture permission through the activity result launcher. Signaling coroutines run in
 * a private main-thread scope, and stopPeerConnection cancels that scope, stops the share session
 * and clears the connection.
 */
package ru.brirolor.talk.webview.features.webrtc

import android.app.Activity
import android.media.projection.MediaProjectionManager
import android.webkit.WebView

import androidx.activity.result.contract.ActivityResultContracts

import java.util.Locale

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

import ru.brirolor.talk.core.device.strategy.ContentShareSession
import ru.brirolor.talk.core.device.strategy.ContentSharingStrategy
import ru.brirolor.talk.core.sentry.SentryManager
import ru.brirolor.talk.services.ServicesScope
import ru.brirolor.talk.services.notification.call.TelecomCallEvent
import ru.brirolor.talk.webview.WebViewScope
import ru.brirolor.talk.webview.features.webrtc.dto.IceCandidateMessage
import ru.brirolor.talk.webview.features.webrtc.dto.IceCandidatePayload
import ru.brirolor.talk.webview.features.webrtc.dto.SDPMessage
import ru.brirolor.talk.webview.features.webrtc.dto.SDPPayload
import ru.brirolor.talk.webview.features.webrtc.utils.DefaultPeerConnectionObserver
import ru.brirolor.talk.webview.features.webrtc.utils.SdpException
import ru.brirolor.talk.webview.features.webrtc.utils.createValue
import ru.brirolor.talk.webview.features.webrtc.utils.setValue

import timber.log.Timber

import androidx.appcompat.app.AppCompatActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class WebRTCClient(
    private val activity: AppCompatActivity,
    private val webView: WebView,
    private val webRTCConfig: WebRTCConfig,
    private val contentSharingStrategy: ContentSharingStrategy,
) {
    /**
     * Assigned only in handleAnswer. stopPeerConnection stops it and resets it to null, so a
     * repeated stop call skips it.
     */
    private var activeShareSession: ContentShareSession? = null
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings. stopPeerConnection
     * cancels the whole job, and after that any new launch in this scope does not run its body.
     */
    private val scope = kotlinx.coroutines.CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val errorHandler = SentryManager.coroutineExceptionHandler()

    /**
     * The factory receives this client's observer and a callback that tears this client down. The
     * observer is a getter with no backing field, so reading it here, before its declaration, is
     * valid.
     */
    internal val webRTCPeerConnectionFactory = WebRTCPeerConnectionFactory(
        activity,
        webRTCConfig,
        defaultPeerConnectionObserver,
        { stopPeerConnection() }
    )

    /**
     * The Activity Result API requires registration before the activity reaches STARTED, so this
     * client must be constructed early in the activity's lifecycle.
     */
    private val screenCapturePermission =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                approveStartSharing()
                // Activity results arrive on the main thread, so the scope's Main.immediate
                // dispatcher starts this collector at once, before the telecom event below is set.
                // It keeps collecting until stopPeerConnection cancels the scope.
                scope.launch(errorHandler) {
                    // Capture starts whenever the web view signals that sharing may begin
                    WebViewScope.scope.startSharingCallback.observe().collect {
                        // requireNotNull throws if the granted result carries no data intent, and
                        // errorHandler receives that exception.
                        webRTCPeerConnectionFactory.startCapture(requireNotNull(result.data))
                    }
                }
                ServicesScope.scope.telecomCallStore.setEvent(TelecomCallEvent.StartScreenCapture)
            } else {
                stopPeerConnection()
            }
        }

    private fun approveStartSharing() {
        // GlobalScope is used instead of scope, so this message is not dropped when
        // stopPeerConnection cancels scope.
        GlobalScope.launch(Dispatchers.Main + errorHandler) {
            webView.loadUrl("javascript:rtcSendMessage({ type: 'broadcast-started' })")
        }
    }

    private fun approveStopSharing() {
        // Called from stopPeerConnection just before scope is cancelled, so it must not depend on
        // scope to be delivered.
        GlobalScope.launch(Dispatchers.Main + errorHandler) {
            webView.loadUrl("javascript:rtcSendMessage({ type: 'broadcast-stopped' })")
        }
    }

    private fun askCapturePermission() {
        val manager = activity.getSystemService(MediaProjectionManager::class.java)
        screenCapturePermission.launch(manager.createScreenCaptureIntent())
    }

    /**
     * getOrThrow propagates a failed offer creation to the caller. The offer is sent to the page
     * only if setting it as the local description succeeds.
     */
    private suspend fun createOffer(peerConnection: PeerConnection) {
        val sessionDescription = createValue { observer ->
            peerConnection.createOffer(observer, MediaConstraints())
        }.getOrThrow()
        setValue { observer ->
            peerConnection.setLocalDescription(observer, sessionDescription)
        }.onSuccess { send(sessionDescription) }
    }

    /**
     * Each read builds a new observer object. Only DISCONNECTED triggers teardown; other ICE
     * states are ignored here.
     */
    private val defaultPeerConnectionObserver: DefaultPeerConnectionObserver
        get() = object : DefaultPeerConnectionObserver() {
            override fun onIceCandidate(iceCandidate: IceCandidate) {
                send(iceCandidate)
            }

            override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
                if (iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED) {
                    stopPeerConnection()
                }
            }
        }

    internal suspend fun handleAnswer(type: SessionDescription.Type?, sdp: String) {
        val remoteSessionDescription = SessionDescription(type, sdp)

        // If the factory has no connection, the safe call skips setRemoteDescription.
        setValue { observer ->
            webRTCPeerConnectionFactory.getPeerConnection()
                ?.setRemoteDescription(observer, remoteSessionDescription)
        }

        // The strategy gets three callbacks, for teardown, for reporting that the broadcast
        // started, and for requesting capture permission, and it decides which of them to use.
        activeShareSession = contentSharingStrategy.startContentShare(
            webRTCPeerConnectionFactory,
            { stopPeerConnection() },
            { approveStartSharing() },
            { askCapturePermission() }
        )
    }

    /**
     * Runs after passDescription has set the remote offer, then creates the answer and sends it.
     * The result of setting the local description is not checked before sending.
     */
    internal suspend fun handleOffer() {
        val sessionDescription = createValue { observer ->
            webRTCPeerConnectionFactory.getPeerConnection()?.createAnswer(observer, MediaConstraints())
        }.getOrThrow()

        setValue { observer ->
            webRTCPeerConnectionFactory.getPeerConnection()
                ?.setLocalDescription(observer, sessionDescription)
        }

        send(sessionDescription)
    }

    private fun send(sdp: SessionDescription) {
        // The type is lowercased, so Type.OFFER is sent as "offer" and Type.ANSWER as "answer".
        val sdpMessage = SDPMessage(
            "sdp",
            SDPPayload(
                sdp.type.toString().lowercase(Locale.ROOT),
                sdp.description
            )
        )
        val messageText = Json.encodeToString(sdpMessage)
        // Plain Dispatchers.Main replaces the scope's immediate dispatcher, so loadUrl is posted
        // to the main thread rather than run inline.
        scope.launch(Dispatchers.Main + errorHandler) {
            webView.loadUrl("javascript:rtcSendMessage($messageText)")
        }
    }

    internal fun stopPeerConnection() {
        activeShareSession?.stop()
        activeShareSession = null
        approveStopSharing()
        // Cancels every coroutine in scope, including the startSharingCallback collector.
        scope.coroutineContext.cancel()
        webRTCPeerConnectionFactory.clearConnection()
    }

    fun initialize() {
        // The connection is created synchronously. Only the offer exchange runs in a coroutine,
        // and an SdpException there tears everything down.
        val peerConnection = webRTCPeerConnectionFactory.createPeerConnection()
        scope.launch(Dispatchers.Main + errorHandler) {
            try {
                createOffer(peerConnection)
            } catch (exception: SdpException) {
                Timber.d(exception)
                stopPeerConnection()
            }
        }
    }

    fun passDescription(typeStr: String, sdp: String) {
        scope.launch(Dispatchers.Main + errorHandler) {
            try {
                // For example, "offer" becomes OFFER. A string that is no Type name throws
                // IllegalArgumentException, which the SdpException catch does not take, so it
                // reaches errorHandler.
                val sdpType = typeStr.uppercase(Locale.ROOT)
                    .let(SessionDescription.Type::valueOf)
                // Every type other than OFFER, PRANSWER included, takes the answer path.
                if (sdpType == SessionDescription.Type.OFFER) {
                    setValue { observer ->
                        webRTCPeerConnectionFactory.getPeerConnection()
                            ?.setRemoteDescription(observer, SessionDescription(sdpType, sdp))
                    }
                    handleOffer()
                } else {
                    handleAnswer(sdpType, sdp)
                }
            } catch (exception: SdpException) {
                Timber.d(exception)
                stopPeerConnection()
            }
        }
    }

    private fun send(iceCandidate: IceCandidate) {
        // The candidate's SDP line, mid and m-line index are copied into the payload under the
        // message kind "ice-candidate".
        val message = IceCandidateMessage(
            "ice-candidate",
            IceCandidatePayload(
                iceCandidate.sdp,
                iceCandidate.sdpMid,
                iceCandidate.sdpMLineIndex
            )
        )
        val messageText = Json.encodeToString(message)
        scope.launch(Dispatchers.Main + errorHandler) {
            webView.loadUrl("javascript:rtcSendMessage($messageText)")
        }
    }
}
