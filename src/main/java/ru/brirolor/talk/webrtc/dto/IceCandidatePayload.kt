/*
 * Holds one ICE candidate with its SDP media id and m-line index for serialization.
 */
package ru.brirolor.talk.webrtc.dto

import kotlinx.serialization.Serializable

@Serializable
data class IceCandidatePayload(
    val candidate: String,
    val sdpMid: String,
    val sdpMLineIndex: Int
)
