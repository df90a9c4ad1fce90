/*
 * Fixes the log level at Verbose, and getLevel always returns that constant.
 */
package unnamed;

public abstract class LogConfig {
    public static final LogLevel level = LogLevel.Verbose;

    public static final LogLevel getLevel() {
        return level;
    }
}
