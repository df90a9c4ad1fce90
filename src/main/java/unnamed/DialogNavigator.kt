/*
 * A navigator registered under the name "dialog" whose destinations are floating windows that
 * carry a composable handler. Every operation, from the framework's navigate and popBackStack to
 * the public push, pop and back stack helpers, forwards straight to the navigator's state and
 * keeps no bookkeeping of its own.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import kotlinx.coroutines.flow.StateFlow

@Navigator.Name("dialog")
public class DialogNavigator : Navigator<DialogNavigator.DialogDestination>() {

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        for (entry in entries) {
            state.i(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.h(popUpTo, savedState)
    }

    override fun createDestination(): DialogDestination {
        // New destinations get a handler that draws nothing and a fresh DialogState.
        return DialogDestination(this) {}
    }

    public fun popEntry(backStackEntry: NavBackStackEntry) {
        // Pops without saving state, the same as popBackStack with savedState false.
        state.h(backStackEntry, false)
    }

    public fun getBackStack(): StateFlow<*> {
        return state.b()
    }

    public fun pushEntry(entry: NavBackStackEntry) {
        state.e(entry)
    }

    public class DialogDestination(
        navigator: DialogNavigator,
        public val state: DialogState = DialogState(),
        public val handler: @Composable (NavBackStackEntry) -> Unit
    ) : NavDestination(navigator), FloatingWindow

    public companion object
}
