package unnamed

import android.view.Window
import androidx.core.view.WindowCompat

// AndroidX's WindowCompat under the name the shell's files call it by.
object gsn {
    @JvmStatic
    fun b(window: Window, decorFitsSystemWindows: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
