/*
 * Installs an insets listener that sets a view's bottom padding to however far the on-screen
 * keyboard reaches above the system bars, and resets it to zero when the keyboard is hidden.
 */
package ru.brirolor.talk.core.utils

import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import kotlin.math.max

fun View.handleImeInsetIfNeeded() {
    ViewCompat.setOnApplyWindowInsetsListener(this, ::applyImeInsetPadding)
}

private fun applyImeInsetPadding(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
    val barsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

    // Only the part of the keyboard that rises above the system bars
    val bottomOffset = max(imeInsets.bottom - barsInsets.bottom, 0)

    // Only bottom padding is replaced. For example, IME bottom 900 with a 48 px navigation bar
    // gives 852; a hidden keyboard has IME bottom 0, which max clamps to 0.
    v.updatePadding(bottom = bottomOffset)

    // Insets are returned unconsumed, so they keep propagating to children.
    return insets
}
