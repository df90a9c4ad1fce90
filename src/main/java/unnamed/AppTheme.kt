/*
 * Picks a Material color scheme from a light flag and wraps content in MaterialTheme. The flag
 * defaults to AppTheme.isLight, the inverse of the system dark-theme setting, read during
 * composition.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/** The messenger's theme, with the members its screens read. */
object AppTheme {
    /** The changed-flags the lowered callers pass to [isLight]. */
    @JvmField val defaultFlags = 0

    @Composable
    fun isLight(): Boolean = !isSystemInDarkTheme()
}

/** The messenger's theme around [content]: Material colors for the light or dark choice. */
@Composable
fun AppTheme(isLight: Boolean = AppTheme.isLight(), content: @Composable () -> Unit) {
    // true gives the default lightColorScheme and false the default darkColorScheme; no custom
    // colors are set.
    MaterialTheme(colorScheme = if (isLight) lightColorScheme() else darkColorScheme(), content = content)
}
