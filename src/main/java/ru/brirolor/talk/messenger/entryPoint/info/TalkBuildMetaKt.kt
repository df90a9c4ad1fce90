/*
 * Picks the telemetry environment from the build variant: release builds report to production,
 * while staging and debug builds both report to staging.
 */
@file:JvmName("TalkBuildMetaKt")

package ru.brirolor.talk.messenger.entryPoint.info

import ru.brirolor.talk.messenger.telemetry.TelemetryEnvironment

fun TalkBuildMeta.toTelemetryEnvironment(): TelemetryEnvironment {
    return when (type) {
        TalkBuildMeta.Type.RELEASE -> TelemetryEnvironment.Production
        TalkBuildMeta.Type.STAGING -> TelemetryEnvironment.Staging
        TalkBuildMeta.Type.DEBUG -> TelemetryEnvironment.Staging
    }
}
