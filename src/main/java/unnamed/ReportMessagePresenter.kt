package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import kotlinx.coroutines.launch

/** Reports one event with the user's reason; the switch also blocks its sender. */
class ReportMessagePresenter(private val args: Args, private val room: ReportableRoom) : Presenter<ReportMessageState> {
    data class Args(val eventId: EventId, val senderId: UserId)

    fun interface Factory {
        fun create(args: Args): ReportMessagePresenter
    }

    @Composable
    override fun present(): ReportMessageState {
        val scope = rememberCoroutineScope()
        var reason by remember { mutableStateOf("") }
        var blockUser by remember { mutableStateOf(false) }
        var result by remember { mutableStateOf<AsyncState>(AsyncState.Uninitialized.INSTANCE) }
        return ReportMessageState(reason, blockUser, result) { event ->
            when (event) {
                is ReportEvent.ReasonChanged -> reason = event.reason
                ReportEvent.SwitchChanged -> blockUser = !blockUser
                ReportEvent.CancelClicked -> result = AsyncState.Uninitialized.INSTANCE
                ReportEvent.SubmitClicked -> scope.launch {
                    result = AsyncState.Loading.INSTANCE
                    result = room.reportContent(args.eventId, reason, args.senderId.takeIf { blockUser })
                        .fold({ AsyncState.Success(it) }, { AsyncState.Failure(it) })
                }
            }
        }
    }
}
