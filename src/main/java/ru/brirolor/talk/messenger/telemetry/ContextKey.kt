/*
 * Keys for Telemetry.setContext, each mapped to a snake_case paramName string.
 */
package ru.brirolor.talk.messenger.telemetry

public enum class ContextKey(public val paramName: String) {
    CorrelationId("correlation_id"),
    InstallId("install_id"),
    UserId("user_id"),
    HomeServer("home_server"),
    ChatClient("chat_client"),
    Platform("platform"),
}
