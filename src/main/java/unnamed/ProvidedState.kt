package unnamed

/** The state a StateProvider returns; its callers read no member of it. */
interface ProvidedState
