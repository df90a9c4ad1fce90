/*
 * The two telemetry environments, Staging and Production, have no tag string.
 */
package ru.brirolor.talk.messenger.telemetry

public enum class TelemetryEnvironment {
    Staging,
    Production,
}
