/*
 * Serializable ICE candidate message: a type tag plus its candidate payload.
 */
package ru.brirolor.talk.webview.features.webrtc.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class IceCandidateMessage(
    val type: String,
    val payload: IceCandidatePayload,
)
