package ru.brirolor.talk.messenger.entryPoint.initializer

import android.content.Context
import androidx.startup.Initializer

/**
 * The messenger's tracing start-up. The host app plants Timber's trees (MainApp.initLogger) and the
 * diagnostics runtime plants its file tree; the messenger's tracing configuration (TracingService) is
 * not in the first commit, so nothing is left to set up.
 */
class TracingInitializer : Initializer<Unit> {
    override fun create(context: Context) = Unit

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
