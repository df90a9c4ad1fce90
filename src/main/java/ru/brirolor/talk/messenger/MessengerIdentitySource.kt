/*
 * Adapts a MessengerIdentity supplier to TalkIdentitySource. The supplier runs on every current()
 * call, so each result reflects its latest value, and a null passes through.
 */
package ru.brirolor.talk.messenger

import ru.brirolor.talk.messenger.identity.TalkIdentity
import ru.brirolor.talk.messenger.identity.TalkIdentitySource

class MessengerIdentitySource(
    private val currentIdentity: () -> MessengerIdentity?
) : TalkIdentitySource {
    override fun current(): TalkIdentity? {
        return currentIdentity.invoke()?.let { value ->
            TalkIdentity(
                talkHost = value.talkHost,
                talkUserKey = value.talkUserKey
            )
        }
    }
}
