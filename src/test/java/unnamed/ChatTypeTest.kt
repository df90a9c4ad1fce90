package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ChatTypeTest {
    @Test
    fun readsKnownNamesAsTheirTypeAndOthersAsUnknown() {
        assertEquals(listOf(ChatType.PrivateChat, ChatType.Unknown("guild")),
            Json.decodeFromString<List<ChatType>>("""["private_chat","guild"]"""))
        assertEquals("\"public_channel\"", Json.encodeToString(ChatType.serializer(), ChatType.PublicChannel))
    }
}
