/*
 * Starts MainActivity on a WebView that reports an old browser and checks that the app shows the
 * update hint in place of the page. Clicking the hint's button must open the store page of the
 * system WebView package.
 */
package ru.brirolor.talk

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Robolectric's WebView reports an Android 4 browser's user agent, older than the app's minimum Chromium. */
@RunWith(RobolectricTestRunner::class)
class OutdatedWebViewTest {
    @Test
    fun anOutdatedWebViewGetsTheUpdateHintInsteadOfThePage() {
        startMainScope()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Advancing the main looper by five seconds lets posted and delayed work run, so the
        // version check has settled before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.webViewVersionLayout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.webView).visibility)
        // A null last URL shows that the page was never loaded, not merely hidden.
        assertNull(shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        activity.findViewById<View>(R.id.updateButton).performClick()
        // The button's intent is captured by the shadow and not actually started.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.google.android.webview", store.dataString)
        // The activity is driven through its remaining lifecycle so that nothing it registered
        // stays live for later tests.
        controller.pause().stop().destroy()
    }
}
