/*
 * A Talk host and user key pair, with value-based equals and copy.
 */
package ru.brirolor.talk.messenger.identity

public data class TalkIdentity(
    val talkHost: String,
    val talkUserKey: String,
)
