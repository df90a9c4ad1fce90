/*
 * Exposes sessions as a flow that recombines the stored session list and an optional error message
 * whenever either changes, and always emits a one-element list holding a SessionListItem.Sessions.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class SessionHolder(
    private val client: ClientConfig,
    private val settings: SettingsStore2,
) : SessionSource {

    private val sessionsState = MutableStateFlow<List<Any>>(emptyList())
    private val errorState = MutableStateFlow<String?>(null)

    override val sessions: Flow<List<SessionListItem>> = combine(
        sessionsState,
        errorState,
    ) { sessions, error ->
        val shown = if (error.isNullOrEmpty()) {
            sessions
        } else {
            sessions.filter { kotlin.error(it) }
        }
        listOf(SessionListItem.Sessions(shown))
    }
}
