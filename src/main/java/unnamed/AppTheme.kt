package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/** The messenger's theme, with the members its screens read. */
object AppTheme {
    /** The changed-flags the lowered callers pass to [isLight]. */
    @JvmField val defaultFlags = 0

    @Composable
    fun isLight(): Boolean = !isSystemInDarkTheme()
}
