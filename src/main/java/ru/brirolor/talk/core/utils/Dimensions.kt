/*
 * Returns the current window or display size in pixels, choosing which platform API to use by the
 * SDK level.
 */
package ru.brirolor.talk.core.utils

import android.content.Context
import android.os.Build
import android.view.WindowManager

fun getDisplayDimensions(context: Context): Dimensions {
    // From API 30 the size comes from the WindowManager's current window bounds; earlier releases
    // read the resources' display metrics instead.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // The !! throws if the context returns no WindowManager.
        val windowMetrics = context.getSystemService(WindowManager::class.java)!!.currentWindowMetrics
        Dimensions(
            width = windowMetrics.bounds.width(),
            height = windowMetrics.bounds.height(),
        )
    } else {
        val displayMetrics = context.resources.displayMetrics
        Dimensions(
            width = displayMetrics.widthPixels,
            height = displayMetrics.heightPixels,
        )
    }
}

/** Width and height in pixels. */
data class Dimensions(val width: Int, val height: Int)
