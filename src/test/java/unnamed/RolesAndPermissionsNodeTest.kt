/*
 * Hosts the roles and permissions screen for a room whose power levels come from a
 * MutableStateFlow. With levels of 100, 50 and 100, the presenter should count two admins and one
 * moderator. Once the current user drops to 50, the hosting activity should finish.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        val screen = ScreenHost { RolesAndPermissionsNode(it, listOf(object : RolesAndPermissionsNode.Callbacks {}), presenter, room) }
        val activity = screen.activity
        // A second PresenterHost on the same presenter reads the counts directly, apart from the
        // screen's own composition.
        val state = PresenterHost(presenter).state
        // The two users at 100 count as admins, and the one at 50 counts as a moderator.
        assertEquals(2 to 1, state.adminCount to state.moderatorCount)
        assertEquals(false, activity.isFinishing)

        overview.value = PowerLevelsOverview(mapOf(me to 50L))
        // This lets the node see the new overview before isFinishing is checked.
        screen.idle()
        assertEquals(true, activity.isFinishing)
    }
}
