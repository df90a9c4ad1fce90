/*
 * Navigator registered under the name composable that keeps its back stack in the navigator state.
 * navigate pushes entries, popBackStack hands popping to that state, and completeTransition marks
 * an entry's transition as done. Each destination it creates carries
 * DefaultDestinationContent.content.
 */
package unnamed

@Navigator.Name("composable")
class ComposeNavigator :
    Navigator<ComposeNavigator.ComposeNavigatorDestination>() {

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        // navOptions and navigatorExtras are ignored, and entries are pushed one by one in list
        // order.
        for (entry in entries) {
            this.state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        this.state.pop(popUpTo, savedState)
    }

    override fun createDestination(): ComposeNavigatorDestination {
        return ComposeNavigatorDestination(this, DefaultDestinationContent.content)
    }

    fun completeTransition(entry: NavBackStackEntry) {
        this.state.markTransitionComplete(entry)
    }

    class ComposeNavigatorDestination(
        navigator: ComposeNavigator,
        val content: TransformFunction
    ) :

        NavDestination(navigator)

    companion object
}
