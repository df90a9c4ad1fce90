// Stands in for Element's cache-cleaner start-up (io.element.android.features.cachecleaner, not served
// by any registry): a plain initializer with nothing to clean, so the messenger's start-up can run.
package io.element.android.features.cachecleaner.api

import android.content.Context
import androidx.startup.Initializer

class CacheCleanerInitializer : Initializer<Unit> {
    override fun create(context: Context) = Unit

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
