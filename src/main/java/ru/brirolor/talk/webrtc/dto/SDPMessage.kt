package ru.brirolor.talk.webrtc.dto

import kotlinx.serialization.Serializable

/**
 * @param type -- message type, e.g. offer or answer
 */
@Serializable
data class SDPMessage(
    val type: String,
    val payload: SDPPayload,
)
