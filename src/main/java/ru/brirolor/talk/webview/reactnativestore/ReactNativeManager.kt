/*
 * Turns each ReactNativeAction into the matching ReactNativeStore setter; no action leads to
 * setPictureInPictureWillEnabled, so that state is never set through this class.
 */
package ru.brirolor.talk.webview.reactnativestore

class ReactNativeManager(
    private val store: ReactNativeStore
) {

    fun handleSideEffect(action: ReactNativeAction) {
        // The trailing .let {} makes this when an expression, so adding a ReactNativeAction
        // subtype without a branch fails to compile.
        when (action) {
            ReactNativeAction.StartConference -> store.setReactNativeOpen()
            ReactNativeAction.StopConference -> store.setReactNativeClose()
            ReactNativeAction.PictureInPictureEnabled -> store.setPictureInPictureEnabled()
            ReactNativeAction.PictureInPictureDisabled -> store.setPictureInPictureDisabled()
        }.let {}
    }
}
