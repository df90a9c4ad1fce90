/*
 * Implements BrowserLauncher by passing each launch to openInBrowser on the stored application
 * Context and returning its result.
 */
package ru.brirolor.talk.core.browser

import android.content.Context
import android.net.Uri
import ru.brirolor.talk.core.utils.openInBrowser

class DefaultBrowserLauncher(
    private val applicationContext: Context
) : BrowserLauncher {
    override fun launch(uri: Uri): Boolean = applicationContext.openInBrowser(uri)
}
