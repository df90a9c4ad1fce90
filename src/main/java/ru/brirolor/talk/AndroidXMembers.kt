package ru.brirolor.talk

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

// AndroidX members under the names MainActivity calls them by.

fun WindowInsetsCompat.g(typeMask: Int): Insets = getInsets(typeMask)

val Insets.a: Int get() = left
val Insets.b: Int get() = top
val Insets.c: Int get() = right
val Insets.d: Int get() = bottom

fun WindowInsetsControllerCompat.c(types: Int) = hide(types)
fun WindowInsetsControllerCompat.g(behavior: Int) { systemBarsBehavior = behavior }
fun WindowInsetsControllerCompat.h(types: Int) = show(types)
