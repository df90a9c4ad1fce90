package ru.brirolor.talk.devmenu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
    fun menuOpensOverMainActivityAndActsOnItsWebView() {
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

        val reloads = shadowOf(webView).reloadInvocations
        menu.find("Перезагрузить страницу")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(reloads + 1, shadowOf(webView).reloadInvocations)
        assertTrue(activity.supportFragmentManager.findFragmentByTag(DebugMenuBottomSheet.TAG) == null)
    }
}
