/*
 * Timber tree that sends warnings, errors and assertions to AppMetrica as error reports and drops
 * verbose, debug and info logs.
 */
package ru.brirolor.talk.core.utils

import android.util.Log
import io.appmetrica.analytics.AppMetrica
import timber.log.Timber

class ReleaseTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if ((priority != Log.VERBOSE) && (priority != Log.DEBUG) && (priority != Log.INFO)) {
            AppMetrica.reportError(message, t)
        }
    }
}
