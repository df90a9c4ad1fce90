package unnamed

/** What Repository.resolve gives for a key; its callers call no member of it. */
interface DataStream
