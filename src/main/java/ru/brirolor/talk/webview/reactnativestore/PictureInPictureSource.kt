/*
 * The two values that PictureInPictureState.WillEnabled carries as its source.
 */
package ru.brirolor.talk.webview.reactnativestore

enum class PictureInPictureSource {
    FORCED,
    EXTERNAL_INTENT
}
