/*
 * Extension functions rewrite a MutableStateFlow of native state, and each emits a new state that
 * carries the given mute flag.
 */
@file:JvmName("ConferenceNativeStateKt")

package ru.brirolor.talk.services.ongoingconferenceservice.notification

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the current variant and replaces only the mute flag.
 */
suspend fun MutableStateFlow<ConferenceNativeState>.changeMute(isMuted: Boolean) {
    when (value) {
        is ConferenceNativeState.OutgoingCall -> emit(ConferenceNativeState.OutgoingCall(isMuted))
        is ConferenceNativeState.ScreenSharing -> emit(ConferenceNativeState.ScreenSharing(isMuted))
    }
}

/**
 * Whatever the current variant, the result is ScreenSharing.
 */
suspend fun MutableStateFlow<ConferenceNativeState>.startSharing(isMuted: Boolean) {
    when (val state = value) {
        is ConferenceNativeState.OutgoingCall -> emit(ConferenceNativeState.ScreenSharing(isMuted))
        is ConferenceNativeState.ScreenSharing -> emit(state.copy(isMuted))
    }
}

/**
 * Whatever the current variant, the result is OutgoingCall.
 */
suspend fun MutableStateFlow<ConferenceNativeState>.stopSharing(isMuted: Boolean) {
    when (val state = value) {
        is ConferenceNativeState.OutgoingCall -> emit(state.copy(isMuted))
        is ConferenceNativeState.ScreenSharing -> emit(ConferenceNativeState.OutgoingCall(isMuted))
    }
}
