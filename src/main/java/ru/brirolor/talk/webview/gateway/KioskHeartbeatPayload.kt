/*
 * Serializable JSON body for the heartbeat: device key plus machine name.
 */
package ru.brirolor.talk.webview.gateway

import kotlinx.serialization.Serializable

@Serializable
data class KioskHeartbeatPayload(
    val key: String,
    val machineName: String,
)
