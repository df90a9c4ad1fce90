/*
 * Named stages, each paired with a snake_case tagValue string.
 */
package ru.brirolor.talk.messenger.telemetry

public enum class ErrorStage(public val tagValue: String) {
    CreateSessionScope("create_session_scope"),
    OnLoginDatabase("on_login_database"),
}
