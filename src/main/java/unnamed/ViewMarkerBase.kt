package unnamed

/** What NodeViewMarker extends; its callers call no member of it. */
interface ViewMarkerBase
