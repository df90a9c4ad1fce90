package ru.brirolor.talk.devmenu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.brirolor.talk.CurrentChromiumWebView
import ru.brirolor.talk.R
import ru.brirolor.talk.launchMainActivity
import ru.brirolor.talk.mainFrame

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CurrentChromiumWebView::class])
class DebugMenuBottomSheetTest {

    /**
     * Collects the text of every TextView below this view, depth first in child order.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Returns the nearest ViewGroup that has a direct TextView child with exactly this text,
     * meaning the row that holds the label, not the label itself. It returns null when no such
     * group exists.
     */
    private fun View.find(text: String): View? = when {
        this is ViewGroup && (0 until childCount).any { (getChildAt(it) as? TextView)?.text?.toString() == text } -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    @Test
    fun menuOpensOverMainActivityAndItsNetworkSimulationAndReloadActOnTheWebView() {
        // The activity is launched on this URL through a shared test helper.
        val activity = launchMainActivity("https://team.meetings.example").get()
        val webView = activity.findViewById<WebView>(R.id.webView)

        val sheet = DebugMenuBottomSheet()
        sheet.show(activity.supportFragmentManager, DebugMenuBottomSheet.TAG)
        // show() only schedules a fragment transaction, so the looper is idled before
        // requireView().
        shadowOf(Looper.getMainLooper()).idle()
        val menu = sheet.requireView()
        // The host's sections show what the activity's web view holds.
        assertTrue(menu.texts().contains("https://team.meetings.example"))
        // Section headers appear in upper case, so the expected header text is upper-cased before
        // the comparison.
        assertTrue(menu.texts().contains("Сеть".uppercase()))

        // A simulated server error is what the web view's main frame then gets.
        menu.find("Имитация связи")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, NetworkSimulation.SERVER_ERROR.ordinal, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The main-frame request is sent straight to the web view's client, and the chosen
        // simulation answers it with status 503.
        assertEquals(503, shadowOf(webView).webViewClient.shouldInterceptRequest(webView, mainFrame("https://team.meetings.example"))!!.statusCode)

        // The reload count is read first, so the check below counts only the reload that the
        // button causes.
        val reloads = shadowOf(webView).reloadInvocations
        sheet.requireView().find("Перезагрузить страницу")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(reloads + 1, shadowOf(webView).reloadInvocations)
        // The sheet has removed itself from the fragment manager after the reload.
        assertTrue(activity.supportFragmentManager.findFragmentByTag(DebugMenuBottomSheet.TAG) == null)
    }
}
