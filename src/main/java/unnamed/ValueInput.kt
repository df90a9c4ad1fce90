package unnamed

/** The input that ValueProvider2.apply maps to an int; its callers read no member of it. */
interface ValueInput
