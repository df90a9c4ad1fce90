package unnamed

/** The duration of a MediaItemInfo; its callers call no member of it. */
interface DurationInfo
