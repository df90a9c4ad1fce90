package ru.brirolor.talk.messenger

import ru.brirolor.talk.messenger.identity.TalkIdentity
import ru.brirolor.talk.messenger.identity.TalkIdentitySource

import unnamed.Callback

class MessengerIdentitySource(
    private val currentIdentity: Callback
) : TalkIdentitySource {
    override fun current(): TalkIdentity? {
        return (currentIdentity.invoke() as MessengerIdentity?)?.let { value ->
            TalkIdentity(
                talkHost = value.talkHost,
                talkUserKey = value.talkUserKey
            )
        }
    }
}
