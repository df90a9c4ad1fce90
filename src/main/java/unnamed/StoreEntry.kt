package unnamed

/** The entry SuspendingStore.save writes; its callers read no member of it. */
interface StoreEntry
