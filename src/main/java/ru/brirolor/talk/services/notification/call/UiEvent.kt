/*
 * Sealed marker interface for UI events, with no members.
 */
package ru.brirolor.talk.services.notification.call

sealed interface UiEvent
