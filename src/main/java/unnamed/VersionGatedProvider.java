/*
 * Picks an Api34StringTable when the platform API level is 34 or above, or when the level cannot
 * be read, and otherwise falls back to the superclass's table.
 */
package unnamed;

public class VersionGatedProvider extends StringTableProvider {
    public final boolean isApiAtLeast(int level) {
        Integer value = SdkIntHolder.SDK_INT;
        // An unknown level counts as new enough, so off Android every check passes.
        return value == null || value >= level;
    }

    @Override
    public StringTable createStringTable() {
        // Example: SDK_INT 33 makes isApiAtLeast(34) false, so the superclass table is used.
        return isApiAtLeast(34) ? new Api34StringTable() : super.createStringTable();
    }

    public static final class SdkIntHolder {
        public static final SdkIntHolder INSTANCE = new SdkIntHolder();
        public static final Integer SDK_INT;

        // Reads Build.VERSION.SDK_INT reflectively; stays null when it is unavailable or not positive.
        static {
            Integer sdkInt = null;
            try {
                Class<?> buildClass = Class.forName("android.os.Build$VERSION");
                Object fieldValue = buildClass.getField("SDK_INT").get(null);
                if (fieldValue instanceof Integer) {
                    sdkInt = (Integer) fieldValue;
                }
            } catch (Throwable ignored) {
                sdkInt = null;
            }
            SDK_INT = sdkInt != null && sdkInt > 0 ? sdkInt : null;
        }
    }
}
