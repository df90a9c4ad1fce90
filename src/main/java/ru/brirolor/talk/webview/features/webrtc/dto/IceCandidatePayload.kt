/*
 * Serializable ICE candidate fields: the candidate line, media id and m-line index.
 */
package ru.brirolor.talk.webview.features.webrtc.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class IceCandidatePayload(
    val candidate: String,
    val sdpMid: String,
    val sdpMLineIndex: Int,
)
