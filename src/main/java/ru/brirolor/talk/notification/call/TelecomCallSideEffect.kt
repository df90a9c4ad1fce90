package ru.brirolor.talk.notification.call

/**
 * These effects are emitted for the UI layer to perform, separately from the async effects.
 */
sealed class TelecomCallSideEffect : UiSideEffect {
    object OpenMainPage : TelecomCallSideEffect()
    data class OpenUrl(val url: String) : TelecomCallSideEffect()
}
