package ru.brirolor.talk.core.deeplinks

/**
 * Payload для запуска ReactNativeActivity.
 */
data class ReactNativePayload(
    val room: String,
    val serverUrl: String,
    val pinCode: String? = null,
    val language: String? = null,
    val outgoingCalls: String? = null
)
