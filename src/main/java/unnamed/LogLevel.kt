package unnamed

/** Severity of a log message, lowest first: loggers write a message whose level is at or above theirs. */
enum class LogLevel { DEBUG, INFO, WARNING, ERROR }
