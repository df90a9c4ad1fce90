/*
 * Builds and tears down one outgoing WebRTC video session: a lazily created PeerConnectionFactory
 * yields a peer connection carrying a single video track, and a screen or camera capturer then
 * feeds frames into that track's source. Calls must run as createPeerConnection, then one of the
 * capture starts, then stopCapture or clearConnection; starting capture first fails because the
 * video source is still null. The peer connection, capturer, source and texture helper are shared
 * mutable fields that clearConnection disposes and resets together, and capture loss reports back
 * through the stopPeerConnection callback.
 */
package ru.brirolor.talk.webview.features.webrtc

import android.content.Context
import android.content.Intent

import org.webrtc.Camera2Capturer
import org.webrtc.CameraVideoCapturer
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

import ru.brirolor.talk.core.utils.Dimensions
import ru.brirolor.talk.core.utils.getDisplayDimensions
import ru.brirolor.talk.webview.features.webrtc.utils.DefaultPeerConnectionObserver
import ru.brirolor.talk.webview.features.webrtc.utils.OrientationAwareScreenCapturer

import timber.log.Timber

class WebRTCPeerConnectionFactory(
    private val context: Context,
    private val webRTCConfig: WebRTCConfig,
    private val defaultPeerConnectionObserver: DefaultPeerConnectionObserver,
    private val stopPeerConnection: () -> Unit,
) {

    /**
     * One EGL context is shared by the encoder, the decoder and the capture texture helper, so
     * captured frames stay on the same GPU context.
     */
    private val eglContext = EglBase.create().eglBaseContext

    private val factory by lazy {
        // Initialization runs only once, on the first use of factory, because lazy caches the
        // built factory.
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(context)
                .createInitializationOptions(),
        )
        val options = PeerConnectionFactory.Options().apply {
            // Sets the four lowest bits (value 15) of the mask of network adapter types that ICE
            // skips.
            networkIgnoreMask = 1 shl 0 or (1 shl 1) or (1 shl 2) or (1 shl 3)
        }
        // The encoder factory arguments enable the Intel VP8 encoder and leave H.264 high profile
        // off.
        PeerConnectionFactory.builder().setOptions(options)
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(eglContext))
            .setVideoEncoderFactory(DefaultVideoEncoderFactory(eglContext, true, false)).createPeerConnectionFactory()
    }

    private var peerConnection: PeerConnection? = null
    private var videoCapturer: VideoCapturer? = null
    private var videoSource: VideoSource? = null
    private var captureTextureHelper: SurfaceTextureHelper? = null

    fun getPeerConnection() = peerConnection

    @Synchronized
    fun clearConnection() {
        // Capture stops before the capturer is disposed, and the capturer is disposed before the
        // texture helper it draws into; nulling the fields afterwards lets a later
        // createPeerConnection start fresh.
        stopCapture()
        videoCapturer?.dispose()
        captureTextureHelper?.dispose()
        captureTextureHelper = null
        videoSource?.dispose()
        peerConnection?.dispose()
        videoCapturer = null
        videoSource = null
        peerConnection = null
    }

    fun createPeerConnection(): PeerConnection {
        val iceServers = listOf(
            PeerConnection.IceServer.builder("stun:stun1.media-relay.example:34788").createIceServer(),
            PeerConnection.IceServer.builder("stun:stun2.media-relay.example:34788").createIceServer(),
            PeerConnection.IceServer.builder("stun:stun3.media-relay.example:34788").createIceServer(),
            PeerConnection.IceServer.builder("stun:stun4.media-relay.example:34788").createIceServer(),
            PeerConnection.IceServer.builder("stun:stun5.media-relay.example:34788").createIceServer(),
        )
        val rtcConfig = PeerConnection.RTCConfiguration(iceServers).apply {
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        }
        // requireNotNull throws IllegalArgumentException if the library returns no connection, and
        // the field then keeps its previous value.
        peerConnection = requireNotNull(factory.createPeerConnection(rtcConfig, defaultPeerConnectionObserver))
        // Only the maximum bitrate is capped, and null leaves the minimum and start values to the
        // library; with the Default preset the cap is 2 500 000 bps.
        peerConnection!!.setBitrate(null, null, webRTCConfig.bitrate)

        // createVideoTrack sets videoSource, which initializeCapturer later requires.
        peerConnection!!.addTrack(createVideoTrack())
        return peerConnection!!
    }

    private fun createVideoTrack(): VideoTrack {
        // true marks the source as a screencast.
        videoSource = factory.createVideoSource(true)
        return factory.createVideoTrack("VIDEO_TRACK_ID", videoSource)
    }

    fun startCapture(screenSharingIntent: Intent) {
        // The display size serves as both the source output format and the capture size.
        val xy = getDisplayDimensions(context)
        val capturer = OrientationAwareScreenCapturer(
            screenSharingIntent,
            webRTCConfig.maxDimension,
            stopPeerConnection::invoke,
        )
        initializeCapturer(capturer, xy.width, xy.height)
        capturer.startCapture(xy, webRTCConfig.fps)
    }

    fun startYealinkContentShareCapture(cameraId: String, dimensions: Dimensions) {
        val capturer = Camera2Capturer(
            context,
            cameraId,
            object : CameraVideoCapturer.CameraEventsHandler {
                // Camera errors and freezes are only logged; only a disconnect ends the session.
                override fun onCameraError(errorDescription: String) {
                    Timber.e("Yealink content share: ошибка камеры: %s", errorDescription)
                }
                override fun onCameraDisconnected() {
                    stopPeerConnection.invoke()
                }
                override fun onCameraFreezed(errorDescription: String) {
                    Timber.e("Yealink content share: камера зависла: %s", errorDescription)
                }
                override fun onCameraOpening(cameraName: String) = Unit
                override fun onFirstFrameAvailable() = Unit
                override fun onCameraClosed() = Unit
            },
        )
        initializeCapturer(capturer, dimensions.width, dimensions.height)
        capturer.startCapture(dimensions.width, dimensions.height, webRTCConfig.fps)
    }

    private fun initializeCapturer(capturer: VideoCapturer, width: Int, height: Int) {
        videoCapturer = capturer
        val surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglContext)
        captureTextureHelper = surfaceTextureHelper
        // Throws if createPeerConnection has not run yet, since videoSource is set there.
        val source = requireNotNull(videoSource)
        capturer.initialize(surfaceTextureHelper, context, source.capturerObserver)
        // Frames are scaled to fit within width by height and reduced to the configured rate, for
        // example 24 fps with the Yealink preset.
        source.adaptOutputFormat(width, height, webRTCConfig.fps)
    }

    fun stopCapture() {
        // Does nothing when no capturer is set; the capturer stays allocated until
        // clearConnection.
        videoCapturer?.stopCapture()
    }
}
