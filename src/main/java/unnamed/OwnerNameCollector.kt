package unnamed

import kotlinx.coroutines.flow.FlowCollector

class OwnerNameCollector(
    private val downstream: FlowCollector<String?>,
    private val session: RoomState
) : FlowCollector<UserProfile?> {
    /**
     * A profile with an empty or missing displayName therefore yields null, not the session name.
     */
    override suspend fun emit(value: UserProfile?) {
        // The session's display name is only used when no profile was emitted at all.
        val name = value?.displayName?.takeIf { it.isNotEmpty() }
            ?: session.displayNameResult?.displayName?.takeIf { it.isNotEmpty() }.takeIf { value == null }
        downstream.emit(name)
    }
}
