package unnamed

/** The media location that ValueResolver2.Factory.create takes; its callers read no member of it. */
interface MediaUri
