/*
 * Forwards the inner navigationState of each emitted value to ConfigSource.updateState, one
 * emission at a time.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SyncStateCollector(private val configSource: ConfigSource) : FlowCollector<AppNavigationState> {

    override suspend fun emit(value: AppNavigationState) {
        configSource.updateState(value.navigationState)
    }
}
