/*
 * Sealed marker implemented by TelecomCallState and used as the reducers' result type.
 */
package ru.brirolor.talk.services.notification.call

sealed interface UiState
