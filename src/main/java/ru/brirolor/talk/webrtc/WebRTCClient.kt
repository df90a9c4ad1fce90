/*
 * Runs a WebRTC screen-sharing session whose signalling goes through JavaScript in a WebView.
 * Outgoing SDP and ICE messages are encoded as JSON and passed to rtcSendMessage via loadUrl, and
 * incoming descriptions arrive through passDescription. initialize creates the peer connection and
 * sends an offer. A received answer leads to the screen-capture permission request, and a received
 * offer is answered. The coroutines share one SupervisorJob scope; stopPeerConnection cancels its
 * children and clears the factory's connection, and an ICE disconnect, a refused permission or an
 * SdpException all end there.
 */
package ru.brirolor.talk.webrtc

import android.app.Activity
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import ru.brirolor.talk.TalkScope
import ru.brirolor.talk.notification.call.TelecomCallEvent
import ru.brirolor.talk.webrtc.dto.IceCandidateMessage
import ru.brirolor.talk.webrtc.dto.IceCandidatePayload
import ru.brirolor.talk.webrtc.dto.SDPMessage
import ru.brirolor.talk.webrtc.dto.SDPPayload
import ru.brirolor.talk.webrtc.utils.DefaultPeerConnectionObserver
import ru.brirolor.talk.webrtc.utils.SdpException
import ru.brirolor.talk.webrtc.utils.createValue
import ru.brirolor.talk.webrtc.utils.setValue
import timber.log.Timber

class WebRTCClient(
    private val activity: AppCompatActivity,
    private val webView: WebView
) {

    /**
     * SupervisorJob keeps one failing child from cancelling the others, and stopPeerConnection can
     * cancel the children without killing the scope, so later launches still run.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val errorHandler = CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }
    private val webRTCPeerConnectionFactory = WebRTCPeerConnectionFactory(
        activity,
        defaultPeerConnectionObserver,
        this::stopPeerConnection
    )
    /**
     * registerForActivityResult must run before the activity is started, so this client has to be
     * constructed early in the activity's lifecycle.
     */
    private val screenCapturePermission: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                approveStartSharing()
                // The collector runs until stopPeerConnection cancels the scope's children, and
                // each emission calls startCapture again with the same permission data.
                scope.launch(errorHandler) {
                    TalkScope.scope.startSharingCallback.observe().collect {
                        webRTCPeerConnectionFactory.startCapture(requireNotNull(result.data))
                    }
                }
                TalkScope.scope.telecomCallStore.event = TelecomCallEvent.StartScreenCapture
            } else {
                // A refused or cancelled permission dialog ends the whole session, not just the
                // sharing.
                stopPeerConnection()
            }
        }

    private fun approveStartSharing() {
        // Launched outside scope because stopPeerConnection calls approveStopSharing just before
        // cancelChildren. A job dispatched on scope would be cancelled before it ran, and the page
        // would never get the message.
        GlobalScope.launch(Dispatchers.Main + errorHandler) {
            webView.loadUrl("javascript:rtcSendMessage({ type: 'broadcast-started' })")
        }
    }

    private fun approveStopSharing() {
        GlobalScope.launch(Dispatchers.Main + errorHandler) {
            webView.loadUrl("javascript:rtcSendMessage({ type: 'broadcast-stopped' })")
        }
    }

    private fun askCapturePermission() {
        activity.getSystemService(MediaProjectionManager::class.java)
            .apply {
                screenCapturePermission.launch(createScreenCaptureIntent())
            }
    }

    /**
     * The offer is set as the local description and sent only if that step succeeds. A failed
     * createOffer is rethrown by getOrThrow into initialize's catch.
     */
    private suspend fun createOffer(peerConnection: PeerConnection) {
        val sessionDescription = createValue {
            peerConnection.createOffer(
                it,
                MediaConstraints()
            )
        }.getOrThrow()
        setValue {
            peerConnection.setLocalDescription(
                it,
                sessionDescription
            )
        }.onSuccess {
            send(sessionDescription)
        }
    }

    // Built anew on every access, so it is available while the factory is being constructed
    private val defaultPeerConnectionObserver
        get() = object : DefaultPeerConnectionObserver() {
            override fun onIceCandidate(iceCandidate: IceCandidate) {
                send(iceCandidate)
            }

            override fun onIceConnectionChange(state: PeerConnection.IceConnectionState) {
                // Only DISCONNECTED stops the session here; the other ICE states are ignored.
                if (state == PeerConnection.IceConnectionState.DISCONNECTED) {
                    stopPeerConnection()
                }
            }
        }

    internal suspend fun handleAnswer(sdpType: SessionDescription.Type, sdp: String) {
        val sessionDescription = SessionDescription(sdpType, sdp)
        // The result of setValue is not checked, so the permission request below follows even if
        // the remote description was not applied.
        setValue {
            webRTCPeerConnectionFactory.peerConnection?.setRemoteDescription(
                it,
                sessionDescription
            )
        }
        askCapturePermission()
    }

    internal suspend fun handleOffer() {
        // Builds the answer against the remote offer that passDescription has just set.
        val sdp2 = createValue {
            webRTCPeerConnectionFactory.peerConnection?.createAnswer(
                it,
                MediaConstraints()
            )
        }.getOrThrow()
        setValue {
            webRTCPeerConnectionFactory.peerConnection?.setLocalDescription(
                it,
                sdp2
            )
        }
        send(sdp2)
    }

    private fun send(iceCandidate: IceCandidate) {
        val payload =
            IceCandidatePayload(iceCandidate.sdp, iceCandidate.sdpMid, iceCandidate.sdpMLineIndex)
        val message = IceCandidateMessage("ice-candidate", payload)
        val json = Json.encodeToString(IceCandidateMessage.serializer(), message)
        // Dispatchers.Main overrides the scope's immediate dispatcher, so loadUrl is always posted
        // to the main thread, where WebView calls must run.
        scope.launch(Dispatchers.Main + errorHandler) {
            webView.loadUrl("javascript:rtcSendMessage($json)")
        }
    }

    internal fun stopPeerConnection() {
        // Order matters: notify the page first, then cancel the children, including the capture
        // collector, then release the connection.
        approveStopSharing()
        scope.coroutineContext.cancelChildren()
        webRTCPeerConnectionFactory.clearConnection()
    }

    fun initialize() {
        val peerConnection = webRTCPeerConnectionFactory.createPeerConnection()
        scope.launch(Dispatchers.Main + errorHandler) {
            try {
                createOffer(peerConnection)
            } catch (error: SdpException) {
                Timber.d(error)
                stopPeerConnection()
            }
        }
    }

    fun passDescription(typeStr: String, sdp: String) {
        scope.launch(Dispatchers.Main + errorHandler) {
            try {
                // uppercase maps "offer" to OFFER. PRANSWER and ANSWER both fall to handleAnswer.
                // An unknown string makes valueOf throw IllegalArgumentException, which the
                // SdpException catch misses, so errorHandler only logs it and the session stays
                // open.
                SessionDescription.Type.valueOf(typeStr.uppercase()).let {
                    when (it) {
                        SessionDescription.Type.OFFER -> {
                            val offer = SessionDescription(it, sdp)
                            setValue { observer ->
                                webRTCPeerConnectionFactory.peerConnection?.setRemoteDescription(
                                    observer,
                                    offer
                                )
                            }
                            handleOffer()
                        }
                        else -> handleAnswer(it, sdp)
                    }
                }
            } catch (error: SdpException) {
                Timber.d(error)
                stopPeerConnection()
            }
        }
    }

    private fun send(sessionDescription: SessionDescription) {
        // Lowercasing the enum name turns OFFER into "offer", the same form passDescription
        // accepts.
        val payload =
            SDPPayload(sessionDescription.type.toString().lowercase(), sessionDescription.description)
        val message = SDPMessage("sdp", payload)
        val json = Json.encodeToString(SDPMessage.serializer(), message)
        scope.launch(Dispatchers.Main + errorHandler) {
            webView.loadUrl("javascript:rtcSendMessage($json)")
        }
    }
}
