/*
 * Fun interface that receives an error's class, message, stack trace and tags.
 */
package ru.brirolor.talk.messenger.telemetry

public fun interface TelemetryErrorHook {
    public fun captureError(
        errorClass: String,
        message: String,
        stackTrace: String,
        tags: Map<String, String>,
    )
}
