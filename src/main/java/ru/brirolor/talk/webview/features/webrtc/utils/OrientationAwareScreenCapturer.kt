/*
 * Screen capturer that keeps the WebRTC capture format matched to the current screen size, capped
 * at maxDimension. startCapture subscribes to the shared orientation callback, then starts capture
 * at the capped size. Each new Dimensions value then goes through changeCaptureFormat. stopCapture
 * cancels that subscription before stopping the base capturer, and a stop of the projection calls
 * stopPeerConnection.
 */
package ru.brirolor.talk.webview.features.webrtc.utils

import android.content.Intent
import android.media.projection.MediaProjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.webrtc.ScreenCapturerAndroid
import ru.brirolor.talk.core.sentry.SentryManager
import ru.brirolor.talk.core.utils.Dimensions
import ru.brirolor.talk.webview.WebViewScope

class OrientationAwareScreenCapturer(
    mediaProjectionPermissionResultData: Intent,
    private val maxDimension: Int,
    stopPeerConnection: () -> Unit
) : ScreenCapturerAndroid(
    mediaProjectionPermissionResultData,
    object : MediaProjection.Callback() {
        /**
         * Invoked when the media projection stops, and passes the stop on to stopPeerConnection.
         */
        override fun onStop() {
            stopPeerConnection()
        }
    }
) {
    // Кэш размерности записываемого экрана. Нужен
    // чтобы не вызывать changeCaptureFormat при повороте на 180 градусов
    private var dimensionsCache: Dimensions? = null

    // A cancelled scope stays cancelled, so once stopCapture has run, this instance cannot
    // resubscribe.
    private val scope = CoroutineScope(Job() + Dispatchers.Main.immediate)

    private val errorHandler = SentryManager.coroutineExceptionHandler()

    private val onOrientationChangeCallback = WebViewScope.scope.onOrientationChangeCallback

    private fun getLimitedDimension(dimensions: Dimensions): Dimensions {
        // Scales the longer side down to maxDimension, keeps the aspect ratio and truncates the
        // shorter side; for example, 1080x2400 with a max of 1280 gives 576x1280.
        return if (dimensions.width > maxDimension || dimensions.height > maxDimension) {
            if (dimensions.width < dimensions.height) {
                val ratio = dimensions.width.toDouble() / dimensions.height
                Dimensions(width = (maxDimension * ratio).toInt(), height = maxDimension)
            } else {
                val ratio = dimensions.height.toDouble() / dimensions.width
                Dimensions(height = (maxDimension * ratio).toInt(), width = maxDimension)
            }
        } else {
            dimensions
        }
    }

    private fun onOrientationChange(dimensions: Dimensions) {
        // Compares against the uncapped size that was last applied, not the capped one.
        if (dimensionsCache != dimensions) {
            dimensionsCache = dimensions
            val limitedDimension = getLimitedDimension(dimensions)
            changeCaptureFormat(limitedDimension.width, limitedDimension.height, 0)
        }
    }

    // The starting dimensions are never put in the cache, so the first emission still reconfigures
    // once, even when it equals them.
    fun startCapture(dimensions: Dimensions, ignoredFramerate: Int) {
        scope.launch(errorHandler) {
            onOrientationChangeCallback.observe().collect {
                onOrientationChange(it)
            }
        }
        val limitedDimension = getLimitedDimension(dimensions)
        startCapture(limitedDimension.width, limitedDimension.height, ignoredFramerate)
    }

    override fun stopCapture() {
        scope.cancel()
        super.stopCapture()
    }
}
