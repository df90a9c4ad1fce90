package unnamed

/** What ObservableStore extends; its callers call no member of it. */
interface StoreBase
