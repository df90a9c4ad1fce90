/*
 * Tests ConferenceActivity and PreferencesModule under Robolectric, each after creating SDKScope.
 * The names and token stored in the scope's user preferences, together with the intent's room,
 * server and pin, become JitsiMeet.defaultConferenceOptions. A managed restriction replaces the
 * intent's server URL. A ktalk link that arrives later is returned as an https result, and the
 * activity finishes. PreferencesModule writes to the scope's preferences and answers reads through
 * promises.
 */
package ru.brirolor.talk.sdk

import android.content.Intent
import android.content.RestrictionsManager
import android.net.Uri
import android.os.Bundle
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.JavaOnlyArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.brirolor.talk.reactnative.TestPromise

@RunWith(RobolectricTestRunner::class)
class ConferenceActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun conferenceOpensWithTheUsersOptionsAndHandsBackANewLink() {
        // Set before setup, as the options are checked right after setup.
        SDKScope.createScope(app).userPreferences.apply {
            firstName = "Anna"
            lastName = "Ivanova"
            email = "anna@example.test"
            sessionToken = "token"
        }
        val intent = ConferenceActivity.getIntent(app, "room-1", "https://space.meet.example", "1234", null, null, null)
        val controller = Robolectric.buildActivity(ConferenceActivity::class.java, intent)
        // An AppCompat activity needs a Theme.AppCompat theme before its views are created, or
        // AppCompat throws.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        controller.setup()

        val options = JitsiMeet.defaultConferenceOptions!!
        assertEquals("room-1", options.room)
        assertEquals("https://space.meet.example", options.serverURL)
        assertEquals("1234", options.pinCode)
        assertEquals(null, options.language)
        // The first and last names are joined with a space: "Anna" and "Ivanova" give "Anna
        // Ivanova".
        assertEquals("Anna Ivanova", options.userInfo!!.displayName)
        assertEquals("token", options.sessionToken)
        // The default is true, so false proves that the flag was set, not just missing.
        assertFalse(options.featureFlags.getBoolean("welcomepage.enabled", true))
        // getInt gives 0 for a missing key, so 720 proves that the resolution was set.
        assertEquals(720, options.featureFlags.getInt("resolution"))

        // A ktalk link that arrives later is handed back as https, and the screen closes.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("ktalk://space.meet.example/room-2")))
        assertEquals("https://space.meet.example/room-2", shadowOf(controller.get()).resultIntent.dataString)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun managedServerUrlIsTheServerTheConferenceOpensOn() {
        SDKScope.createScope(app)
        val restrictions = app.getSystemService(RestrictionsManager::class.java)
        shadowOf(restrictions).setApplicationRestrictions(
            Bundle().apply { putString(ConferenceActivity.RESTRICTION_SERVER_URL, "https://managed.meet.example") }
        )
        val intent = ConferenceActivity.getIntent(app, "room-1", "https://space.meet.example", null, null, null, null)
        val controller = Robolectric.buildActivity(ConferenceActivity::class.java, intent)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        controller.setup()

        // The managed URL wins over the space.meet.example given in the intent.
        assertEquals("https://managed.meet.example", JitsiMeet.defaultConferenceOptions!!.serverURL)
    }

    @Test
    fun preferencesModuleAnswersFromTheSdkStore() {
        SDKScope.createScope(app)
        val module = PreferencesModule(BridgeReactContext(app))
        module.putString("theme", "dark")
        module.putInt("volume", 7)
        assertEquals("dark", TestPromise().also { module.getString("theme", "light", it) }.resolved)
        // A missing key resolves to the default given, "light".
        assertEquals("light", TestPromise().also { module.getString("missing", "light", it) }.resolved)
        assertEquals(true, TestPromise().also { module.contains("volume", it) }.resolved)
        assertEquals(7, TestPromise().also { module.getInt("volume", 0, it) }.resolved)
        // Sets and longs come from JS as arrays and doubles, the types the bridge converts.
        module.putStringSet("tags", JavaOnlyArray.of("a", "b"))
        module.putLong("since", 5.0)
        // Read straight from the scope's preferences, which shows that the module writes through
        // to the store.
        assertEquals(setOf("a", "b"), SDKScope.getScope().preferences.getStringSet("tags", emptySet()))
        // The long comes back as the double 5.0.
        assertEquals(5.0, TestPromise().also { module.getLong("since", 0.0, it) }.resolved)
    }
}
