/*
 * Checks that the manifest sends app links to RedirectActivity and that the trampoline forwards
 * each link to the right screen. The helper resolves a VIEW intent against the package manager,
 * asserts the trampoline is the target, and runs that activity. The test then compares the intent
 * the trampoline started in two states of the shared React Native store, closed and open.
 */
package ru.brirolor.talk

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.brirolor.talk.reactnative.ReactNativeActivity
import ru.brirolor.talk.webview.WebViewScope

@RunWith(RobolectricTestRunner::class)
class RedirectActivityTest {

    /**
     * The intent is resolved through the manifest and not only built by hand, so a broken intent
     * filter fails here before the activity runs.
     */
    private fun redirect(link: String): RedirectActivity {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // The manifest routes the app's links to the trampoline.
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(view, 0)!!
        assertEquals(RedirectActivity::class.java.name, resolved.activityInfo.name)
        // setup() drives the activity to resumed, so by the time it returns the trampoline has
        // already started its target and may be finishing.
        return Robolectric.buildActivity(RedirectActivity::class.java, view).setup().get()
    }

    @Test
    fun conferenceLinkGoesToMainActivityAndWebLinkToTheRunningConference() {
        // Called before any activity is built, so the scope that the trampoline reads exists.
        startMainScope()

        // The app's own scheme becomes https and opens in MainActivity; the trampoline closes.
        val toMain = redirect("ktalk://team.meet.example/abcdefghijkl")
        val main = shadowOf(toMain).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(MainActivityIntent.Type.OPEN_URL.action, main.action)
        // Only the scheme changes: "ktalk" becomes "https", and the host and path carry over
        // unchanged.
        assertEquals("https://team.meet.example/abcdefghijkl", main.dataString)
        assertTrue(toMain.isFinishing)

        // While a conference runs full screen, a web link goes to it (picture in picture).
        val store = WebViewScope.scope.reactNativeStore
        // The store lives in the WebViewScope companion's scope, which outlives this test, so the
        // open flag is set here and reset in the finally block.
        store.setReactNativeOpen()
        try {
            // The same redirect helper is used, so this link also has to resolve to the trampoline
            // first.
            val toConference = shadowOf(redirect("https://team.meet.example/other")).nextStartedActivity
            assertEquals(ReactNativeActivity::class.java.name, toConference.component!!.className)
            assertEquals("https://team.meet.example/other", toConference.dataString)
        } finally {
            // Reset even when an assertion fails, so later tests do not start with a conference
            // marked as open.
            store.setReactNativeClose()
        }
    }
}
