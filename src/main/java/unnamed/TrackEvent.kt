package unnamed

/** What TrackListener.onPrepared receives; its callers read no member of it. */
interface TrackEvent
