/*
 * Converts between pixels and density-independent units using the system display density, not that
 * of any particular context.
 */
package unnamed;

import android.content.res.Resources;

public abstract class DensityUtils {
    public static final double pxToDp(float pxValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // At density 2.0, 100 px gives 50 dp.
        return pxValue / density;
    }

    public static final double dpToPx(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return dpValue * density;
    }
}
