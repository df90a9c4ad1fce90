/*
 * Android platform name and random UUID strings for telemetry context.
 */
package ru.brirolor.talk.messenger.telemetry.impl

import java.util.UUID

internal fun currentPlatform(): String = "android"

internal fun randomUuid(): String {
    return UUID.randomUUID().toString()
}
