package ru.brirolor.talk.devmenu

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.brirolor.talk.CurrentChromiumWebView
import ru.brirolor.talk.MainActivity
import ru.brirolor.talk.R
import ru.brirolor.talk.core.CoreScope
import ru.brirolor.talk.startMainScope

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CurrentChromiumWebView::class])
class DebugMenuBottomSheetTest {

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun View.find(text: String): View? = when {
        this is ViewGroup && (0 until childCount).any { (getChildAt(it) as? TextView)?.text?.toString() == text } -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    @Test
    fun menuOpensOverMainActivityAndItsNetworkSimulationAndReloadActOnTheWebView() {
        startMainScope()
        CoreScope.scope.talkPreferences.defaultAppUrl = "https://team.meetings.example"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        val webView = activity.findViewById<WebView>(R.id.webView)

        val sheet = DebugMenuBottomSheet()
        sheet.show(activity.supportFragmentManager, DebugMenuBottomSheet.TAG)
        shadowOf(Looper.getMainLooper()).idle()
        val menu = sheet.requireView()
        // The host's sections show what the activity's web view holds.
        assertTrue(menu.texts().contains("https://team.meetings.example"))
        assertTrue(menu.texts().contains("Сеть".uppercase()))

        // A simulated server error is what the web view's main frame then gets.
        menu.find("Имитация связи")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, NetworkSimulation.SERVER_ERROR.ordinal, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val page = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://team.meetings.example")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertEquals(503, shadowOf(webView).webViewClient.shouldInterceptRequest(webView, page)!!.statusCode)

        val reloads = shadowOf(webView).reloadInvocations
        sheet.requireView().find("Перезагрузить страницу")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(reloads + 1, shadowOf(webView).reloadInvocations)
        assertTrue(activity.supportFragmentManager.findFragmentByTag(DebugMenuBottomSheet.TAG) == null)
    }
}
