/*
 * Root marker type; AsyncSideEffect extends it for fire-and-forget effects.
 */
package ru.brirolor.talk.services.notification.call

interface SideEffect
