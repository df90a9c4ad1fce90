/*
 * Asks the platform AccessibilityManager for a timeout adjusted to the user's accessibility
 * settings, through one shared instance that holds no state.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityTimeoutProvider {
    public static final AccessibilityTimeoutProvider INSTANCE = new AccessibilityTimeoutProvider();

    public final int recommendedTimeout(AccessibilityManager accessibilityManager, int originalTimeout, int timeoutContentType) {
        return accessibilityManager.getRecommendedTimeoutMillis(originalTimeout, timeoutContentType);
    }
}
