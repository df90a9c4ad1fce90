/*
 * Static logging facade that fans messages out to a shared list of AbstractLogger2 sinks. Sinks
 * join through plant and leave through uproot. Each level method and its Lazy twin route to log,
 * which asks isLoggable and, when a sink accepts the level and tag, hands the entry to dispatch.
 * The $default helpers set omitted trailing arguments to null and then call the matching method.
 * Because sinks is static, every caller shares one sink list.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;

public final class CoroutineLauncher {


    public static final CoroutineLauncher instance = new CoroutineLauncher();
    /**
     * Shared by all callers; a sink added by plant stays here until uproot is called with the same
     * object.
     */
    public static final SnapshotList sinks = new SnapshotList();


    /**
     * Bit 2 of i nulls the throwable and bit 4 nulls the tag; the message is never defaulted.
     * Example: debug$default(l, "hi", t, "net", 6, null) becomes debug("hi", null, null).
     */
    public static void debug$default(CoroutineLauncher launcher, String str, Throwable th, String str2, int i, Object obj) {
        if ((i & 2) != 0) {
            th = null;
        }
        if ((i & 4) != 0) {
            str2 = null;
        }
        launcher.debug(str, th, str2);
    }

    /**
     * In the Lazy helpers bit 1 nulls the throwable and bit 2 nulls the tag, because the callback
     * is the only required argument.
     */
    public static void debugLazy$default(CoroutineLauncher launcher, Throwable th, String str, Function0 callback, int i, Object obj) {
        if ((i & 1) != 0) {
            th = null;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        launcher.debugLazy(th, str, callback);
    }

    public static void error$default(CoroutineLauncher launcher, String str, Throwable th, String str2, int i, Object obj) {
        if ((i & 2) != 0) {
            th = null;
        }
        if ((i & 4) != 0) {
            str2 = null;
        }
        launcher.error(str, th, str2);
    }

    public static void errorLazy$default(CoroutineLauncher launcher, Throwable th, String str, Function0 callback, int i, Object obj) {
        if ((i & 1) != 0) {
            th = null;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        launcher.errorLazy(th, str, callback);
    }

    public static void info$default(CoroutineLauncher launcher, String str, Throwable th, String str2, int i, Object obj) {
        if ((i & 2) != 0) {
            th = null;
        }
        if ((i & 4) != 0) {
            str2 = null;
        }
        launcher.info(str, th, str2);
    }

    public static void infoLazy$default(CoroutineLauncher launcher, Throwable th, String str, Function0 callback, int i, Object obj) {
        if ((i & 1) != 0) {
            th = null;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        launcher.infoLazy(th, str, callback);
    }

    public static void warn$default(CoroutineLauncher launcher, String str, Throwable th, String str2, int i, Object obj) {
        if ((i & 2) != 0) {
            th = null;
        }
        if ((i & 4) != 0) {
            str2 = null;
        }
        launcher.warn(str, th, str2);
    }

    public static void warnLazy$default(CoroutineLauncher launcher, Throwable th, String str, Function0 callback, int i, Object obj) {
        if ((i & 1) != 0) {
            th = null;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        launcher.warnLazy(th, str, callback);
    }

    /**
     * getClass throws NullPointerException on a null sink before it reaches the list.
     */
    public final void plant(AbstractLogger2 loggerT) {
        loggerT.getClass();
        SnapshotList.insertDefault(sinks, loggerT, 0, 2, null);
    }

    public final void debug(String str, Throwable th, String str2) {
        str.getClass();
        // The arguments are reordered: the message comes first here but last in log, and the
        // trailing str2 becomes the tag.
        log(LogLevel.DEBUG, str2, th, str);
    }

    public final void debugLazy(Throwable th, String str, Function0 callback) {
        callback.getClass();
        // The callback runs before log checks isLoggable, so the message is built even when no
        // sink accepts it. A non-String result fails the cast.
        log(LogLevel.DEBUG, str, th, (String) callback.invoke());
    }

    public final void error(String str, Throwable th, String str2) {
        str.getClass();
        log(LogLevel.ERROR, str2, th, str);
    }

    public final void errorLazy(Throwable th, String str, Function0 callback) {
        callback.getClass();
        log(LogLevel.ERROR, str, th, (String) callback.invoke());
    }

    public final void info(String str, Throwable th, String str2) {
        str.getClass();
        log(LogLevel.INFO, str2, th, str);
    }

    public final void infoLazy(Throwable th, String str, Function0 callback) {
        callback.getClass();
        log(LogLevel.INFO, str, th, (String) callback.invoke());
    }

    /**
     * Returns false when there are no sinks. Otherwise it returns true at the first sink that
     * accepts the level and tag, and later sinks are not asked.
     */
    public final boolean isLoggable(LogLevel logLevel, String str) {
        logLevel.getClass();

        SnapshotList sinks2 = sinks;
        if (sinks2 != null && sinks2.isEmpty()) {
            return false;
        }
        Iterator iterator$iv2 = sinks2.iterator();
        while (iterator$iv2.hasNext()) {
            if (((AbstractLogger2) iterator$iv2.next()).isLoggable(logLevel, str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * message must be non-null, while tag and throwable may be null.
     */
    public final void log(LogLevel level, String tag, Throwable throwable, String message) {
        level.getClass();
        message.getClass();
        if (isLoggable(level, tag)) {
            dispatch(level, tag, throwable, message);
        }
    }

    /**
     * Calls logWithCause on every sink in list order, including sinks whose own isLoggable
     * returned false; only log filters first.
     */
    public final void dispatch(LogLevel logLevel, String str, Throwable th, String str2) {
        logLevel.getClass();
        SnapshotList sinks2 = sinks;
        Iterator iterator$iv2 = sinks2.iterator();
        while (iterator$iv2.hasNext()) {
            ((AbstractLogger2) iterator$iv2.next()).logWithCause(logLevel, str, th, str2);
        }
    }

    /**
     * Removes the same object that was passed to plant, through SnapshotList.remove.
     */
    public final void uproot(AbstractLogger2 loggerT) {
        loggerT.getClass();
        sinks.remove(loggerT);
    }

    public final void warn(String str, Throwable th, String str2) {
        str.getClass();
        log(LogLevel.WARNING, str2, th, str);
    }

    public final void warnLazy(Throwable th, String str, Function0 callback) {
        callback.getClass();
        log(LogLevel.WARNING, str, th, (String) callback.invoke());
    }
}
