/*
 * Watches for a camera whose "android.camera.type" characteristic marks it as the content-share
 * camera, and reports when it appears or goes away through onAvailabilityChanged. startMonitoring
 * registers the availability callback and sets the id by scanning cameraIdList. Callers wrap
 * capture in notifyCaptureStarted and notifyCaptureStopped. While capturing, the camera going
 * unavailable is not reported. After a stop, the release that follows is not reported as a new
 * arrival. getContentShareCameraInfo picks a resolution that fits maxDimension.
 */
package ru.brirolor.talk.webview.features.webrtc.yealink

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size

import kotlin.math.max

import ru.brirolor.talk.core.utils.Dimensions

import timber.log.Timber

class ContentShareCameraManager(
    context: Context,
    private val maxDimension: Int,
    private val onAvailabilityChanged: (Boolean) -> Unit = {}
) {
    private val cameraManager = context.getSystemService(CameraManager::class.java)
    private var contentShareCameraId: String? = null
    private var isCapturing = false
    // True only between a capture stop that still finds the camera listed and the next
    // onCameraAvailable for a share camera, which then consumes the flag instead of reporting.
    private var expectingCameraRelease = false

    private val availabilityCallback = object : CameraManager.AvailabilityCallback() {
        override fun onCameraAvailable(cameraId: String) {
            if (isContentShareCamera(cameraId)) {
                contentShareCameraId = cameraId

                Timber.d("isExpectingCameraRelease: $expectingCameraRelease")
                if (expectingCameraRelease) {
                    expectingCameraRelease = false
                } else {
                    onAvailabilityChanged(true)
                }
            }
        }

        override fun onCameraUnavailable(cameraId: String) {
            // Unavailability during capture is ignored here, and notifyCaptureStopped settles the
            // state afterwards.
            if (contentShareCameraId == cameraId && !isCapturing) {
                contentShareCameraId = null
                onAvailabilityChanged(false)
            }
        }
    }

    fun startMonitoring() {
        // A null handler delivers callbacks on the calling thread's looper.
        cameraManager.registerAvailabilityCallback(availabilityCallback, null)
        findContentShareCamera()?.let { contentShareCameraId = it }
    }

    // Returns null until a share camera has been found, and recomputes the resolution on every
    // call.
    fun getContentShareCameraInfo(): ContentShareCameraInfo? {
        val cameraId = contentShareCameraId ?: return null
        val dimensions = getBestResolution(cameraId)
        return ContentShareCameraInfo(cameraId, dimensions)
    }

    fun notifyCaptureStarted() {
        isCapturing = true
    }

    fun notifyCaptureStopped() {
        if (isCapturing) {
            isCapturing = false

            if (findContentShareCamera() != null) {
                // The share camera is still listed: skip reporting its next availability event.
                expectingCameraRelease = true
            } else {
                contentShareCameraId = null
                onAvailabilityChanged(false)
            }
        }
    }

    private fun findContentShareCamera(): String? {
        return cameraManager.cameraIdList.firstOrNull { isContentShareCamera(it) }
    }

    private fun isContentShareCamera(cameraId: String): Boolean {
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
        // Finds the key by name among the device's characteristic keys, so a device lacking that
        // key never matches.
        return characteristics.keys
            .firstOrNull { it.name == "android.camera.type" }
            ?.let { characteristics.get(it) == CONTENT_SHARE_CAMERA_TYPE }
            ?: false
    }

    private fun getBestResolution(cameraId: String): Dimensions {
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
        val streamConfigMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        val outputSizes = streamConfigMap?.getOutputSizes(SurfaceTexture::class.java)

        outputSizes?.let { it.forEach { Timber.d("Variant: ${it.width}, ${it.height}") } }
        // With maxDimension 1280 and sizes 1920x1080, 1280x720 and 640x480, the largest area
        // within the cap, 1280x720, is chosen. With a cap of 320, nothing fits, so the smallest,
        // 640x480, is used. A missing map or an empty list falls back to 1920x1080.
        val chosen = outputSizes?.filter { max(it.width, it.height) <= maxDimension }
            ?.maxByOrNull { it.width * it.height }
            ?: outputSizes?.minByOrNull { it.width * it.height }
            ?: DEFAULT_RESOLUTION
        val width = chosen.width
        val height = chosen.height
        Timber.d("Chosen: $width, $height")
        return Dimensions(width, height)
    }

    companion object {
        private const val CONTENT_SHARE_CAMERA_TYPE = "screen_share_internal"
        private val DEFAULT_RESOLUTION = Size(1920, 1080)
    }
}
