/*
 * Three picture-in-picture states held by ReactNativeStoreImpl; only WillEnabled carries data,
 * namely its source.
 */
package ru.brirolor.talk.webview.reactnativestore

sealed class PictureInPictureState {
    object Disabled : PictureInPictureState()
    data class WillEnabled(val source: PictureInPictureSource) : PictureInPictureState()
    object Enabled : PictureInPictureState()
}
