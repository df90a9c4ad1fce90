/*
 * Holds a navigation target and launch flags; launch passes the manager and this object to the
 * visitor. shouldReplace defaults to true.
 */
package unnamed

import androidx.fragment.app.FragmentManager

class FragmentLaunch(
    val target: NavigationTarget,
    val id: Int,
    val shouldAnimate: kotlin.Boolean,
    val shouldReplace: kotlin.Boolean = true,
) : FragmentLauncher() {
    override fun launch(
        manager: FragmentManager,
        visitor: FragmentVisitor
    ) {
        visitor.visit(manager, this)
    }
}
