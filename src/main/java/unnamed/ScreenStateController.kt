/*
 * Drives the lifecycle of registered screens from three inputs: a maximum state set through
 * setState, the on-screen and off-screen keys from the source, and the registry paired with its
 * previous value. Nothing happens until start is called. Each combined change caps on-screen
 * screens at RESUMED, handles off-screen screens according to the policy, and destroys screens
 * dropped from the registry. An upstream error destroys every registered screen.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal class ScreenStateController(
    private val source: ScreenStateSource,
    private val registry: StateFlow<Map<ScreenKey, Screen>>,
    private val policy: Screen.Policy,
    private val scope: CoroutineScope,
) {
    /**
     * Starts at INITIALIZED, so screens stay at that state until setState raises the cap.
     */
    private val state = MutableStateFlow(Lifecycle.State.INITIALIZED)

    /**
     * distinctUntilChanged drops a value whose key lists equal the previous ones, which relies on
     * ScreenState being a data class.
     */
    private fun mapToScreenStates(
        flow: Flow<ScreenStates.State>,
    ): Flow<ScreenState> = ScreenStateFlow(flow).distinctUntilChanged()

    /**
     * Starts listening for state and screen state changes and reacting to them.
     */
    fun start() {
        scope.launch {
            combine(
                flow = state,
                flow2 = mapToScreenStates(source.stateFlow),
                flow3 = registry.withPrevious(),
                transform = ::Triple,
            ).catch {
                // After any upstream failure every screen in the current registry is destroyed,
                // and collection then ends.
                applyDestroyedLifecycle()
            }.collect {
                applyChanges(it)
            }
        }
    }

    private fun applyDestroyedLifecycle() {
        registry.value.values.forEach { screen ->
            applyState(screen, Lifecycle.State.DESTROYED)
        }
    }

    private suspend fun applyChanges(
        change: Triple<Lifecycle.State, ScreenState, ScreenMaps<Map<ScreenKey, Screen>>>,
    ) {
        change.second.onScreen.forEach { screen ->
            val state = change.first.coerceAtMost(Lifecycle.State.RESUMED)
            val screenLifecycleOwner = change.third.current[screen] ?: return@forEach
            applyState(screenLifecycleOwner, state)
        }
        change.second.offScreen.forEach { screen ->
            if (policy == Screen.Policy.KEEP) {
                // Kept off-screen screens go no higher than CREATED, so a cap of RESUMED becomes
                // CREATED.
                val state = change.first.coerceAtMost(Lifecycle.State.CREATED)
                val screenLifecycleOwner = change.third.current[screen] ?: return@forEach
                applyState(screenLifecycleOwner, state)
            } else {
                // Under other policies the screen is found in the previous registry map and
                // destroyed; when there is no previous map it is skipped.
                val screenLifecycleOwner = change.third.previous?.get(screen) ?: return@forEach
                applyState(screenLifecycleOwner, Lifecycle.State.DESTROYED)
            }
        }

        change.third.previous?.let { disposableScreens ->
            (disposableScreens.keys - change.third.current.keys).forEach { screen ->
                // Destroy screens that are no longer registered
                disposableScreens[screen]?.let { screenLifecycleOwner ->
                    applyState(screenLifecycleOwner, Lifecycle.State.DESTROYED)
                }
            }
        }
    }

    private fun applyState(screen: Screen, state: Lifecycle.State) {
        // Screens without a lifecycle owner are left untouched.
        screen.findLifecycleOwner()?.updateLifecycleState(state)
    }

    /**
     * Updates the maximum lifecycle state applied to the screens.
     */
    fun setState(state: Lifecycle.State) {
        this.state.value = state
    }

    data class ScreenState(
        val onScreen: List<ScreenKey>,
        val offScreen: List<ScreenKey>,
    )
}
