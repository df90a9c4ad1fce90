/*
 * Holds a kotlinx-serializable message that pairs a type string with one ICE candidate.
 */
package ru.brirolor.talk.webrtc.dto

import kotlinx.serialization.Serializable

@Serializable
data class IceCandidateMessage(
    val type: String,
    val payload: IceCandidatePayload
)
