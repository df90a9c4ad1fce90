/*
 * Host and user key that identify the messenger user. createOrNull rejects empty values, but the
 * constructor itself accepts any strings.
 */
package ru.brirolor.talk.messenger

data class MessengerIdentity(
    val talkHost: String,
    val talkUserKey: String
) {
    companion object {
        fun createOrNull(talkHost: String, talkUserKey: String): MessengerIdentity? {
            if (talkHost.isEmpty() || talkUserKey.isEmpty()) return null

            return MessengerIdentity(
                talkHost = talkHost,
                talkUserKey = talkUserKey
            )
        }
    }
}
