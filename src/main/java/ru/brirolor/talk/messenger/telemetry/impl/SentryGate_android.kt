/*
 * On Android this returns an AndroidSentryGate instance rather than null.
 */
package ru.brirolor.talk.messenger.telemetry.impl

fun platformSentryGate(): SentryGate? = AndroidSentryGate()
