package unnamed

/** The event each ItemCallback callback is given; its callers read no member of it. */
interface ItemEvent
