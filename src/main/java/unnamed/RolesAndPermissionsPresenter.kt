/*
 * Counting uses exact equality, so a user whose level matches neither role's power level counts
 * toward neither.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.map

/** Counts the room's admins and moderators from its power levels; its event sink handles no events. */
class RolesAndPermissionsPresenter(private val room: RoomPowerLevels) : Presenter<RolesAndPermissionsState> {
    @Composable
    override fun present(): RolesAndPermissionsState {
        // remember keeps one mapped flow across recompositions so collection is not restarted.
        // Until the first emission, the empty initial list gives zero for both counts.
        val levels = remember { room.overviewFlow().map { it.userPowerLevels().values } }.collectAsState(emptyList()).value
        return RolesAndPermissionsState(
            levels.count { it == Member.Role.ADMIN.powerLevel() },
            levels.count { it == Member.Role.MODERATOR.powerLevel() },
            AsyncState.Uninitialized.INSTANCE,
            AsyncState.Uninitialized.INSTANCE,
        ) { }
    }
}
