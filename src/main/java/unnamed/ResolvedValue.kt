package unnamed

/** What ValueResolver.resolve returns for an identifier; its callers read no member of it. */
interface ResolvedValue
