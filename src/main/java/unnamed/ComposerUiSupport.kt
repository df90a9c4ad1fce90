/*
 * Runs a fake composer connection in Compose, giving it fixed content and then sending its
 * messages to a ConnectionCollector, and maps text styles to composer actions.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import uniffi.wysiwyg_composer.ComposerAction

@Composable
fun FakeViewConnection(connection: ViewConnection) {
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so it runs once while in composition, and setContent finishes before
    // collection begins.
    LaunchedEffect(Unit) {
        scope.launch {
            connection.setContent("fake")
            connection.messages().collect(ConnectionCollector(connection))
        }
    }
}

private val TextStyle.composerAction
    get() = when (this) {
        TextStyle.Bold -> ComposerAction.BOLD
        TextStyle.Italic -> ComposerAction.ITALIC
        TextStyle.Strikethrough -> ComposerAction.STRIKE_THROUGH
        TextStyle.InlineCode -> ComposerAction.INLINE_CODE
        TextStyle.Underline -> ComposerAction.UNDERLINE
    }

val TextStyle.asComposerAction get() = composerAction
