/*
 * Serializable data for starting a conference; a missing pinCode or language decodes as null.
 */
package ru.brirolor.talk.webviewinterface

import kotlinx.serialization.Serializable

@Serializable
data class StartConferencePayload(
    val room: String,
    val spaceUrl: String,
    val pinCode: String? = null,
    val language: String? = null,
)
