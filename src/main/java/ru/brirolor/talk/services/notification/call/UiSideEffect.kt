/*
 * Sealed marker that ties UI effects to the general SideEffect type.
 */
package ru.brirolor.talk.services.notification.call

sealed interface UiSideEffect: SideEffect
