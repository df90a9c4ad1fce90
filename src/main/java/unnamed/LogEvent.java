/*
 * Mutable log record filled in through setters, with context entries collected by addContext into
 * a list that is created on first use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LogEvent implements LogRecord {

    /**
     * Stays null until addContext receives its first non-null entry, so code reading it must
     * handle null as well as an empty list.
     */
    public List<LogContext> entries;
    public Logger logger;
    public Marker marker;
    public String loggerName;
    public String formattedMessage;
    public String threadName;
    public Object[] arguments;
    public Throwable throwable;
    public long timestamp;

    public void addContext(LogContext entry) {
        // Null entries are dropped without effect. The list starts with capacity 2, grows as
        // needed and keeps entries in insertion order.
        if (entry == null) return;
        if (entries == null) {
            entries = new ArrayList<>(2);
        }
        entries.add(entry);
    }

    public Logger getLogger() {
        return logger;
    }

    public Marker getMarker() {
        return marker;
    }


    /**
     * Stores the caller's array reference as given, so later writes to that array show up in this
     * event.
     */
    public void setArguments(Object[] arguments) {
        this.arguments = arguments;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public void setLoggerName(String loggerName) {
        this.loggerName = loggerName;
    }

    /**
     * Set the formatted message.
     *
     * @param formattedMessage the new message
     */
    public void setFormattedMessage(String formattedMessage) {
        this.formattedMessage = formattedMessage;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
