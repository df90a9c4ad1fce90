package unnamed

/** What ProvidedValueFactory builds; its callers only construct it. */
class ProvidedValue
