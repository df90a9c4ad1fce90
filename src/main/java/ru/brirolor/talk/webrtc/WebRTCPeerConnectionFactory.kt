/*
 * Builds one WebRTC peer connection that sends screen capture as a video track.
 * createPeerConnection initializes the lazy factory on first use, creates the connection with STUN
 * servers, and stores a new video source whose track it adds. startCapture then feeds that source
 * from a screen capturer, so it must run after createPeerConnection. clearConnection stops and
 * disposes everything and resets the fields so a fresh connection can be built. One EGL context is
 * shared by the encoder, the decoder and the capture texture helper.
 */
package ru.brirolor.talk.webrtc

import android.content.Context
import android.content.Intent
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import ru.brirolor.talk.util.getDisplayWidthHeight
import ru.brirolor.talk.webrtc.utils.DefaultPeerConnectionObserver
import ru.brirolor.talk.webrtc.utils.OrientationAwareScreenCapturer

class WebRTCPeerConnectionFactory(
    private val context: Context,
    private val defaultPeerConnectionObserver: DefaultPeerConnectionObserver,
    private val stopPeerConnection: () -> Unit
) {
    /**
     * Readable from outside but assigned only by createPeerConnection and clearConnection.
     */
    var peerConnection: PeerConnection? = null
        private set
    private var videoSource: VideoSource? = null
    private var videoCapturer: OrientationAwareScreenCapturer? = null
    private var captureTextureHelper: SurfaceTextureHelper? = null
    private val eglContext = EglBase.create().eglBaseContext

    /**
     * PeerConnectionFactory.initialize runs only on first access, and every later connection
     * reuses this factory.
     */
    private val factory: PeerConnectionFactory by lazy {

        val enableH264HighProfile = false
        val options = PeerConnectionFactory.InitializationOptions.builder(context)
            .createInitializationOptions()

        PeerConnectionFactory.initialize(options)
        val peerConnectionOptions = PeerConnectionFactory.Options().apply {
            // Bit mask of network adapter types to ignore
            networkIgnoreMask = 15
        }
        PeerConnectionFactory.builder()
            .setOptions(peerConnectionOptions)
            .setVideoDecoderFactory(
                DefaultVideoDecoderFactory(
                    eglContext
                )
            )
            .setVideoEncoderFactory(
                DefaultVideoEncoderFactory(
                    eglContext,
                    true,
                    enableH264HighProfile
                )
            )
            .createPeerConnectionFactory()
    }

    /**
     * Each call replaces videoSource, and the true flag marks the source as a screencast.
     */
    private fun createVideoTrack(): VideoTrack {
        videoSource = factory.createVideoSource(true)
        return factory.createVideoTrack("VIDEO_TRACK_ID", videoSource)
    }

    /**
     * Capture is stopped before the capturer is disposed, and the source and connection are
     * released after it. Every step is null-safe, so calling this twice does nothing the second
     * time.
     */
    @Synchronized
    fun clearConnection() {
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

        val stunServers = listOf(
            PeerConnection.IceServer.builder("stun:stun1.videocall.example:34788").createIceServer(),
            PeerConnection.IceServer.builder("stun:stun2.videocall.example:34788").createIceServer(),
            PeerConnection.IceServer.builder("stun:stun3.videocall.example:34788").createIceServer(),
            PeerConnection.IceServer.builder("stun:stun4.videocall.example:34788").createIceServer(),
            PeerConnection.IceServer.builder("stun:stun5.videocall.example:34788").createIceServer()
        )
        val rtcConfiguration = PeerConnection.RTCConfiguration(stunServers)

        with(rtcConfiguration) {
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        }

        // Throws IllegalArgumentException if the factory returns null instead of a connection.
        val peerConnection = requireNotNull(
            factory.createPeerConnection(rtcConfiguration, defaultPeerConnectionObserver)
        )

        this.peerConnection = peerConnection
        // Only a 2.5 Mbps maximum is set, and the minimum and starting bitrates are left to
        // WebRTC.
        peerConnection.setBitrate(null, null, 2500000)
        // Adding the track here creates the videoSource that startCapture requires.
        peerConnection.addTrack(createVideoTrack())
        return peerConnection
    }

    /**
     * Throws IllegalArgumentException if createPeerConnection has not yet created a video source.
     */
    fun startCapture(screenSharingIntent: Intent) {
        val displayWidthHeight = getDisplayWidthHeight(context)

        // The capturer is given a callback that calls stopPeerConnection.
        videoCapturer = OrientationAwareScreenCapturer(screenSharingIntent) {
            stopPeerConnection()
        }
        val surfaceTextureHelper = SurfaceTextureHelper.create(
            "CaptureThread",
            eglContext
        )
        captureTextureHelper = surfaceTextureHelper

        requireNotNull(videoSource).let { videoSource ->
            videoCapturer?.initialize(surfaceTextureHelper, context, videoSource.capturerObserver)
            with (videoSource) {
                // Frames are scaled to the display size at 5 fps, for example 1080x2340, which
                // matches the 5 fps capture rate below.
                adaptOutputFormat(displayWidthHeight.width, displayWidthHeight.height, 5)
            }
            videoCapturer?.startCapture(displayWidthHeight, 5)
        }
    }

    /**
     * Does nothing if no capture was started.
     */
    fun stopCapture() {
        videoCapturer?.stopCapture()
    }
}
