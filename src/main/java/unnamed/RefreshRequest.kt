package unnamed

/** What EntityStore.refresh is given; its callers read no member of it. */
interface RefreshRequest
