/*
 * Holds video sending limits (longest frame side, frame rate, bitrate) with two presets.
 */
package ru.brirolor.talk.webview.features.webrtc

data class WebRTCConfig(
    val maxDimension: Int,
    val fps: Int,
    val bitrate: Int,
) {
    companion object {
        val Default = WebRTCConfig(1440, 5, 2_500_000)
        val Yealink = WebRTCConfig(1920, 24, 6_000_000)
    }
}
