/*
 * Static logger that gates messages on one shared level, prefixes tags with "RNV" and optionally
 * prefixes messages with the current thread's name. Debug goes to Log.d, warnings to n3.g and
 * errors to n3.e.
 */
package unnamed;

import android.util.Log;

public final class RnvLogger {
    public static final RnvLogger INSTANCE = new RnvLogger();
    /**
     * A lower level lets more through: debug needs 3 or less, warn 5 or less, error 6 or less, so
     * the default 5 drops debug and keeps warn and error.
     */
    public static int logLevel = 5;
    public static boolean includeThreadName = true;

    /**
     * Both settings are static, so a change applies to every later call from any caller.
     */
    public static final void configure(int level, boolean includeThread) {
        logLevel = level;
        includeThreadName = includeThread;
    }

    public static final void debug(String tag, String message) {
        // getClass throws NullPointerException for a null tag or message, before the level check.
        tag.getClass();
        message.getClass();
        if (logLevel <= 3) {
            Log.d(prefixTag(tag), withThreadName(message));
        }
    }

    public static final void warn(String tag, String message) {
        tag.getClass();
        message.getClass();
        if (logLevel <= 5) {
            io.sentry.android.core.n3.g(prefixTag(tag), withThreadName(message));
        }
    }

    public static final void error(String tag, String message) {
        tag.getClass();
        message.getClass();
        if (logLevel <= 6) {
            io.sentry.android.core.n3.e(prefixTag(tag), withThreadName(message));
        }
    }

    public static final String withThreadName(String str) {
        if (!includeThreadName) {
            return str;
        }
        String threadName = Thread.currentThread().getName();
        // Example: on thread "main", "hi" becomes "[main] hi".
        return "[" + threadName + "] " + str;
    }

    public static final String prefixTag(String str) {
        // No separator is added: tag "Player" becomes "RNVPlayer".
        return "RNV" + str;
    }
}
