/*
 * Turns each collected screen state into a ScreenState by replacing every on-screen and off-screen
 * screen with its key, keeping order, and emits it to the wrapped collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ScreenStateCollector(
    private val collector: FlowCollector<ScreenStateController.ScreenState>,
) : FlowCollector<ScreenStates.State> {
    override suspend fun emit(value: ScreenStates.State) {
        val screensOnTop = value.onScreen.map { screen -> screen.key }
        val disposableScreens = value.offScreen.map { screen -> screen.key }
        collector.emit(
            ScreenStateController.ScreenState(
                onScreen = screensOnTop,
                offScreen = disposableScreens,
            ),
        )
    }
}
