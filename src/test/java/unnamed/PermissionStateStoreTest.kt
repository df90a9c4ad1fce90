package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PermissionStateStoreTest {
    @Test
    fun flagsAreKeptPerPermissionAndResetClearsBoth() = runBlocking {
        val store = PermissionStateStore(RuntimeEnvironment.getApplication())
        store.setAsked("CAMERA", true)
        store.setDenied("CAMERA", true)
        assertEquals(listOf(true, true, false), listOf(store.askedFlow("CAMERA").first(), store.deniedFlow("CAMERA").first(), store.askedFlow("RECORD_AUDIO").first()))
        store.reset("CAMERA")
        assertEquals(listOf(false, false), listOf(store.askedFlow("CAMERA").first(), store.deniedFlow("CAMERA").first()))
    }
}
