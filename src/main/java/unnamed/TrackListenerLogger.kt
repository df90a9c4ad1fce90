package unnamed

/** What TrackListenerLoggerProvider builds; its callers only construct it. */
class TrackListenerLogger
