package ru.brirolor.talk.services.notification.call

/**
 * Marker interface for side effects that are non affecting the UI state.
 * These are used as fire-and-forget actions.
 */
interface AsyncSideEffect: SideEffect
