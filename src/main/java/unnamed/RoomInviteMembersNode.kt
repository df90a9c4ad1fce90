/*
 * Shows the invite-members screen and sends invites for the users picked on it. On each resume the
 * node reports a screen event through eventSink. View renders the presenter's state, and when
 * users are selected it leaves the screen first, then sends the invites on nodeScope, a scope
 * owned by this node. If any invite fails, one error message is shown.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RoomInviteMembersNode(
    nodeContext: ComponentContext,
    plugins: List<Any>,
    dispatchers: DispatcherProvider,
    private val roomRepository: MessageSender,
    private val presenter: RoomInviteMembersPresenter,
    private val navigator: RoomInviteMembersNavigator,
    private val eventSink: ErrorReporter,
): BaseNode(nodeContext, plugins = plugins) {
    /**
     * The SupervisorJob keeps one failed coroutine from cancelling the others in this scope.
     */
    private val nodeScope = CoroutineScope(SupervisorJob() + dispatchers.coroutineContext)

    init {
        LifecycleHooks.subscribe(lifecycle, onResume = {
            eventSink.send(RoomInviteMembersEvent(screenName = RoomInviteMembersEvent.ScreenName.Invites))
        })
    }

    @Composable
    override fun View(modifier: Modifier) {
        val state = presenter.present()
        // The application context is passed on because the strings are read after navigateUp has
        // already left this screen.
        val applicationContext = LocalContext.current.applicationContext
        RoomInviteMembersView(
            state = state,
            onBackClick = this::navigateUp,
            onInvitesSelected = { invited -> onInvitesSelected(applicationContext, invited) },
            modifier = modifier,
        )
    }

    private fun onInvitesSelected(context: Context, invited: List<MatrixUser>) {
        navigateUp()
        nodeScope.launch {
            InviteMembersCollector(invited, context).run()
        }
    }

    private inner class InviteMembersCollector(
        private val members: List<MatrixUser>,
        private val context: Context
    ) {
        suspend fun run() {
            // Invites are sent one after another, and every user is tried even after an earlier
            // failure; the results are only checked once all calls are done.
            val results = members.map {
                roomRepository.invite(it.userId)
            }
            // For example, three users with one failed invite still produce a single error with no
            // per-user detail, while zero users produce none.
            if (results.any { it.isFailure }) {
                navigator.showError(
                    context.getString(StringRes.inviteFailureTitle),
                    context.getString(StringRes.inviteFailureMessage),
                )
            }
        }
    }
}
