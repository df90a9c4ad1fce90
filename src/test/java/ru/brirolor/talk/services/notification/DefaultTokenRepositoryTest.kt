/*
 * Checks how DefaultTokenRepository picks a push gateway from the installed packages, and how
 * AndroidPushWebViewInterface hands the token to a page. The repository runs on
 * Dispatchers.Unconfined, so getToken completes inside runBlocking without another thread. With
 * only the Huawei services package installed, the token comes from HuaweiMessagingService; with
 * neither installed, getToken returns null.
 */
package ru.brirolor.talk.services.notification

import android.content.pm.PackageInfo
import android.os.Looper
import android.webkit.WebView
import com.huawei.hms.api.HuaweiApiAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.brirolor.talk.core.sentry.SentryManager
import ru.brirolor.talk.webview.webviewinterface.AndroidPushWebViewInterface
import unnamed.SharedPrefsStore

@RunWith(RobolectricTestRunner::class)
class DefaultTokenRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repository = DefaultTokenRepository(app, Dispatchers.Unconfined, SentryManager(SharedPrefsStore(app, "test")))

    @Test
    fun huaweiTokenIsHandedToThePageWhenGooglePlayIsMissing() {
        // Installing only the package named by SERVICES_PACKAGE makes HMS look present while
        // Google Play services stay absent.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = HuaweiApiAvailability.SERVICES_PACKAGE })
        val token = runBlocking { repository.getToken() }!!
        assertEquals(NotifyServiceGateway.HuaweiMessagingService, token.second)

        val webView = WebView(app)
        // getToken takes the name of the page's JavaScript callback; the script is loaded on the
        // main thread, hence the idle.
        AndroidPushWebViewInterface(webView, repository).getToken("onToken")
        shadowOf(Looper.getMainLooper()).idle()
        // The callback receives the token and the gateway label HMS; void(0) keeps the javascript
        // URL from replacing the page.
        assertEquals("javascript:onToken(\"${token.first}\", \"HMS\");void(0);", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun noPushGatewayGivesNoToken() {
        assertNull(runBlocking { repository.getToken() })
    }
}
