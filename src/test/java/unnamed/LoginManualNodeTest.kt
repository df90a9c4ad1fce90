/*
 * Creates the manual login screen from the factory that MeasureAdapter wraps around
 * LoginManualPresenter, hosts it in ScreenHost and taps "Developer settings". Every callback
 * records its call, so the single expected entry also shows that neither revocation nor close
 * fired.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginManualNodeTest {
    @Test
    fun screenFromItsNodeFactoryReportsDeveloperSettingsTap() {
        val calls = mutableListOf<String>()
        val callback = object : LoginEntryPoint.Callback {
            override fun onOpenDeveloperSettings() { calls += "developer settings" }
            override fun onLicenceRevocation(items: List<String>) { calls += "revoked $items" }
            override fun onCloseMessenger() { calls += "close" }
        }
        val factory = MeasureAdapter.create(ProviderWrapper2.create { LoginManualPresenter(Analytics2("Talk")) }).get()
        // The callback reaches the node only through the plugin list given to interpret.
        val screen = ScreenHost { factory.interpret(it, listOf(callback)) }
        assertTrue(screen.shows("Talk"))
        screen.click("Developer settings")
        assertEquals(listOf("developer settings"), calls)
    }
}
