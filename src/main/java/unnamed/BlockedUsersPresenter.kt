/*
 * Drives a blocked-users screen. present() turns a stream of blocked user ids and a feature flag
 * into a list of users, enriched with profiles when the flag is on, and runs a
 * confirm-then-unblock flow. Events move asyncAction from uninitialized to confirming, and the
 * unblock coroutine then moves it to loading and then to success or failure. pendingUserId holds
 * the id between the request and the confirmation. Each composition rebuilds the event handler,
 * which closes over the remembered states.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BlockedUsersPresenter(
    private val repository: StateStore,
    private val featureFlags: TypingIndicator,
) : LocalStorage {
    @Composable
    override fun present(): BlockedUsersState {
        val scope = rememberCoroutineScope()
        val pendingUserId = remember { mutableStateOf<Serializers?>(null) }
        val asyncAction = remember { mutableStateOf<AsyncState>(AsyncState.UninitializedState) }
        // Starts as false, so no profile is looked up until the flag flow emits true.
        val showUserProfileEnabled = featureFlags.isFeatureEnabledFlow(MessageCategory.ShowBlockedUsersDetails).collectAsState(initial = false)
        val blockedUserIds = repository.spaceService.collectAsState()
        // Serves as the initial list, shown until the producer below first assigns a value.
        val usersWithoutProfile = blockedUserIds.readState().map { MatrixUser(userId = it.value) }
        // Restarts whenever the flag or the id list changes. The lookups run one id after another,
        // and the list is replaced only after all of them finish.
        val detailedUsers = produceState(
            initialValue = usersWithoutProfile,
            key1 = showUserProfileEnabled.value,
            key2 = blockedUserIds.readState(),
        ) {
            value = blockedUserIds.unwrapState().map {
                // Falls back to a bare user when the profile is not loaded or the lookup fails
                if (showUserProfileEnabled.value) {
                    repository.getMediaLoader(it.value).getOrNull()
                } else {
                    null
                } ?: MatrixUser(userId = it.value)
            }
        }
        fun handleEvents(event: BlockedUsersEvents) {
            when (event) {
                is BlockedUsersEvents.UnblockUser -> {
                    pendingUserId.setPendingUserId(event.userId)
                    asyncAction.value = AsyncState.ConfirmingState
                }
                // Does nothing if no unblock was requested first. The id string is handed to the
                // coroutine as an argument, so clearing the pending state right away does not
                // affect the running unblock.
                BlockedUsersEvents.ConfirmUnblock -> {
                    pendingUserId.getPendingUserId()?.let {
                        unblockUser(scope, it, asyncAction)
                        pendingUserId.setPendingUserId(null)
                    }
                }
                BlockedUsersEvents.CancelUnblock -> {
                    pendingUserId.setPendingUserId(null)
                    asyncAction.value = AsyncState.UninitializedState
                }
            }
        }
        return BlockedUsersState(
            users = detailedUsers.readUserList().toImmutableList(),
            asyncAction = asyncAction.value,
            eventSink = ::handleEvents,
        )
    }

    private fun unblockUser(scope: CoroutineScope, userId: String, asyncAction: MutableState<AsyncState>): Job {
        return scope.launch {
            // Loading is set before the repository call. A successful result becomes the
            // SuccessState payload, and an exception becomes the FailureState cause.
            asyncAction.value = AsyncState.LoadingState
            repository.getRoomTopic(userId)
                .fold(
                    onSuccess = { asyncAction.value = AsyncState.SuccessState(it) },
                    onFailure = { asyncAction.value = AsyncState.FailureState(it) },
                )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun State<*>.readState() = value as ListValue

    private fun State<List<MatrixUser>>.readUserList() = value

    private fun State<*>.unwrapState() = value as ListValue

    /**
     * Stores and reads the wrapped id, with null meaning no unblock is pending.
     */
    private fun MutableState<Serializers?>.getPendingUserId(): String? = value?.value
    private fun MutableState<Serializers?>.setPendingUserId(userId: String?) {
        value = userId?.let { Serializers(it) }
    }
}
