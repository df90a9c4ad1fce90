/*
 * True only for view intents whose data scheme is testtalk; a null intent gives false.
 */
package ru.brirolor.talk.reactnative

import android.content.Intent

object E2EDeepLinkParser {
    private const val SCHEME = "testtalk"

    fun isE2EDeepLink(intent: Intent?): Boolean =
        intent?.action == Intent.ACTION_VIEW && intent.data?.scheme == SCHEME
}
