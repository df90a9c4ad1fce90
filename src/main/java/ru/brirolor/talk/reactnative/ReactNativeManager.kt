/*
 * Translates conference intents into store calls: both stop intents move the shared
 * ReactNativeStore to its closed state, and starting a conference moves it to open.
 */
package ru.brirolor.talk.reactnative

import ru.brirolor.talk.webview.reactnativestore.ReactNativeIntent
import ru.brirolor.talk.webview.reactnativestore.ReactNativeStore

internal class ReactNativeManager(
    private val store: ReactNativeStore
) {

    fun handleSideEffect(intent: ReactNativeIntent) {
        when (intent) {
            ReactNativeIntent.StopConferenceAndNavigateToMain,
            ReactNativeIntent.StopConference -> {
                store.setReactNativeClose()
            }
            ReactNativeIntent.StartConference -> {
                store.setReactNativeOpen()
            }
        }
    }
}
