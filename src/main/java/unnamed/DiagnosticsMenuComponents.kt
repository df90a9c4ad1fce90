/*
 * Thin Compose wrappers that map design-system names onto Material components: a menu item
 * forwarding to DropdownMenuItem, a label forwarding to Text, a modifier token and a text style
 * built from the current theme.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** The design system's menu entry, under the name DiagnosticsMenuAction uses: Compose material's DropdownMenuItem. */
@Composable
fun MenuItems(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) =
    DropdownMenuItem(onClick = onClick, content = content)

/** The design system's text label: Compose material3's Text. */
@Composable
fun TextLabel(modifier: Modifier, text: String, style: TextStyle) = Text(text, modifier, style = style)

/** The label's layout token (DiagnosticsMenuAction imports it as Tokens; unnamed.Tokens is the auth tokens class). */
object LabelTokens {
    // Returns the empty Modifier, so a label built with it gets no extra layout.
    fun read(): Modifier = Modifier
}

/** The design system's text styles, read from the Material theme. */
object Palette {
    val secondary: TextStyle
        /**
         * A composable getter that reads the theme on each call, so it works only inside
         * composition and follows theme changes. It gives bodyLarge recolored with the scheme's
         * secondary color.
         */
        @Composable get() = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.secondary)
}
