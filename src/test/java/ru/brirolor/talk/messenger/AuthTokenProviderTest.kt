/*
 * Checks that the auth content provider exposes the logged-in session kept in CoreScope
 * preferences, and that it notifies observers of its URI. The observer is registered before any
 * preference is written, so every notification the writes cause is counted. The test then reads
 * one row by column name.
 */
package ru.brirolor.talk.messenger

import android.database.ContentObserver
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.brirolor.talk.core.CoreScope

@RunWith(RobolectricTestRunner::class)
class AuthTokenProviderTest {
    @Test
    fun theMessengerReadsTheLoggedInSessionAndHearsWhenItChanges() {
        val app = RuntimeEnvironment.getApplication()
        val uri = Uri.parse("content://ru.brirolor.talk.messenger.auth")
        var changes = 0
        // With notifyForDescendants false, only notifications for exactly this URI reach the
        // counter.
        app.contentResolver.registerContentObserver(uri, false, object : ContentObserver(null) {
            override fun onChange(selfChange: Boolean) { changes++ }
        })

        val core = CoreScope.createScope(app)
        core.userPreferences.userKey = "user-42"
        core.talkPreferences.defaultAppUrl = "https://talk.example"
        // Three preferences are written, yet exactly one change must be seen once the looper is
        // idle.
        core.userPreferences.sessionToken = "token-1"
        // Idling the main looper delivers queued notifications before the count is read.
        ShadowLooper.idleMainLooper()
        assertEquals(1, changes)

        // All-null projection, selection and sort return the session row; the !! fails the test on
        // a null cursor.
        app.contentResolver.query(uri, null, null, null, null)!!.use { cursor ->
            cursor.moveToFirst()
            assertEquals("token-1", cursor.getString(cursor.getColumnIndexOrThrow("talk_token")))
            assertEquals("user-42", cursor.getString(cursor.getColumnIndexOrThrow("user_key")))
            assertEquals("https://talk.example", cursor.getString(cursor.getColumnIndexOrThrow("talk_host")))
        }
    }
}
