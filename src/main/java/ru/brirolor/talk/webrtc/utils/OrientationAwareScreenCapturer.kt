/*
 * Wraps the WebRTC screen capturer so that the capture size follows orientation changes.
 * startCapture launches a main-thread coroutine that collects dimension updates from the shared
 * orientation callback, then starts capture at a scaled size. Each distinct update is scaled and
 * applied through changeCaptureFormat. stopCapture cancels that collection before stopping the
 * base capturer, and a stopped media projection runs stopPeerConnection.
 */
package ru.brirolor.talk.webrtc.utils

import android.content.Intent
import android.media.projection.MediaProjection
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.webrtc.ScreenCapturerAndroid
import ru.brirolor.talk.TalkScope
import timber.log.Timber

class OrientationAwareScreenCapturer(
    intent: Intent,
    stopPeerConnection: () -> Unit
) : ScreenCapturerAndroid(
    intent,
    object : MediaProjection.Callback() {
        override fun onStop() {
            stopPeerConnection()
        }
    }
) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
    }

    // Holds the last size received from orientation updates. It starts as null, so the first
    // emitted value always changes the format, even if it matches the initial capture size.
    private var dimensionsCache: Dimensions? = null

    private val onOrientationChangeCallback: OnOrientationChangeCallback =
            TalkScope.scope.onOrientationChangeCallback

    private fun onOrientationChange(dimensions: Dimensions) {
        // Repeated identical dimensions are skipped, so the capture format is not reapplied.
        if (dimensionsCache != dimensions) {
            dimensionsCache = dimensions
            val newDimensions = transformWidthHeight(dimensions)
            changeCaptureFormat(newDimensions.width, newDimensions.height, 0)
        }
    }

    // Scales down, keeping the aspect ratio, so that neither side exceeds 1440
    private fun transformWidthHeight(dimensions: Dimensions): Dimensions {
        if (dimensions.width <= 1440 && dimensions.height <= 1440) return dimensions

        if (dimensions.width < dimensions.height) {
            // For example, 1080x2400 gives a ratio of 0.45 and a result of 648x1440.
            val aspectRatio: Double = dimensions.width.toDouble() / dimensions.height
            return Dimensions((1440 * aspectRatio).toInt(), 1440)
        }
        val aspectRatio: Double = dimensions.height.toDouble() / dimensions.width
        return Dimensions(1440, (1440 * aspectRatio).toInt())
    }

    fun startCapture(dimensions: Dimensions, frameRate: Int) {
        scope.launch(errorHandler) {
            onOrientationChangeCallback.observe().collect(::onOrientationChange)
        }
        val newDimensions = transformWidthHeight(dimensions)
        startCapture(newDimensions.width, newDimensions.height, frameRate)
    }

    override fun stopCapture() {
        // Cancelling first means no queued orientation update reaches changeCaptureFormat after
        // the base capturer stops.
        scope.coroutineContext.cancel()
        super.stopCapture()
    }
}
