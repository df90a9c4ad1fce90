/*
 * Looks up the KeyguardManager for a Context through the nested KeyguardApi and reports whether
 * the device is secured with a PIN, pattern or password.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

public abstract class KeyguardUtils {
    public static KeyguardManager getKeyguardManager(Context $this$keyguardManager) {
        return KeyguardApi.getKeyguardManager($this$keyguardManager);
    }

    public static boolean isDeviceSecure(Context $this$isDeviceSecure) {
        KeyguardManager keyguardManager = getKeyguardManager($this$isDeviceSecure);
        // A missing keyguard service is reported as not secure rather than causing a failure.
        return keyguardManager != null && KeyguardApi.isDeviceSecure(keyguardManager);
    }

    public abstract static class KeyguardApi {
        public static KeyguardManager getKeyguardManager(Context $this$keyguardManager) {
            return $this$keyguardManager.getSystemService(KeyguardManager.class);
        }

        public static boolean isDeviceSecure(KeyguardManager $this$isDeviceSecure) {
            return $this$isDeviceSecure.isDeviceSecure();
        }
    }
}
