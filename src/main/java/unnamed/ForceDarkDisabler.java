/*
 * Turns off automatic force-dark rendering for one view at a time.
 */
package unnamed;

import android.view.View;

public final class ForceDarkDisabler {
    public static final ForceDarkDisabler INSTANCE = new ForceDarkDisabler();

    /**
     * View.setForceDarkAllowed requires API level 29 or later.
     */
    public final void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
