/*
 * Checks that MessengerIdentitySource.current builds a TalkIdentity from values read at call time,
 * and returns null once the user key is empty.
 */
package ru.brirolor.talk.messenger

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.brirolor.talk.messenger.identity.TalkIdentity

class MessengerIdentitySourceTest {
    @Test
    fun suppliesTheLoggedInIdentityAndNoneWhileLoggedOut() {
        // MessengerScope hands the launcher a callback that reads the host and user key anew on each call.
        var host = "https://talk.example"
        var userKey = "user-42"
        val source = MessengerIdentitySource(currentIdentity = { MessengerIdentity.createOrNull(host, userKey) })

        assertEquals(TalkIdentity(talkHost = "https://talk.example", talkUserKey = "user-42"), source.current())
        // Changing the captured variable after construction proves the callback runs anew; an
        // empty key makes createOrNull return null.
        userKey = ""
        assertNull(source.current())
    }
}
