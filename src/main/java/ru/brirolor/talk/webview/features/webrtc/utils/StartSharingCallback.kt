/*
 * Named callback type: DefaultCallback with Unit as its type argument.
 */
package ru.brirolor.talk.webview.features.webrtc.utils

class StartSharingCallback : DefaultCallback<Unit>()
