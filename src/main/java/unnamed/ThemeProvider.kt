/*
 * Presents the read receipts of a selected message as Compose state. present collects the room
 * members, keeps the selected LabelEntry and a loading result, and returns a ReadReceiptState
 * whose onAction selects or clears the label. Each change of selection restarts an effect that
 * fetches receipts through loadReceipts. mergeReceipts then merges the loaded list with member
 * names and avatars before it is exposed.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import timber.log.Timber

class ThemeProvider(
    private val room: MessageSender,
    private val receiptSource: PollConfig,
    private val avatarMapper: AvatarMapper,
) : LocalStorage {
    @Composable
    override fun present(): ReadReceiptState {
        val membersState by room.membersStateFlow().collectAsState()
        var selectedLabelId by remember { mutableStateOf<LabelEntry?>(null) }
        var receiptsState by remember {
            mutableStateOf<PlaybackResult<ImmutableList<ReceiptItem>>>(PlaybackResult.Idle)
        }

        // This only changes the selection. The fetch is started by the effect keyed on
        // selectedLabelId, not here.
        fun handleAction(action: ReceiptAction) {
            when (action) {
                is ReceiptAction.Selected -> selectedLabelId = action.value()
                ReceiptAction.Cleared -> selectedLabelId = null
            }
        }

        // The effect is keyed on the selection, so choosing another label cancels the running
        // fetch and starts a new one, and clearing the label resets the list to Idle.
        LaunchedEffect(selectedLabelId) {
            // The label is copied to a local so the null check smart-casts, because a delegated
            // var cannot be smart-cast.
            val label = selectedLabelId
            if (label == null) {
                receiptsState = PlaybackResult.Idle
                return@LaunchedEffect
            }
            // Pending stays visible while the suspending fetch runs, then its Success or Failure
            // replaces it.
            receiptsState = PlaybackResult.Pending()
            receiptsState = label.loadReceipts()
        }

        // A null member list is treated as empty, so receipts still appear, only without names or
        // avatars.
        val pages = membersState.roomMembers() ?: emptyList()

        // The state is remembered on both the load result and the members, so a member update
        // re-merges the list without refetching.
        val state = remember(receiptsState, pages) {
            when (val loaded = receiptsState) {
                PlaybackResult.Idle -> ReadReceiptState.ListState.Idle
                is PlaybackResult.Pending -> ReadReceiptState.ListState.Pending
                is PlaybackResult.Success -> ReadReceiptState.ListState.Success(
                    loaded.data().mergeReceipts(pages)
                )
                is PlaybackResult.Failure -> ReadReceiptState.ListState.Failure
            }
        }

        return ReadReceiptState(
            state = state,
            onAction = { action -> handleAction(action) },
        )
    }

    private suspend fun LabelEntry.loadReceipts(): PlaybackResult<ImmutableList<ReceiptItem>> {
        // A label without an event id yields an empty Success rather than Idle or Failure.
        val targetEventId = eventId()
            ?: return PlaybackResult.Success(emptyList<ReceiptItem>().toImmutableList())
        return receiptSource.getReceiptReader().fetchReadReceipts(targetEventId).fold(
            onSuccess = { receipts ->
                PlaybackResult.Success(
                    receipts
                        // Skip the sender of the message and the current user
                        .filterNot { it.userId() == senderId() || it.userId() == room.ownUserId() }
                        .sortedWith(DescendingTimestampComparator())
                        .toImmutableList()
                )
            },
            onFailure = { throwable ->
                if (throwable is CancellationException) throw throwable
                Timber.e(throwable, "Не удалось загрузить просмотры сообщения $targetEventId")
                PlaybackResult.Failure(throwable)
            },
        )
    }

    private fun ImmutableList<ReceiptItem>.mergeReceipts(pages: List<RoomMember>): ImmutableList<ReceiptListItem> {
        // Members are indexed by user id, and associateBy keeps the last member when ids repeat. A
        // receipt with no matching member gets a null name and avatar url, and its lastSeen is
        // formatted by avatarMapper.
        val pagesByAuthor = pages.associateBy { it.userId() }
        return map { receipt ->
            val page = pagesByAuthor[receipt.userId()]
            ReceiptListItem(
                avatar = AvatarData(
                    authorId = receipt.userId(),
                    displayName = page?.displayName(),
                    avatarUrl = page?.avatarUrl(),
                    senderType = SenderType.UserListItem,
                ),
                lastSeen = avatarMapper.formatTimestamp(receipt.timestamp()),
            )
        }.toImmutableList()
    }
}
