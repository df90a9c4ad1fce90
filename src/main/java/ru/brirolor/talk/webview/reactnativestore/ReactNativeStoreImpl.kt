/*
 * Keeps both states in MutableStateFlows that start at Close and Disabled; each setter overwrites
 * the value, and state and pipState return the current one. stateFlow hands out the same
 * MutableStateFlow typed as Flow, so a collector first gets the current value and then each
 * change. StateFlow skips an assignment equal to the current value, so calling setReactNativeOpen
 * twice emits Open once.
 */
package ru.brirolor.talk.webview.reactnativestore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ReactNativeStoreImpl : ReactNativeStore {

    private val stateValue = MutableStateFlow<ReactNativeState>(ReactNativeState.Close)
    override val state: ReactNativeState
        get() = stateValue.value
    override val stateFlow: Flow<ReactNativeState>
        get() = stateValue

    private val pipStateValue = MutableStateFlow<PictureInPictureState>(PictureInPictureState.Disabled)
    override val pipState: PictureInPictureState
        get() = pipStateValue.value


    override fun setReactNativeOpen() {
        stateValue.value = ReactNativeState.Open
    }

    override fun setReactNativeClose() {
        stateValue.value = ReactNativeState.Close
    }

    override fun setPictureInPictureDisabled() {
        pipStateValue.value = PictureInPictureState.Disabled
    }

    override fun setPictureInPictureWillEnabled(source: PictureInPictureSource) {
        pipStateValue.value = PictureInPictureState.WillEnabled(source)
    }

    override fun setPictureInPictureEnabled() {
        pipStateValue.value = PictureInPictureState.Enabled
    }
}
