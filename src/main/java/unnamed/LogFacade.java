/*
 * Static logging front end that forwards to one replaceable LogSink. Each method first asks
 * sink.isLoggable for its priority, so tag lookup and formatting are skipped when that level is
 * off. Tags are given directly or taken from a class's simple name via tagOf. Messages with
 * arguments go through format. The critical methods are gated by the ERROR priority, the same as
 * error.
 */
package unnamed;

import java.util.Locale;

public final class LogFacade {

    /**
     * Used by the static methods only to reach format and tagOf.
     */
    public static final LogFacade INSTANCE = new LogFacade();
    /**
     * Priorities rise from 2 (VERBOSE) to 7 (ASSERT), and each method passes one of them to
     * isLoggable.
     */
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    public static final int ASSERT = 7;
    /**
     * Public and non-final, so assigning it redirects every later call; it starts as
     * LogSinkProvider.getDefault() at class initialization.
     */
    public static LogSink sink = LogSinkProvider.getDefault();

    /**
     * Uses Formatter syntax: format("%s of %d", "a", 3) gives "a of 3", and a message with more
     * specifiers than arguments throws MissingFormatArgumentException.
     */
    public final String format(String message, Object... arguments) {
        // A null locale applies no localization.
        return String.format((Locale) null, message, arguments);
    }

    /**
     * A nested class Outer.Inner yields the tag "Inner".
     */
    public final String tagOf(Class<?> oClass) {
        return oClass.getSimpleName();
    }

    /**
     * The two values become a two-element varargs array for format, built only after the VERBOSE
     * check passes.
     */
    public static final void verbose(String tag, String message, Object content, Object otherContent) {
        if (!sink.isLoggable(VERBOSE)) {
            return;
        }
        LogSink logSink = sink;
        String format1 = INSTANCE.format(message, content, otherContent);
        logSink.verbose(tag, format1);
    }

    /**
     * Same as the two-value form, with four values passed to format.
     */
    public static final void verbose(String tag, String message, Object content, Object otherContent, Object thirdContent, Object fourthContent) {
        if (!sink.isLoggable(VERBOSE)) {
            return;
        }
        LogSink logSink = sink;
        String format1 = INSTANCE.format(message, content, otherContent, thirdContent, fourthContent);
        logSink.verbose(tag, format1);
    }

    /**
     * General form; fixed-arity overloads with one, two or four values are chosen over this one
     * when they match.
     */
    public static final void verbose(String tag, String message, Object... arguments) {
        if (!sink.isLoggable(VERBOSE)) {
            return;
        }
        LogSink logSink = sink;
        String format1 = INSTANCE.format(message, arguments);
        logSink.verbose(tag, format1);
    }

    /**
     * The message reaches the sink without passing through format here, so a % in it is not
     * treated as a specifier by this method.
     */
    public static final void warnFor(Class<?> tagFrom, String message) {
        if (!sink.isLoggable(WARN)) {
            return;
        }
        LogSink logSink = sink;
        String tagOf1 = INSTANCE.tagOf(tagFrom);
        logSink.warn(tagOf1, message);
    }

    /**
     * A Throwable third argument picks this overload over the varargs one, so the throwable is
     * forwarded rather than formatted.
     */
    public static final void warnFor(Class<?> tagFrom, String message, Throwable throwable) {
        if (!sink.isLoggable(WARN)) {
            return;
        }
        LogSink logSink = sink;
        String tagOf1 = INSTANCE.tagOf(tagFrom);
        logSink.warn(tagOf1, message, throwable);
    }

    /**
     * Both the class-name tag and the formatted message are computed only after the WARN check.
     */
    public static final void warnFor(Class<?> tagFrom, String message, Object... arguments) {
        if (!sink.isLoggable(WARN)) {
            return;
        }
        LogSink logSink = sink;
        String tagOf1 = INSTANCE.tagOf(tagFrom);
        String format1 = INSTANCE.format(message, arguments);
        logSink.warn(tagOf1, format1);
    }

    /**
     * Checks through isEnabled, then calls the (Class, String, Throwable) overload, which Java
     * prefers to the varargs one; that overload tests WARN again and derives the tag.
     */
    public static final void warnFor(Class<?> tagFrom, Throwable throwable, String message, Object... arguments) {
        if (!isEnabled(WARN)) {
            return;
        }
        String format1 = INSTANCE.format(message, arguments);
        warnFor(tagFrom, format1, throwable);
    }

    /**
     * Tag and message go to the sink unchanged.
     */
    public static final void warn(String tag, String message) {
        if (!sink.isLoggable(WARN)) {
            return;
        }
        LogSink logSink = sink;
        logSink.warn(tag, message);
    }

    /**
     * Forwards the throwable with the unformatted message.
     */
    public static final void warn(String tag, String message, Throwable throwable) {
        if (!sink.isLoggable(WARN)) {
            return;
        }
        LogSink logSink = sink;
        logSink.warn(tag, message, throwable);
    }

    /**
     * Formats only after WARN is confirmed loggable.
     */
    public static final void warn(String tag, String message, Object... arguments) {
        if (!sink.isLoggable(WARN)) {
            return;
        }
        LogSink logSink = sink;
        String format1 = INSTANCE.format(message, arguments);
        logSink.warn(tag, format1);
    }

    /**
     * The throwable comes before the message here, which keeps this overload distinct from the
     * (tag, message, throwable) form.
     */
    public static final void warn(String tag, Throwable throwable, String message, Object... arguments) {
        if (!sink.isLoggable(WARN)) {
            return;
        }
        LogSink logSink = sink;
        String format1 = INSTANCE.format(message, arguments);
        logSink.warn(tag, format1, throwable);
    }

    /**
     * Checked against ERROR but sent to sink.critical, so critical output follows the error
     * threshold.
     */
    public static final void criticalFor(Class<?> tagFrom, String message) {
        if (!sink.isLoggable(ERROR)) {
            return;
        }
        LogSink logSink = sink;
        String tagOf1 = INSTANCE.tagOf(tagFrom);
        logSink.critical(tagOf1, message);
    }

    /**
     * Throwable variant of criticalFor; the message is not formatted.
     */
    public static final void criticalFor(Class<?> tagFrom, String message, Throwable throwable) {
        if (!sink.isLoggable(ERROR)) {
            return;
        }
        LogSink logSink = sink;
        String tagOf1 = INSTANCE.tagOf(tagFrom);
        logSink.critical(tagOf1, message, throwable);
    }

    /**
     * Formats the arguments before sending them to sink.critical.
     */
    public static final void criticalFor(Class<?> tagFrom, String message, Object... arguments) {
        if (!sink.isLoggable(ERROR)) {
            return;
        }
        LogSink logSink = sink;
        String tagOf1 = INSTANCE.tagOf(tagFrom);
        String format1 = INSTANCE.format(message, arguments);
        logSink.critical(tagOf1, format1);
    }

    /**
     * String-tag form of the formatted critical call, also gated by ERROR.
     */
    public static final void critical(String tag, String message, Object... arguments) {
        if (!sink.isLoggable(ERROR)) {
            return;
        }
        LogSink logSink = sink;
        String format1 = INSTANCE.format(message, arguments);
        logSink.critical(tag, format1);
    }

    /**
     * One value is formatted into the message, under a tag taken from the class name.
     */
    public static final void debugFor(Class<?> tagFrom, String message, Object content) {
        if (!sink.isLoggable(DEBUG)) {
            return;
        }
        LogSink logSink = sink;
        String tagOf1 = INSTANCE.tagOf(tagFrom);
        String format1 = INSTANCE.format(message, content);
        logSink.debug(tagOf1, format1);
    }

    /**
     * Plain debug message, not formatted.
     */
    public static final void debug(String tag, String message) {
        if (!sink.isLoggable(DEBUG)) {
            return;
        }
        LogSink logSink = sink;
        logSink.debug(tag, message);
    }

    /**
     * A single non-Throwable value picks this overload and is formatted into the message.
     */
    public static final void debug(String tag, String message, Object content) {
        if (!sink.isLoggable(DEBUG)) {
            return;
        }
        LogSink logSink = sink;
        String format1 = INSTANCE.format(message, content);
        logSink.debug(tag, format1);
    }

    /**
     * Two values are formatted into the message.
     */
    public static final void debug(String tag, String message, Object content, Object otherContent) {
        if (!sink.isLoggable(DEBUG)) {
            return;
        }
        LogSink logSink = sink;
        String format1 = INSTANCE.format(message, content, otherContent);
        logSink.debug(tag, format1);
    }

    /**
     * A Throwable third argument selects this overload instead of the one-value form, so it is
     * forwarded to the sink and not formatted.
     */
    public static final void debug(String tag, String message, Throwable throwable) {
        if (!sink.isLoggable(DEBUG)) {
            return;
        }
        LogSink logSink = sink;
        logSink.debug(tag, message, throwable);
    }

    /**
     * The tag comes from the class's simple name; the message is sent as given.
     */
    public static final void errorFor(Class<?> tagFrom, String message) {
        if (!sink.isLoggable(ERROR)) {
            return;
        }
        LogSink logSink = sink;
        String tagOf1 = INSTANCE.tagOf(tagFrom);
        logSink.error(tagOf1, message);
    }

    /**
     * Forwards the throwable along with the class-derived tag.
     */
    public static final void errorFor(Class<?> tagFrom, String message, Throwable throwable) {
        if (!sink.isLoggable(ERROR)) {
            return;
        }
        LogSink logSink = sink;
        String tagOf1 = INSTANCE.tagOf(tagFrom);
        logSink.error(tagOf1, message, throwable);
    }

    /**
     * The throwable goes to the sink beside the formatted message.
     */
    public static final void errorFor(Class<?> tagFrom, Throwable throwable, String message, Object... arguments) {
        if (!sink.isLoggable(ERROR)) {
            return;
        }
        LogSink logSink = sink;
        String tagOf1 = INSTANCE.tagOf(tagFrom);
        String format1 = INSTANCE.format(message, arguments);
        logSink.error(tagOf1, format1, throwable);
    }

    /**
     * Plain error with a string tag.
     */
    public static final void error(String tag, String message) {
        if (!sink.isLoggable(ERROR)) {
            return;
        }
        LogSink logSink = sink;
        logSink.error(tag, message);
    }

    /**
     * Error with a throwable and an unformatted message.
     */
    public static final void error(String tag, String message, Throwable throwable) {
        if (!sink.isLoggable(ERROR)) {
            return;
        }
        LogSink logSink = sink;
        logSink.error(tag, message, throwable);
    }

    /**
     * Formats only after the ERROR check.
     */
    public static final void error(String tag, String message, Object... arguments) {
        if (!sink.isLoggable(ERROR)) {
            return;
        }
        LogSink logSink = sink;
        String format1 = INSTANCE.format(message, arguments);
        logSink.error(tag, format1);
    }

    /**
     * Throwable-first form mirroring warn's, routed to sink.error.
     */
    public static final void error(String tag, Throwable throwable, String message, Object... arguments) {
        if (!sink.isLoggable(ERROR)) {
            return;
        }
        LogSink logSink = sink;
        String format1 = INSTANCE.format(message, arguments);
        logSink.error(tag, format1, throwable);
    }

    /**
     * Plain info message, not formatted.
     */
    public static final void info(String tag, String message) {
        if (!sink.isLoggable(INFO)) {
            return;
        }
        LogSink logSink = sink;
        logSink.info(tag, message);
    }

    /**
     * Two values are formatted into the message.
     */
    public static final void info(String tag, String message, Object content, Object otherContent) {
        if (!sink.isLoggable(INFO)) {
            return;
        }
        LogSink logSink = sink;
        String format1 = INSTANCE.format(message, content, otherContent);
        logSink.info(tag, format1);
    }

    /**
     * Three values are formatted into the message.
     */
    public static final void info(String tag, String message, Object content, Object otherContent, Object thirdContent) {
        if (!sink.isLoggable(INFO)) {
            return;
        }
        LogSink logSink = sink;
        String format1 = INSTANCE.format(message, content, otherContent, thirdContent);
        logSink.info(tag, format1);
    }

    /**
     * General varargs info form.
     */
    public static final void info(String tag, String message, Object... arguments) {
        if (!sink.isLoggable(INFO)) {
            return;
        }
        LogSink logSink = sink;
        String format1 = INSTANCE.format(message, arguments);
        logSink.info(tag, format1);
    }

    /**
     * Lets callers skip costly argument work; the delegating warnFor and verboseFor overloads use
     * it too.
     */
    public static final boolean isEnabled(int logPriority) {
        return sink.isLoggable(logPriority);
    }

    /**
     * Verbose message with a class-derived tag and no formatting.
     */
    public static final void verboseFor(Class<?> tagFrom, String message) {
        if (!sink.isLoggable(VERBOSE)) {
            return;
        }
        LogSink logSink = sink;
        String tagOf1 = INSTANCE.tagOf(tagFrom);
        logSink.verbose(tagOf1, message);
    }

    /**
     * One value is formatted into the message.
     */
    public static final void verboseFor(Class<?> tagFrom, String message, Object content) {
        if (!sink.isLoggable(VERBOSE)) {
            return;
        }
        LogSink logSink = sink;
        String tagOf1 = INSTANCE.tagOf(tagFrom);
        String format1 = INSTANCE.format(message, content);
        logSink.verbose(tagOf1, format1);
    }

    /**
     * Two values are formatted under a class-derived tag.
     */
    public static final void verboseFor(Class<?> tagFrom, String message, Object content, Object otherContent) {
        if (!sink.isLoggable(VERBOSE)) {
            return;
        }
        LogSink logSink = sink;
        String tagOf1 = INSTANCE.tagOf(tagFrom);
        String format1 = INSTANCE.format(message, content, otherContent);
        logSink.verbose(tagOf1, format1);
    }

    /**
     * Formats three values, then calls the two-argument verboseFor, which checks VERBOSE again and
     * derives the tag.
     */
    public static final void verboseFor(Class<?> tagFrom, String message, Object content, Object otherContent, Object thirdContent) {
        if (!isEnabled(VERBOSE)) {
            return;
        }
        String format1 = INSTANCE.format(message, content, otherContent, thirdContent);
        verboseFor(tagFrom, format1);
    }

    /**
     * Four values are formatted directly, without delegating.
     */
    public static final void verboseFor(Class<?> tagFrom, String message, Object content, Object otherContent, Object thirdContent, Object fourthContent) {
        if (!sink.isLoggable(VERBOSE)) {
            return;
        }
        LogSink logSink = sink;
        String tagOf1 = INSTANCE.tagOf(tagFrom);
        String format1 = INSTANCE.format(message, content, otherContent, thirdContent, fourthContent);
        logSink.verbose(tagOf1, format1);
    }

    /**
     * General varargs form with a class-derived tag.
     */
    public static final void verboseFor(Class<?> tagFrom, String message, Object... arguments) {
        if (!sink.isLoggable(VERBOSE)) {
            return;
        }
        LogSink logSink = sink;
        String tagOf1 = INSTANCE.tagOf(tagFrom);
        String format1 = INSTANCE.format(message, arguments);
        logSink.verbose(tagOf1, format1);
    }

    /**
     * A single value picks this overload over the varargs verbose.
     */
    public static final void verbose(String tag, String message, Object content) {
        if (!sink.isLoggable(VERBOSE)) {
            return;
        }
        LogSink logSink = sink;
        String format1 = INSTANCE.format(message, content);
        logSink.verbose(tag, format1);
    }
}
