/*
 * Checks the navigation bridge that the web page calls in a plain activity with real preferences.
 * Setting the default app URL must upgrade plain HTTP to HTTPS for an ordinary host, while a
 * localhost address stays on HTTP. Sharing a link must open the system chooser around a send
 * intent that carries the link text.
 */
package ru.brirolor.talk.webview.webviewinterface

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.brirolor.talk.core.preferences.TalkPreferences
import ru.brirolor.talk.core.sentry.SentryManager
import unnamed.SharedPrefsStore

@RunWith(RobolectricTestRunner::class)
class AndroidNavigationWebViewInterfaceTest {
    /**
     * setup() takes the activity through create, start and resume, so it can start other
     * activities.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val store = SharedPrefsStore(activity, "ru.brirolor.talk_preferences_v1")
    private val page = AndroidNavigationWebViewInterface(activity, TalkPreferences(store, SentryManager(store)))

    @Test
    fun pageStoresItsSpaceOverTls() {
        page.setDefaultAppUrl("http://Space.Example.test/chats")
        assertEquals("https://Space.Example.test/chats", page.getDefaultAppUrl())
        // The upgraded value is written to the "default_url" key, and the host keeps its original
        // letter case.
        assertEquals("https://Space.Example.test/chats", store.getString("default_url", ""))

        page.setDefaultAppUrl("http://localhost:8080")
        // A localhost address with a port is not upgraded.
        assertEquals("http://localhost:8080", page.getDefaultAppUrl())
    }

    @Test
    fun sharedLinkGoesToTheChooser() {
        page.shareLink("https://space.example.test/room")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent in EXTRA_INTENT, and the link is read from that
        // inner intent.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://space.example.test/room", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
