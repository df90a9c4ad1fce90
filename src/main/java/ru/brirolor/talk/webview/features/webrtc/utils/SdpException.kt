/*
 * Exception type that carries only a message string.
 */
package ru.brirolor.talk.webview.features.webrtc.utils

class SdpException(message: String) : Exception(message)
