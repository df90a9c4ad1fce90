/*
 * Serializable pair of an SDP type string and the SDP text.
 */
package ru.brirolor.talk.webview.features.webrtc.dto

import kotlinx.serialization.Serializable

@Serializable
data class SDPPayload(
    val type: String,
    val sdp: String
)
