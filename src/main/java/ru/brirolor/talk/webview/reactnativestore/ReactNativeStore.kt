/*
 * Contract for reading and setting the open/closed state and the picture-in-picture state; only
 * the open/closed state is also offered as a Flow, so pipState can only be read on demand.
 */
package ru.brirolor.talk.webview.reactnativestore

import kotlinx.coroutines.flow.Flow

interface ReactNativeStore {
    val state: ReactNativeState
    val stateFlow: Flow<ReactNativeState>
    val pipState: PictureInPictureState

    fun setReactNativeOpen()
    fun setReactNativeClose()

    fun setPictureInPictureWillEnabled(source: PictureInPictureSource)
    fun setPictureInPictureEnabled()
    fun setPictureInPictureDisabled()
}
