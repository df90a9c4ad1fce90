/*
 * overviewFlow emits the room's levels as a map from UserId to Long, and userPowerLevels returns
 * that same map, not a copy.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** The room as the roles screen reads it: its members' power levels, and who the user is. */
interface RoomPowerLevels {
    fun overviewFlow(): Flow<PowerLevelsOverview>
    fun currentUserId(): UserId
}

/** The power level of each user in the room. */
class PowerLevelsOverview(private val levels: Map<UserId, Long>) {
    fun userPowerLevels(): Map<UserId, Long> = levels
}
