/*
 * Tests getPhoneNumberOrNull. Surrounding spaces are dropped, a number starting with 7 is grouped
 * as +7 (912) 345-67-89, a number with another prefix keeps its grouping and only gains a +, and a
 * blank number gives null.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UserProfile2Test {
    private fun profile(phone: String?) = UserProfile2(userId = "@u:talk", displayName = null, avatarUrl = null, phoneNumber = phone)

    @Test
    fun phoneNumberIsGroupedForRussianNumbersAndMissingWhenBlank() {
        assertEquals("+7 (912) 345-67-89", profile(" 7 912 345 67 89 ").getPhoneNumberOrNull())
        assertEquals("+44 20 7946", profile("44 20 7946").getPhoneNumberOrNull())
        assertNull(profile("   ").getPhoneNumberOrNull())
    }
}
