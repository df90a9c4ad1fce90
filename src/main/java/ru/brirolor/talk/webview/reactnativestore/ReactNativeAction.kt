/*
 * Four commands that ReactNativeManager.handleSideEffect maps one-to-one onto ReactNativeStore
 * setters.
 */
package ru.brirolor.talk.webview.reactnativestore

sealed class ReactNativeAction {
    object StartConference : ReactNativeAction()
    object StopConference : ReactNativeAction()
    object PictureInPictureEnabled : ReactNativeAction()
    object PictureInPictureDisabled : ReactNativeAction()
}
