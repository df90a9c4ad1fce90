/*
 * Serializable conference-start data in which room and spaceUrl are required and the other four
 * strings default to null when absent.
 */
package ru.brirolor.talk.webview.webviewinterface

import kotlinx.serialization.Serializable

@Serializable
data class StartConferencePayload(
    val room: String,
    val spaceUrl: String,
    val pinCode: String? = null,
    val language: String? = null,
    val outgoingCalls: String? = null,
    val joinIntent: String? = null
)
