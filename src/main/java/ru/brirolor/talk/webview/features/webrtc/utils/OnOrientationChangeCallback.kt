/*
 * Dimensions-typed DefaultCallback that the screen capturer listens to for size changes.
 */
package ru.brirolor.talk.webview.features.webrtc.utils

import ru.brirolor.talk.core.utils.Dimensions

class OnOrientationChangeCallback : DefaultCallback<Dimensions>()
