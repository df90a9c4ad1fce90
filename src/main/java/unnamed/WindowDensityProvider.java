/*
 * Shared singleton that reads display density from the WindowManager's current window metrics for
 * a given context.
 */
package unnamed;
import androidx.compose.ui.unit.Density;

import android.content.Context;
import android.view.WindowManager;

public final class WindowDensityProvider implements DensityProvider {
    public static final WindowDensityProvider instance = new WindowDensityProvider();

    @Override
    public float getDensity(Context context) {
        // Throws NullPointerException for a null context.
        context.getClass();
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }
}
