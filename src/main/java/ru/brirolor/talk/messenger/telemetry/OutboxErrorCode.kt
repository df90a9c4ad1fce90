/*
 * Outbox error codes, each paired with a snake_case tagValue string, including Unknown.
 */
package ru.brirolor.talk.messenger.telemetry

enum class OutboxErrorCode(val tagValue: String) {
    Network("network"),
    Server5xx("server_5xx"),
    Server4xx("server_4xx"),
    RateLimited("rate_limited"),
    EncryptionFailed("encryption_failed"),
    ExpiredOnRestart("expired_on_restart"),
    Unknown("unknown"),
}
