package unnamed

/** What MediaSourceMarker narrows; its callers call no member of it. */
interface MediaFactory
