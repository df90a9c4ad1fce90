package unnamed

/** The component type TrackSelector extends; it declares no member of its own. */
interface SelectionComponent
