/*
 * Serializable wrapper pairing a message type string with an SDP payload.
 */
package ru.brirolor.talk.webview.features.webrtc.dto

import kotlinx.serialization.Serializable

@Serializable
data class SDPMessage(
    val type: String,
    val payload: SDPPayload
)
