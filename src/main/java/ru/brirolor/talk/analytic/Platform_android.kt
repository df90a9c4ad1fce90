package ru.brirolor.talk.analytic

/**
 * The Android value sent as the "platform" analytics parameter.
 */
internal actual fun currentPlatform(): String = "android"
