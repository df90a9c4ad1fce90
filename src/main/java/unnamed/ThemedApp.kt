/*
 * Wraps content in AppTheme using a theme mode that is either passed in or read from the
 * preferences store, and sends the chosen mode to NightModeController.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

@Composable
fun ThemedApp(
    preferencesStore: PreferencesStore,
    themeMode: ThemeMode? = null,
    content: @Composable () -> Unit,
) {
    // A themeMode passed in skips the flow. Otherwise System is used until the flow first emits.
    val appTheme = themeMode ?: remember { themeModeFlow(preferencesStore.themeMode()) }
        .collectAsState(initial = ThemeMode.System)
        .value

    // The effect runs again each time appTheme changes.
    LaunchedEffect(appTheme) {
        // night mode values: -1 follows the system, 1 is light, 2 is dark
        when (appTheme) {
            ThemeMode.System -> -1
            ThemeMode.Light -> 1
            ThemeMode.Dark -> 2
        }.also { mode ->
            NightModeController.apply(mode)
        }
    }

    AppTheme(
        colorScheme(appTheme),
        lightColors = themeColors(lightPalette()),
        darkColors = themeColors(darkPalette()),
        content = content,
    )
}
