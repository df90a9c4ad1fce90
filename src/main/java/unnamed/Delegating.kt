package unnamed

/** What NonNullDelegate implements; its callers call no member of it. */
interface Delegating
