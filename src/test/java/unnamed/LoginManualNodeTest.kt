package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginManualNodeTest {
    @Test
    fun developerSettingsTapReachesTheLoginCallback() {
        val calls = mutableListOf<String>()
        val callback = object : LoginEntryPoint.Callback {
            override fun onOpenDeveloperSettings() { calls += "developer settings" }
            override fun onLicenceRevocation(items: List<String>) { calls += "revoked $items" }
            override fun onCloseMessenger() { calls += "close" }
        }
        val screen = ScreenHost { LoginManualNode(it, listOf(callback), LoginManualPresenter(Analytics2("Talk"))) }
        assertTrue(screen.shows("Talk"))
        screen.click("Developer settings")
        assertEquals(listOf("developer settings"), calls)
    }
}
