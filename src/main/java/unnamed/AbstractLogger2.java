package unnamed;

/**
 * Base class for loggers.
 */
public abstract class AbstractLogger2 {
  /**
   * Whether a message of the given level on the given tag should be logged. The default
   * implementation always returns {@code true}.
   *
   * @param level The log level.
   * @param tag The log tag.
   * @return {@code true} if it should be logged, otherwise {@code false}.
   */
  public boolean isLoggable(LogLevel level, String tag) {
    return true;
  }

  /**
   * Writes a log entry to the underlying storage.
   *
   * @param level The log level.
   * @param tag The log tag.
   * @param t An optional throwable to consider.
   * @param msg The actual log message.
   */
  public abstract void writeLog(
      LogLevel level, String tag, Throwable t, String msg);

  /**
   * Calls writeLog without checking isLoggable, so callers that need that filter must apply it
   * themselves.
   */
  public final void logWithCause(
      LogLevel level, String tag, Throwable t, String msg) {
    writeLog(level, tag, t, msg);
  }
}
