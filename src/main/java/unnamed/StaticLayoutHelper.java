/*
 * Turns off bounds-based width on a StaticLayout.Builder by calling setUseBoundsForWidth(false).
 */
package unnamed;

import android.text.StaticLayout;

public final class StaticLayoutHelper {
	public static final StaticLayoutHelper instance = new StaticLayoutHelper();

	public static final void disableBoundsForWidth(StaticLayout.Builder builder) {
		builder.setUseBoundsForWidth(false);
	}
}
