/*
 * Compile-time switch for the processor's per-frame debug logging.
 */
package ru.brirolor.talk.reactnative.modules.virtualbackground

@JvmField internal val EnableDebugLogging: Boolean = false
