package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.bumble.appyx.core.integration.NodeHost
import com.bumble.appyx.core.integrationpoint.ActivityIntegrationPoint
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RolesAndPermissionsNodeTest {
    @Test
    fun theScreenCountsTheRolesAndLeavesOnceTheUserIsNoLongerAdmin() {
        val me = UserId("@me:host")
        val overview = MutableStateFlow(PowerLevelsOverview(mapOf(me to 100L, UserId("@bob:host") to 50L, UserId("@eve:host") to 100L)))
        val room = object : RoomPowerLevels {
            override fun overviewFlow() = overview
            override fun currentUserId() = me
        }
        val presenter = RolesAndPermissionsPresenter(room)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            NodeHost(ActivityIntegrationPoint(activity, null)) {
                RolesAndPermissionsNode(it, listOf(object : RolesAndPermissionsNode.Callbacks {}), presenter, room)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val state = PresenterHost(presenter).state
        assertEquals(2 to 1, state.adminCount to state.moderatorCount)
        assertEquals(false, activity.isFinishing)

        overview.value = PowerLevelsOverview(mapOf(me to 50L))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, activity.isFinishing)
    }
}
