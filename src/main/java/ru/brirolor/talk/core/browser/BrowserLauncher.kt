package ru.brirolor.talk.core.browser

import android.net.Uri

/**
 * Opens a URI in an external browser, so callers can swap the launch mechanism without touching
 * Android APIs.
 */
fun interface BrowserLauncher {
    /**
     * @return `false`, если не удалось запустить
     */
    fun launch(uri: Uri): Boolean
}
