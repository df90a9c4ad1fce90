package ru.brirolor.talk.webview.features.kiosk

import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import unnamed.ysn

// Library members under the names this package calls them by.
internal val Random.Default.a: Random get() = this

internal fun Random.f(): Double = nextDouble()

internal fun Dispatchers.c() = Dispatchers.Main

internal fun ysn.c(types: Int) = hide(types)

internal fun ysn.g(behavior: Int) = setSystemBarsBehavior(behavior)

internal fun ysn.h(types: Int) = show(types)
