/*
 * Checks that TalkLinkingModule turns a conference link into an EnterPip intent for
 * ReactNativeActivity, and a file URI with a MIME type into a VIEW intent. The promise resolves
 * true when an activity is started and is rejected with no_app_found when none can handle the
 * file. Started activities are read back from the shadowed application in the order they were
 * started.
 */
package ru.brirolor.talk.reactnative.modules.linking

import android.content.Intent
import android.net.Uri
import com.facebook.react.bridge.BridgeReactContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.brirolor.talk.reactnative.ReactNativeActivity
import ru.brirolor.talk.reactnative.ReactNativeIntent
import ru.brirolor.talk.reactnative.TestPromise

@RunWith(RobolectricTestRunner::class)
class TalkLinkingModuleTest {
    private val app = RuntimeEnvironment.getApplication()
    private val module = TalkLinkingModule(BridgeReactContext(app))

    @Test
    fun aLinkGoesBackToTheConferenceScreenAndAFileToTheAppForItsType() {
        // Without an activity on screen both start from the application context, in a new task.
        val link = "https://space.meet.example/room-2"
        assertEquals(true, TestPromise().also { module.openInWebView(link, it) }.resolved)
        val pip = shadowOf(app).nextStartedActivity
        assertEquals(ReactNativeActivity::class.java.name, pip.component!!.className)
        // fromIntent must parse back exactly what the module put in, so this round trip checks the
        // intent layout on both sides.
        assertEquals(ReactNativeIntent.EnterPip(Uri.parse(link)), ReactNativeIntent.fromIntent(pip))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, pip.flags and Intent.FLAG_ACTIVITY_NEW_TASK)

        val file = "content://ru.brirolor.talk.files/report.pdf"
        assertEquals(true, TestPromise().also { module.openWithExternalApp(file, "application/pdf", it) }.resolved)
        val viewer = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        // Only these two bits are masked out, so other flags the module adds do not break the
        // check; the read grant lets the receiving app open the content URI.
        val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        assertEquals(flags, viewer.flags and flags)

        // No app for the type: the promise is rejected.
        shadowOf(app).checkActivities(true)
        // With activity checking on, the unresolved VIEW intent cannot start, and the module
        // reports that as no_app_found.
        assertEquals("no_app_found", TestPromise().also { module.openWithExternalApp(file, "application/pdf", it) }.rejectCode)
    }
}
