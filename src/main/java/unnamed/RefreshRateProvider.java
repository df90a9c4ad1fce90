/*
 * Declares one method, getFontScale, and a companion that picks the implementation by platform
 * level.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public interface RefreshRateProvider {

    public static final Companion COMPANION = Companion.INSTANCE;

    float getFontScale(Context context);

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        public final RefreshRateProvider selectProvider() {
            // API 34 and newer get RefreshRateProviderApi34; anything older gets
            // LegacyRefreshRateProvider.
            return Build.VERSION.SDK_INT >= 34 ? RefreshRateProviderApi34.INSTANCE : LegacyRefreshRateProvider.INSTANCE;
        }
    }
}
