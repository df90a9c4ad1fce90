/*
 * Supplies the platform name that the analytics service adds to every tracked event.
 */
package ru.brirolor.talk.analytic

internal fun currentPlatform(): String = "android"
