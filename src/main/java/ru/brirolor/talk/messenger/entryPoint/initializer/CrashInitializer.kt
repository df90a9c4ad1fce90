/*
 * An androidx.startup initializer that builds a crash reporter from the given context and installs
 * it.
 */
package ru.brirolor.talk.messenger.entryPoint.initializer

import android.content.Context
import androidx.startup.Initializer
import unnamed.CrashReporter

public class CrashInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val crashReporter = CrashReporter(context)
        crashReporter.install()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // No prerequisites, so it may run first.
        return emptyList()
    }
}
