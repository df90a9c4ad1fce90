package unnamed

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPreferencesFirebaseStoreTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("push", Context.MODE_PRIVATE)

    @Test
    fun theTokenOutlivesTheStoreAndSavingNoneRemovesIt() {
        SharedPreferencesFirebaseStore(prefs).saveToken("fcm-token-1")
        val store = SharedPreferencesFirebaseStore(prefs)
        assertEquals("fcm-token-1", store.getToken())
        store.saveToken(null)
        assertNull(store.getToken())
        assertFalse(prefs.contains("FCM_TOKEN"))
    }
}
