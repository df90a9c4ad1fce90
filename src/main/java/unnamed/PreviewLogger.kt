/*
 * Static helpers that pass a message and an optional throwable to n3.f or n3.h under the tag
 * "PreviewLogger".
 */
package unnamed

import io.sentry.android.core.n3

abstract class PreviewLogger {
    companion object {
        fun logError(
            message: String?,
            throwable: Throwable?,
        ) {
            n3.f("PreviewLogger", message, throwable)
        }

        fun logWarning(
            message: String?,
            throwable: Throwable? = null,
        ) {
            n3.h("PreviewLogger", message, throwable)
        }
    }
}
