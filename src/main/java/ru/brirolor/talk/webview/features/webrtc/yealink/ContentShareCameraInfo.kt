/*
 * Pairs a camera id with the output dimensions chosen for it.
 */
package ru.brirolor.talk.webview.features.webrtc.yealink

import ru.brirolor.talk.core.utils.Dimensions

data class ContentShareCameraInfo(
    val cameraId: String,
    val dimensions: Dimensions
)
