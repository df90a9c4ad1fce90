/*
 * A Timber tree that discards verbose, debug and info logs and reports every other priority, such
 * as warnings and errors, to AppMetrica as an error with its message and throwable.
 */
package ru.brirolor.talk.sdk.logger

import android.util.Log
import io.appmetrica.analytics.AppMetrica
import timber.log.Timber

class ReleaseTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        when (priority) {

            Log.VERBOSE,
            Log.DEBUG,
            Log.INFO -> {}

            else -> AppMetrica.reportError(message, t)

        }

    }
}
