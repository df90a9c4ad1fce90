/*
 * Abstract settings exposing name, enabled flag and priority; createCommon presets a builder to
 * "common", enabled, priority 1.
 */
package unnamed;

public abstract class SettingsBase {
    public static DefaultSettings createCommon(String name) {
        SettingsBuilder builder = new SettingsBuilder();
        builder.withName("common");
        builder.withEnabled(true);
        builder.withPriority(1);
        return builder;
    }

    public abstract int getPriority();

    public abstract String getName();

    public abstract boolean isEnabled();
}
