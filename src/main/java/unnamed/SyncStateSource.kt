/*
 * Exposes a sync engine as TokenResponse: getSyncStatus, startSync and stopSync delegate directly,
 * and stateFlow turns the engine's status flow into SyncState values. The mapping folds six
 * statuses into three states: STARTED and RUNNING become RUNNING, ERROR and TIMEOUT become ERROR,
 * and STOPPED and INITIAL_SYNC become IDLE.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SyncStateSource(
    private val syncEngine: LoginRequest,
    override val coroutineContext: NotificationSync,
) : TokenResponse {

    override fun getSyncStatus(): AccountInfo {
        return syncEngine.currentState()
    }

    override suspend fun startSync() {
        syncEngine.beginSync()
    }

    override suspend fun stopSync() {
        syncEngine.stopSession()
    }

    override fun stateFlow(): Flow<SyncState> {
        return SyncStateFlow(
            upstream = syncEngine.statusFlow()
        )
    }

    private class SyncStateFlow(
        private val upstream: Flow<SyncStatus>
    ) : Flow<SyncState> {
        override suspend fun collect(collector: FlowCollector<SyncState>) {
            val state = SyncStateCollector(collector)
            upstream.collect(state)
        }

        private class SyncStateCollector(
            private val downstream: FlowCollector<SyncState>
        ): FlowCollector<SyncStatus> {
            override suspend fun emit(value: SyncStatus) {
                // The when has no else branch, so a new SyncStatus value will not compile until a
                // case is added here.
                val state = when (value) {
                    SyncStatus.STARTED -> SyncState.RUNNING
                    SyncStatus.RUNNING -> SyncState.RUNNING
                    SyncStatus.ERROR -> SyncState.ERROR
                    SyncStatus.STOPPED -> SyncState.IDLE
                    SyncStatus.INITIAL_SYNC -> SyncState.IDLE
                    SyncStatus.TIMEOUT -> SyncState.ERROR
                }
                downstream.emit(state)
            }
        }
    }
}
