/*
 * Declares a suspending route that resolves a URI to an outcome.
 */
package ru.brirolor.talk.messenger

import android.net.Uri

interface UriRouter {
    suspend fun route(uri: Uri): UriRouteResult
}
