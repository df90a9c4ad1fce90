/*
 * Describes how to build a room flow: createFlow returns a builder that takes params naming the
 * initial destination and a room selection listener, and build then yields a Node. RoomDestination
 * lists the parcelable screens the flow can open first, and one of them carries a member id.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface RoomFlowEntry {
    fun createFlow(node: Node, context: ExecutionContext): RoomFlowBuilder

    data class Params(
        val initialElement: RoomDestination
    ) : Parameters

    interface RoomFlowBuilder {
        fun withParams(params: Params): RoomFlowBuilder
        fun withListener(listener: RoomSelectionListener): RoomFlowBuilder

        fun build(): Node
    }

    interface RoomSelectionListener : Listener {
        fun onRoomSelected(roomId: String)
    }

    sealed interface RoomDestination : Parcelable {
        @Parcelize
        data object RoomDetails : RoomDestination
        @Parcelize
        data class RoomMemberDetails(
            val roomMemberId: UserId,
        ) : RoomDestination
        @Parcelize
        data object RoomNotificationSettings : RoomDestination
    }
}
