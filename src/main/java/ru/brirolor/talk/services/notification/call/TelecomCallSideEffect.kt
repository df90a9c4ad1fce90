/*
 * UI-facing effects: open a call url, or open the main page.
 */
package ru.brirolor.talk.services.notification.call

sealed class TelecomCallSideEffect : UiSideEffect {
    data class OpenUrl(val url: String): TelecomCallSideEffect()
    object OpenMainPage : TelecomCallSideEffect()
}
