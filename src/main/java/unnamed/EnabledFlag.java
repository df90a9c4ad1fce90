/*
 * Process-wide static on/off switch that reads true until setEnabled changes it.
 */
package unnamed;

public abstract class EnabledFlag {
    public static boolean enabled = true;

    public static boolean getEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean z) {
        enabled = z;
    }
}
