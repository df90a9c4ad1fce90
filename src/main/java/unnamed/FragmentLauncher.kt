/*
 * Sealed base whose subclasses each carry out a launch request through a given fragment manager.
 */
package unnamed

import androidx.fragment.app.FragmentManager

public sealed class FragmentLauncher {
    public abstract fun launch(fragmentManager: FragmentManager, request: LaunchRequest)
}
