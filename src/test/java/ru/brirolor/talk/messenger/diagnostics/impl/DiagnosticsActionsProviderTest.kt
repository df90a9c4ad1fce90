/*
 * Tests the diagnostics actions against a Robolectric activity. Sharing to chat must write the
 * Timber log as redacted JSON into a stream URI sent to the entry point activity. Clearing must
 * leave nothing to share. Actions are looked up by id; since they finish on another thread, their
 * results are awaited by polling the main looper.
 */
package ru.brirolor.talk.messenger.diagnostics.impl

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class DiagnosticsActionsProviderTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * associateBy keeps the last action for a repeated id, and getValue throws if an id is absent.
     */
    private val actions = DiagnosticsActionsProvider(DiagnosticsRuntime(activity)).actions().associateBy { it.id }

    /**
     * Idles the main looper, then returns the first non-null value from read. It tries 250 times
     * with 20 ms sleeps, about 5 s, and then fails.
     */
    private fun <T> awaitMain(read: () -> T?): T {
        repeat(250) {
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            Thread.sleep(20)
        }
        error("nothing reached the main thread")
    }

    @Test
    fun shareToChatSendsTheRedactedTimberLogToTheEntryPointActivity() {
        // The message holds an email address, which must come out redacted.
        Timber.tag("Login").e("login failed for ann@example.com")

        actions.getValue("diagnostics.share.chat").onTap(activity)

        val intent = awaitMain { shadowOf(activity.application).nextStartedActivity }
        assertEquals("ru.brirolor.talk.messenger.entryPoint.EntryPointActivity", intent.component!!.className)
        val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val log = activity.contentResolver.openInputStream(uri)!!.reader().readText()
        // The fragment fixes the JSON field names and their order (level, tag, then message) with
        // the address replaced.
        assertTrue(log, log.contains("\"lvl\":\"ERROR\",\"tag\":\"Login\",\"msg\":\"login failed for <redacted>\""))
        assertFalse(log.contains("ann@example.com"))
    }

    @Test
    fun afterClearSharingFindsNoLogs() {
        Timber.tag("Login").e("login failed")
        actions.getValue("diagnostics.clear").onTap(activity)
        assertEquals("Логи очищены", awaitMain { ShadowToast.getTextOfLatestToast() })

        actions.getValue("diagnostics.share.system").onTap(activity)
        // The clear toast stays the latest until the share reports, so the wait is for any other
        // text.
        awaitMain { ShadowToast.getTextOfLatestToast().takeIf { it != "Логи очищены" } }
        assertEquals("Логи пусты, нечего отправлять", ShadowToast.getTextOfLatestToast())
    }
}
