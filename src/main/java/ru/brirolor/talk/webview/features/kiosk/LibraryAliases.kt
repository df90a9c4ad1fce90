package ru.brirolor.talk.webview.features.kiosk

import kotlin.random.Random
import kotlinx.coroutines.Dispatchers

// Library members under the names this package calls them by.
internal val Random.Default.a: Random get() = this

internal fun Random.f(): Double = nextDouble()

internal fun Dispatchers.c() = Dispatchers.Main
