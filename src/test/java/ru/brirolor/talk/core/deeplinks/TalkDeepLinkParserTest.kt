package ru.brirolor.talk.core.deeplinks

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TalkDeepLinkParserTest {
    private val parser: TalkDeepLinkParser = TalkDeepLinkParserImplementation()

    @Test
    fun linkKeepsItsHostAndWholeUrl() {
        val link = parser.createTalkDeepLink("https://space.example.test/conference/room-1?x=1")
        assertEquals(TalkDeepLink("space.example.test", "https://space.example.test/conference/room-1?x=1"), link)
    }

    @Test
    fun hostlessLinkHasNoHost() {
        assertNull(parser.createTalkDeepLink("room-1").host)
    }
}
