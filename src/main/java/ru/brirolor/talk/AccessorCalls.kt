package ru.brirolor.talk

import ru.brirolor.talk.core.preferences.TalkPreferences
import ru.brirolor.talk.webview.reactnativestore.ReactNativeStore

// Properties of the app's Kotlin classes that MainActivity and RedirectActivity call by their
// accessor names.

fun ReactNativeStore.getState() = state
fun ReactNativeStore.getPipState() = pipState

fun TalkPreferences.setDefaultAppUrl(url: String) { defaultAppUrl = url }
