package unnamed

/** The parameters TrackSelector.select takes; its callers read no member of it. */
interface SelectionParameters
