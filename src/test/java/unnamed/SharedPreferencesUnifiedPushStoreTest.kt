package unnamed

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPreferencesUnifiedPushStoreTest {
    @Test
    fun distributorIsKeptPerUserApartFromTheEndpoint() {
        val context = RuntimeEnvironment.getApplication()
        val store = SharedPreferencesUnifiedPushStore(context, context.getSharedPreferences("up", Context.MODE_PRIVATE))
        store.putDefault("@bob:host", "ntfy")
        store.putCache("@bob:host", "https://push/abc")
        assertEquals("ntfy", store.getDefault("@bob:host"))
        assertNull(store.getDefault("@eve:host"))
        assertEquals("https://push/abc", store.getCache("@bob:host"))
        store.putCache("@bob:host", null)
        assertNull(store.getCache("@bob:host"))
    }
}
