package unnamed

/** What Settings.create builds on a coroutine scope; its callers read no member of it. */
interface Provider4
