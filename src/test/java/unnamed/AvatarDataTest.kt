/*
 * Checks avatar initials: a leading sigil on the name is skipped, and a blank name yields "#".
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class AvatarDataTest {
    @Test
    fun initialsSkipTheLeadingSigilOfTheName() =
        assertEquals("A", AvatarData("!room:host", "@ann:host", size = SenderType.UserListItem).initials)

    @Test
    fun roomIdFallbackGivesHash() =
        assertEquals("#", AvatarData("!room:host", " ", size = SenderType.TimelineSender).initials)
}
