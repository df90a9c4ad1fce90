/*
 * A Compose UriHandler that does not open URIs itself but passes each one to resolvePermalink with
 * the given environment source.
 */
package ru.brirolor.talk.messenger.entryPoint.intent

import androidx.compose.ui.platform.UriHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.EnvironmentSource
import unnamed.resolvePermalink

class SafeUriHandler(
    internal val permalinkParser: EnvironmentSource,
    private val coroutineScope: CoroutineScope
) : UriHandler {

    override fun openUri(uri: String) {
        // Returns at once; work stops if scope is cancelled.
        coroutineScope.launch {
            resolvePermalink(uri, permalinkParser)
        }
    }
}
