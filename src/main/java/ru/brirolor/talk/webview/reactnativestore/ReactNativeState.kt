/*
 * The open or closed status that ReactNativeStore exposes and ReactNativeManager sets.
 */
package ru.brirolor.talk.webview.reactnativestore

sealed class ReactNativeState {
    object Close : ReactNativeState()
    object Open : ReactNativeState()
}
