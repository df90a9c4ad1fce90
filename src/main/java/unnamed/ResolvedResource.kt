package unnamed

/** What ResourceResolver.resolve gives for a name; its callers call no member of it. */
interface ResolvedResource
