package unnamed

/** The base that ObservableBase's sealed family shares; its callers name no members of it. */
interface ContactMutable
