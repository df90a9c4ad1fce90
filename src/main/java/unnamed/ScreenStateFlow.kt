/*
 * Wraps a flow of screen states so that each collection passes values through ScreenStateCollector
 * and yields key-only ScreenState values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenStateFlow(
    private val flow: Flow<ScreenStates.State>,
) : Flow<ScreenStateController.ScreenState> {
    override suspend fun collect(collector: FlowCollector<ScreenStateController.ScreenState>) {
        flow.collect(ScreenStateCollector(collector))
    }
}
